package unnamed;

/** The shared HTTP client under the name the services use: a NetClient, so an HttpClient and a real OkHttpClient. */
public final class HttpUrl extends NetClient {
    public HttpUrl(ClientBuilder settings) {
        super(settings);
    }
}
