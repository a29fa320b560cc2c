package unnamed;

/** Builds a URL on OkHttp's HttpUrl.Builder. */
public final class UrlBuilder {
    public final okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();

    /** Sets the scheme ("http" or "https"). */
    public final void g(String scheme) {
        builder.scheme(scheme);
    }

    /** Sets the host. */
    public final void d(String host) {
        builder.host(host);
    }

    /** Appends input[pos, limit) as one path segment, ending the path with "/" if asked. */
    public final void f(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        String segment = input.substring(pos, limit) + (addTrailingSlash ? "/" : "");
        if (alreadyEncoded) {
            builder.addEncodedPathSegments(segment);
        } else {
            builder.addPathSegments(segment);
        }
    }

    public final UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public final ResolvedUrl b() {
        return new ResolvedUrl(builder.build());
    }
}
