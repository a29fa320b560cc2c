package unnamed;

import java.io.IOException;

/** One call of a request on a client: OkHttp's Call. */
public final class HttpCallSession {
    public final okhttp3.Call call;

    public HttpCallSession(HttpClient client, oh request) {
        this.call = client.newCall(request.request);
    }

    /** Runs the call on this thread and returns its response, which the caller closes. */
    public final HttpResponse e() throws IOException {
        return response(call.execute());
    }

    public final HttpResponse execute() throws IOException {
        return e();
    }

    static HttpResponse response(okhttp3.Response r) {
        if (r == null) {
            return null;
        }
        okhttp3.Response response = r;
        return new HttpResponse(new oh(r.request()), new ra3(r.protocol()), r.message(), r.code(),
                r.handshake() == null ? null : new pj1(r.handshake()), new zj1(r.headers()), new bh3(r.body()),
                r.networkResponse() == null ? null : new lz3(r.networkResponse()), response(r.cacheResponse()),
                response(r.priorResponse()), null, r.sentRequestAtMillis(), r.receivedResponseAtMillis(),
                r.exchange() == null ? null : new w31(r.exchange()), new ig4(response::trailers));
    }

    /** Cancels the call (what a coroutine awaiting it does when it is cancelled: ErrorCallback). */
    public final void close() {
        call.cancel();
    }
}
