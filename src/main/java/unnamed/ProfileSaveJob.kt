package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 保存 Key on the voice pages (ViewModelActions 3 and 14): the key typed for an address is stored
 * for that address (a key follows its address), then the field is cleared. Kind 1 is 发语音's
 * transcription address (its key field `region`), kind 0 the TA voice engine's (`extra`).
 */
class ProfileSaveJob(
    private val owner: ChatSettingsViewModel,
    private val url: String,
    private val key: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.appContainer.appPrefs.put(EncryptedBackupRestorer.keyFor(url).value, key)
        if (kind == 1) {
            owner.region.value = ""
            owner.lastResponse.value = "Key 已保存"
        } else {
            owner.extra.value = ""
            owner.setPendingMessage("Key 已保存")
        }
    }
}
