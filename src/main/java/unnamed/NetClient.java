/*
 * Wraps HttpClient under another name and adds a(), which copies the client's settings into a
 * fresh ClientBuilder so a second client can be built that differs in only a few of them.
 */
package unnamed;

/** The app's HTTP client (an HttpClient) under the name LrclibClient uses, with its builder copy. */
public class NetClient extends HttpClient {
    /**
     * All settings come from the builder through HttpClient's constructor.
     */
    public NetClient(ClientBuilder settings) {
        super(settings);
    }

    /** A builder holding this client's settings, for a client that differs in a few of them. */
    public final ClientBuilder a() {
        ClientBuilder b = new ClientBuilder();
        b.dispatcher = dispatcher();
        b.connectionPool = connectionPool();
        b.interceptors.addAll(interceptors());
        b.networkInterceptors.addAll(networkInterceptors());
        b.eventListenerFactory = eventListenerFactory();
        b.retryOnConnectionFailure = retryOnConnectionFailure();
        b.fastFallback = fastFallback();
        b.authenticator = authenticator();
        b.followRedirects = followRedirects();
        b.followSslRedirects = followSslRedirects();
        b.cookieJar = cookieJar();
        b.cache = cache();
        b.proxySelector = proxySelector();
        b.proxyAuthenticator = proxyAuthenticator();
        b.socketFactory = socketFactory();
        // The SSL socket factory and trust manager are copied only as a pair, and only when this
        // client has an X509 trust manager; otherwise both builder fields stay as new
        // ClientBuilder() left them.
        if (x509TrustManager() != null) {
            b.sslSocketFactory = sslSocketFactory();
            b.trustManager = x509TrustManager();
        }
        b.connectionSpecs = connectionSpecs();
        b.protocols = protocols();
        b.hostnameVerifier = hostnameVerifier();
        b.certificatePinner = certificatePinner();
        b.connectTimeout = connectTimeoutMillis();
        b.readTimeout = readTimeoutMillis();
        b.writeTimeout = writeTimeoutMillis();
        b.minWebSocketMessageToCompress = minWebSocketMessageToCompress();
        // The route database and task runner are the same objects this client holds, so a client
        // built from b shares them.
        b.routeDatabase = getRouteDatabase$okhttp();
        b.taskRunner = getTaskRunner$okhttp();
        return b;
    }
}
