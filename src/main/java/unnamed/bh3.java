package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A reply's body: OkHttp's ResponseBody. */
public final class bh3 implements Closeable {
    public static final bh3 f = new bh3(okhttp3.ResponseBody.EMPTY);

    public final okhttp3.ResponseBody body;

    public bh3(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text, in the charset its media type names (UTF-8 by default). */
    public final String o() throws IOException {
        return body.string();
    }

    public final String readUtf8() throws IOException {
        return body.string();
    }

    @Override
    public final void close() {
        body.close();
    }

    public final String string() throws IOException {
        return body.string();
    }

    public final long contentLength() {
        return body.contentLength();
    }

    public final okio.BufferedSource source() {
        return body.source();
    }
}
