package unnamed;

/** A request made from a HttpRequestBuilder: OkHttp's Request. */
public final class OutgoingRequest extends oh {
    public OutgoingRequest(HttpRequestBuilder b) {
        super(new okhttp3.Request.Builder()
                .url(((qm1) b.a).url)
                .headers(((HeaderList) b.c).builder.build())
                .method(b.method, b.body)
                .build());
    }
}
