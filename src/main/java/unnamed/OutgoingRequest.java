package unnamed;

/** A request ready to send: OkHttp's Request, made from a HttpRequestBuilder. */
public final class OutgoingRequest {
    public final okhttp3.Request request;

    public OutgoingRequest(HttpRequestBuilder b) {
        this.request = new okhttp3.Request.Builder()
                .url(((ResolvedUrl) b.a).url)
                .headers(((HeaderList) b.c).builder.build())
                .build();
    }
}
