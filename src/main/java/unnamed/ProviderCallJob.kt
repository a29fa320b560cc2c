package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A backup key's or a fallback provider's change on the model page (ItemActionTask, MailActionSupplier). */
class ProviderCallJob(
    private val kind: Int,
    completion: Continuation<*>?,
    private val owner: MailViewModel,
    private val name: String,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 1 and 0 change a backup key of the address name (1 clears its failure mark, 0
        // deletes it: ItemActionTask's 恢复/重新检测 and 删除) and then reload. Any other value saves
        // the fallback provider name's model (path).
        val keys = owner.dao.primaryQueue
        when (kind) {
            1 -> {
                keys.resetKey(name, path)
                owner.reload()
            }
            0 -> {
                keys.removeKey(name, path)
                owner.reload()
            }
            else -> {
                val shown = owner.fallback.value?.providers.orEmpty()
                val entry = shown.firstOrNull { it.id == name } ?: return
                keys.setProvider(shown, name, entry.enabled, path)
                owner.refreshState(0, owner.queryText)
                owner.fallbackStatus.value = "已保存「${entry.name}」的模型"
            }
        }
    }
}

/** Moves a fallback provider (its id) up (-1) or down (1) in the list (MailActionSupplier). */
class ReadFlowJob(
    private val owner: MailViewModel,
    private val id: String,
    private val delta: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.dao.primaryQueue.moveProvider(owner.fallback.value?.providers.orEmpty(), id, delta)
        owner.refreshState(0, owner.queryText)
    }
}

/** Moves a backup key (its id) of the address up (-1) or down (1) in priority (ItemActionTask). */
class MoveJob(
    private val delta: Int,
    completion: Continuation<*>?,
    private val owner: MailViewModel,
    private val providerId: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.dao.primaryQueue.movePriority(providerId, id, delta)
        owner.reload()
    }
}
