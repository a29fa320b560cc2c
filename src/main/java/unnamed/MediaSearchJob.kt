package unnamed

import com.ixlavio.cleos.CleosApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged launch block; the kind picks the body. Kind 3 is the start-up step AppServices
 * launches last (`new MediaSearchJob(services, app, null, 3)`): it seeds the preset stickers
 * (StickerPresetSetup), which nothing else starts.
 */
class MediaSearchJob private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(services: AppComponent, app: CleosApp, completion: Continuation<*>?, kind: Int) : this(kind, services, app)

    /** Kind 7: VoiceMessageSaver case 0's search block (its repository, session and options; no work is known for it). */
    constructor(repository: MusicSearchRepository?, session: MusicSearchSession?, options: Options?, completion: Continuation<*>?, kind: Int) :
        this(kind, repository, session to options)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) (owner as AppServices).stickerRepository.setupStickerPresets()
    }
}
