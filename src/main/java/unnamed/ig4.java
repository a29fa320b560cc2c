/*
 * Wraps an OkHttp TrailersSource and forwards get() to it, so any IOException from the source
 * passes through; e wraps the library's empty source.
 */
package unnamed;

import java.io.IOException;

/** Where a response's trailers come from: OkHttp's TrailersSource. */
public final class ig4 implements okhttp3.TrailersSource {
    public static final ig4 e = new ig4(okhttp3.TrailersSource.EMPTY);

    public final okhttp3.TrailersSource source;

    public ig4(okhttp3.TrailersSource source) {
        this.source = source;
    }

    @Override
    public okhttp3.Headers get() throws IOException {
        return source.get();
    }
}
