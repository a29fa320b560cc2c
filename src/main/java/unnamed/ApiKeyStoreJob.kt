package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModelActions 16 (kind 24, after it set `loggedIn` and cleared `selection`): the key stored for the
 * chosen speech engine's address is tried with the page's speech settings (a short line is synthesized,
 * nothing is played); `selection` holds the outcome line and `loggedIn` is cleared.
 */
class ApiKeyStoreJob(
    private val owner: ChatSettingsViewModel,
    private val settings: ChatSettings,
    private val provider: ApiProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.selection.value = try {
            owner.appContainer.uploader.synthesize(settings.copy(speechEngine = provider.id), "你好")
            "Key 能用"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "不行：" + (e.message ?: e.javaClass.simpleName)
        }
        owner.loggedIn.value = false
    }
}
