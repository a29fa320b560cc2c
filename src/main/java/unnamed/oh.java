package unnamed;

/** A request: OkHttp's Request, with its URL (c). */
public class oh {
    public final okhttp3.Request request;
    public final qm1 c;

    public oh(okhttp3.Request request) {
        this.request = request;
        this.c = new qm1(request.url());
    }
}
