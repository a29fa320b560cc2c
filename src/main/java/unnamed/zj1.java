package unnamed;

/** A response's headers: OkHttp's Headers. */
public final class zj1 {
    public final okhttp3.Headers headers;

    public zj1(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
