/*
 * Contract for a chat backend that streams a request and reports, as a suspend call, whether it is
 * retryable.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChatServiceApi extends KeyedRequestHandler {
    Boolean isRetryable(Continuation continuation);

    Object stream(ChatRequest chatRequest, BinaryFunction binaryFunction, IndexedLambda indexedLambda);
}
