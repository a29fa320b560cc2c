package unnamed;

/** A URL that a UrlBuilder built: OkHttp's HttpUrl. */
public final class ResolvedUrl extends qm1 {
    public ResolvedUrl(okhttp3.HttpUrl url) {
        super(url);
    }
}
