/*
 * Calls refreshState on the repository with the stored id and request, and both variant values
 * make the same call.
 */
package unnamed

internal class StateSyncRunner(
    private val owner: ChatRepository,
    private val id: Long,
    private val request: ChatRequest,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? {
        return if (variant == 0) {
            owner.refreshState(id, request)
        } else {
            owner.refreshState(id, request)
        }
    }
}
