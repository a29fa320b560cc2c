/*
 * Collects the owner's request stream, handing items to a collector built from target and variant.
 */
package unnamed

class DispatchRequestAction(private val variant: Int, private val owner: ComposeReceiver, private val target: RequestTarget) {

    suspend fun run(): Unit {
        RequestStream.collect(owner.stream, RequestCollector(target, variant))
    }
}
