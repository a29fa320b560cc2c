package unnamed

import kotlinx.coroutines.CoroutineScope

class ProviderCallJob(
    private val kind: Int,
    private val owner: ProviderHost,
    private val name: String,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 1 and 0 use the primary provider and then reload. Any other value commits through
        // the secondary provider and calls refresh instead.
        when (kind) {
            1 -> {
                val provider =
                    owner.providers.primary
                provider.withdraw(name, path)
                owner.reload()
            }
            0 -> {
                val provider =
                    owner.providers.primary
                provider.submit(name, path)
                owner.reload()
            }
            else -> {
                val provider =
                    owner.providers.secondary
                provider.commit(name, path)
                owner.refresh()
            }
        }
    }
}
