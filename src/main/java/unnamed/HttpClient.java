/*
 * Turns the app's ClientBuilder settings into a real OkHttpClient. The constructor passes the
 * settings through toOkHttp, which copies each one onto a fresh OkHttp builder, and the superclass
 * builds from that builder. Optional parts are copied only when set, so unset ones keep OkHttp's
 * own defaults.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: a real OkHttpClient built from the settings of a ClientBuilder.
 */
public class HttpClient extends OkHttpClient {
    public HttpClient(ClientBuilder settings) {
        super(toOkHttp(settings));
    }

    /**
     * The three timeouts are read as milliseconds, so a connectTimeout of 10000 means ten seconds.
     */
    static OkHttpClient.Builder toOkHttp(ClientBuilder b) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .dispatcher(b.dispatcher)
                .eventListenerFactory(b.eventListenerFactory)
                .retryOnConnectionFailure(b.retryOnConnectionFailure)
                .fastFallback(b.fastFallback)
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
                .minWebSocketMessageToCompress(b.minWebSocketMessageToCompress);
        // Interceptors are added in the settings' list order, which is the order OkHttp runs them.
        real.interceptors().addAll(b.interceptors);
        real.networkInterceptors().addAll(b.networkInterceptors);
        // A null pool or proxy selector is skipped rather than passed on, leaving OkHttp's default
        // in place.
        if (b.connectionPool != null) {
            real.connectionPool(b.connectionPool);
        }
        if (b.proxySelector != null) {
            real.proxySelector(b.proxySelector);
        }
        // The socket factory and trust manager go together: if either is null, both are skipped
        // and OkHttp's default TLS setup stays.
        if (b.sslSocketFactory != null && b.trustManager != null) {
            real.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        }
        // Route database and task runner go through OkHttp's module-internal setters, since its
        // public builder has no methods for them.
        if (b.routeDatabase != null) {
            real.setRouteDatabase$okhttp(b.routeDatabase);
        }
        if (b.taskRunner != null) {
            real.setTaskRunner$okhttp(b.taskRunner);
        }
        return real;
    }
}
