package unnamed;

/**
 * A request being built, as OkHttp's Request.Builder holds it: its URL (a), headers (c), method
 * and body.
 */
public final class HttpRequestBuilder {
    public Object a;
    public Object c = new HeaderList();
    public String method = "GET";
    public okhttp3.RequestBody body;

    public HttpRequestBuilder(int kind) {
    }

    public final void setUrl(String url) {
        this.a = new qm1(okhttp3.HttpUrl.get(url));
    }

    /** The headers being built. */
    public final Object getPayload() {
        return c;
    }

    public final void setMethod(String method, okhttp3.RequestBody body) {
        this.method = method;
        this.body = body;
    }
}
