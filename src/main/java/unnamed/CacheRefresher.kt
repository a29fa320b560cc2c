/*
 * Runs the repository's prepare step and then its refresh step, both with the configured delay.
 */
package unnamed

class CacheRefresher(
    private val cache: ChatRepository,
    private val delay: Long
) {
    suspend operator fun invoke() {
        cache.prepare(delay)
        cache.refresh(delay)
    }
}
