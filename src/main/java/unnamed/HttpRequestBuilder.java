package unnamed;

/** A request being built: its URL (a) and its headers (c), as OkHttp's Request.Builder holds them. */
public final class HttpRequestBuilder {
    public Object a;
    public Object c = new HeaderList();

    public HttpRequestBuilder(int kind) {
    }
}
