package unnamed;

import java.io.IOException;

/** One call of a request on a client: OkHttp's Call. */
public final class HttpCallSession {
    public final okhttp3.Call call;

    public HttpCallSession(NetClient client, OutgoingRequest request) {
        this.call = client.newCall(request.request);
    }

    /** Runs the call on this thread and returns its reply, which the caller closes. */
    public final HttpReply e() throws IOException {
        return new HttpReply(call.execute());
    }
}
