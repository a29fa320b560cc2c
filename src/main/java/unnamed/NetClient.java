package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: a real OkHttpClient built from the settings of a ClientBuilder.
 */
public class NetClient extends OkHttpClient {
    public NetClient(ClientBuilder settings) {
        super(toOkHttp(settings));
    }

    /** A builder holding this client's settings, for a client that differs in a few of them. */
    public final ClientBuilder a() {
        ClientBuilder b = new ClientBuilder();
        b.requestBuilder = dispatcher();
        b.dispatcher = connectionPool();
        b.interceptors.addAll(interceptors());
        b.networkInterceptors.addAll(networkInterceptors());
        b.connectionPool = eventListenerFactory();
        b.retryOnConnectionFailure = retryOnConnectionFailure();
        b.cacheEnabled = fastFallback();
        b.authenticator = authenticator();
        b.followRedirects = followRedirects();
        b.followSslRedirects = followSslRedirects();
        b.cookieJar = cookieJar();
        b.cache = cache();
        b.proxySelector = proxySelector();
        b.proxyAuthenticator = proxyAuthenticator();
        b.socketFactory = socketFactory();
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
        b.bufferSize = minWebSocketMessageToCompress();
        b.routeDatabase = getRouteDatabase$okhttp();
        b.taskRunner = getTaskRunner$okhttp();
        return b;
    }

    static OkHttpClient.Builder toOkHttp(ClientBuilder b) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .dispatcher(b.requestBuilder)
                .eventListenerFactory(b.connectionPool)
                .retryOnConnectionFailure(b.retryOnConnectionFailure)
                .fastFallback(b.cacheEnabled)
                .authenticator(b.authenticator)
                .followRedirects(b.followRedirects)
                .followSslRedirects(b.followSslRedirects)
                .cookieJar(b.cookieJar)
                .cache(b.cache)
                .proxyAuthenticator(b.proxyAuthenticator)
                .socketFactory(b.socketFactory)
                .connectionSpecs(b.connectionSpecs)
                .protocols(b.protocols)
                .hostnameVerifier(b.hostnameVerifier)
                .certificatePinner(b.certificatePinner)
                .connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(b.writeTimeout, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(b.bufferSize);
        real.interceptors().addAll(b.interceptors);
        real.networkInterceptors().addAll(b.networkInterceptors);
        if (b.dispatcher != null) {
            real.connectionPool(b.dispatcher);
        }
        if (b.proxySelector != null) {
            real.proxySelector(b.proxySelector);
        }
        if (b.sslSocketFactory != null && b.trustManager != null) {
            real.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        }
        if (b.routeDatabase != null) {
            real.setRouteDatabase$okhttp(b.routeDatabase);
        }
        if (b.taskRunner != null) {
            real.setTaskRunner$okhttp(b.taskRunner);
        }
        return real;
    }
}
