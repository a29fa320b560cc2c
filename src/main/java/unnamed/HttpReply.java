package unnamed;

import java.io.Closeable;

/** A reply to a call: OkHttp's Response, with its status and its body. */
public final class HttpReply implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final boolean successful;
    public final bh3 bodySource;

    public HttpReply(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.bodySource = new bh3(response.body());
    }

    @Override
    public final void close() {
        bodySource.close();
    }
}
