package unnamed;

/** Request headers being built: OkHttp's Headers.Builder. */
public final class HeaderList {
    public final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public HeaderList() {
    }

    /** A builder holding the given headers, to change some of them. */
    public HeaderList(zj1 headers) {
        builder.addAll(headers.headers);
    }

    /** Sets a header, replacing any value it had. */
    public final void m(String name, String value) {
        builder.set(name, value);
    }

    public final void put(String name, String value) {
        builder.set(name, value);
    }
}
