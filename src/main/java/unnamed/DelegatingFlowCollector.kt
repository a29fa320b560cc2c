package unnamed

// Collects the upstream by wrapping the downstream collector together with this instance's index
class DelegatingFlowCollector(private val upstream: y81<*>, private val index: Int) : v71<Any?> {
    override suspend fun a(collector: w71<Any?>) {
        // Index 0 forwards as 0; every other index collapses to 1.
        when (index) {
            0 -> upstream.a(ForwardingCollector(collector, 0))
            else -> upstream.a(ForwardingCollector(collector, 1))
        }
    }
}
