/*
 * Immutable HTTP response record holding request, protocol, status, handshake, body, body source,
 * related responses, timing, exchange and trailers. The constructor rejects null request,
 * protocol, message, body source and trailers, and derives successful from the code. newBuilder
 * copies every field into a yg3 builder for making a changed copy. close releases only the body
 * source, and toString prints protocol, code, message and the request's URL.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final oh request;
    public final ra3 protocol;
    public final String message;
    public final int code;
    public final pj1 handshake;
    public final zj1 body;
    public final bh3 bodySource;
    public final lz3 networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final HttpResponse cacheResponseOrigin;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final w31 exchange;
    public final ig4 trailers;
    public final boolean successful;

    public HttpResponse(oh request, ra3 protocol, String message, int code, pj1 handshake, zj1 body, bh3 bodySource, lz3 networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, HttpResponse cacheResponseOrigin, long sentRequestAtMillis, long receivedResponseAtMillis, w31 exchange, ig4 trailers) {
        // getClass makes any of these five throw NullPointerException when null; handshake, body,
        // exchange and the linked responses may be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        bodySource.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.body = body;
        this.bodySource = bodySource;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.cacheResponseOrigin = cacheResponseOrigin;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        boolean z = false;
        // Successful covers 200 through 299 inclusive: 204 gives true, 199 and 300 give false.
        if (200 <= code && code < 300) {
            z = true;
        }
        this.successful = z;
    }

    public final yg3 newBuilder() {
        yg3 builder = new yg3(0);
        // These defaults are set first and then overwritten below, so every field ends up copied
        // from this response. Only body goes through a new HeaderList rather than straight across.
        builder.c = -1;
        builder.g = bh3.f;
        builder.o = ig4.e;
        builder.a = this.request;
        builder.b = this.protocol;
        builder.c = this.code;
        builder.d = this.message;
        builder.e = this.handshake;
        builder.f = new HeaderList(this.body);
        builder.g = this.bodySource;
        builder.h = this.networkResponse;
        builder.i = this.cacheResponse;
        builder.j = this.priorResponse;
        builder.k = this.cacheResponseOrigin;
        builder.l = this.sentRequestAtMillis;
        builder.m = this.receivedResponseAtMillis;
        builder.n = this.exchange;
        builder.o = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Only bodySource is closed; the linked cache, network and prior responses are left open.
        this.bodySource.close();
    }

    @Override
    public final String toString() {
        // The request's c field must be a qm1, or toString throws ClassCastException.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((qm1) this.request.c) + "}";
    }
}
