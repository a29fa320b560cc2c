/*
 * Wraps an OkHttp HttpUrl and prints as that URL's own string form.
 */
package unnamed;

/** A URL: OkHttp's HttpUrl. */
public class qm1 {
    public final okhttp3.HttpUrl url;

    public qm1(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
