/*
 * Runs one of two repository actions for a key, chosen by variant.
 */
package unnamed

class DeleteItemAction(private val variant: Int, private val scope: Repository, private val key: String, private val errorState: MessageState) {

    suspend fun run(): Unit {
        when (variant) {
            0 -> scope.store.update(StoreEdit(key, errorState, 0))
            else -> try {
                // Any variant other than 0 deletes the favorite; a failure surfaces through
                // errorState instead of propagating.
                scope.favorites.delete(key)
            } catch (e: Exception) {
                // Fallback text used when the exception has no message.
                errorState.value = e.message ?: "删除收藏失败"
            }
        }
    }
}
