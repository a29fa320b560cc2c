/*
 * Contract for the codec of one HTTP exchange: it writes request headers and a body sink, flushes
 * and finishes the request, reads response headers, body, length and trailers, and cancels.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    ResponseBodySource openResponseBody(HttpResponse response);

    void writeRequestHeaders(Request request) throws IOException;

    EventWriter createRequestSink(Request request, long contentLength);

    void flushRequest();

    void finishRequest();

    boolean isResponseComplete();

    TrailerHeaders trailers();

    ResponseHeaders readResponseHeaders(boolean expectContinue);

    long reportedContentLength(HttpResponse response);

    ExchangeCarrier getConnection();

    void cancel();
}
