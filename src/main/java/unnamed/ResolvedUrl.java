package unnamed;

/** A built URL: OkHttp's HttpUrl. */
public final class ResolvedUrl {
    public final okhttp3.HttpUrl url;

    public ResolvedUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
