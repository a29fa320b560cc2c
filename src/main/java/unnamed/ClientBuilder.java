/*
 * Holds the settings for building an OkHttp client as public fields, so any of them can be changed
 * after construction. The constructor fills most fields with library defaults or shared constants.
 * setReadTimeout is the only method, and it replaces only readTimeout.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ClientBuilder {
    public okhttp3.Dispatcher dispatcher;
    public okhttp3.ConnectionPool connectionPool;
    /**
     * Both interceptor lists are final and are created once in the constructor, so they can be
     * filled but never replaced.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public okhttp3.EventListener.Factory eventListenerFactory;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public boolean retryOnConnectionFailure;
    public boolean fastFallback;
    public okhttp3.CookieJar cookieJar;
    public okhttp3.Cache cache;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    /**
     * The constructor assigns the shared ClientDefaults lists directly and makes no copy.
     */
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public okhttp3.CertificatePinner certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long minWebSocketMessageToCompress;
    public okhttp3.Authenticator proxyAuthenticator;
    public okhttp3.internal.connection.RouteDatabase routeDatabase;
    public okhttp3.internal.concurrent.TaskRunner taskRunner;
    public int maxIdleConnections;
    public ProxySelector proxySelector;
    public okhttp3.Authenticator authenticator;
    public okhttp3.Authenticator socksAuthenticator;

    /**
     * connectionPool, cache, sslSocketFactory, trustManager, proxySelector, routeDatabase and
     * taskRunner are not set here and stay null. maxIdleConnections stays 0.
     */
    public ClientBuilder() {

        this.dispatcher = new okhttp3.Dispatcher();
        this.interceptors = new ArrayList<>();
        this.networkInterceptors = new ArrayList<>();
        TimeZone defaultZone = TimeUnits.defaultZone;
        this.eventListenerFactory = okhttp3.internal._UtilJvmKt.asFactory(okhttp3.EventListener.NONE);
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.proxyAuthenticator = okhttp3.Authenticator.NONE;
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        this.authenticator = okhttp3.Authenticator.NONE;
        this.cookieJar = okhttp3.CookieJar.NO_COOKIES;
        this.socksAuthenticator = this.proxyAuthenticator;
        // getClass() only fails fast with NullPointerException if the platform is null.
        okhttp3.internal.platform.Platform.Companion.get().getClass();
         // SocketFactory.getDefault() gives the JVM-wide plain socket factory; sslSocketFactory is
         // left unset next to it.
         SocketFactory factory = SocketFactory.getDefault();
        this.socketFactory = factory;
        this.connectionSpecs = ClientDefaults.defaultConnectionSpecs;
        this.protocols = ClientDefaults.defaultProtocols;
        this.hostnameVerifier = HostnameChecks.instance;
        this.certificatePinner = okhttp3.CertificatePinner.DEFAULT;

        // All three timeouts start at the same value, and pingInterval starts six times higher;
        // only readTimeout has a setter here.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingInterval = 60000;
        // Starting threshold for compressing WebSocket messages, expressed as a long.
        this.minWebSocketMessageToCompress = 1024L;
    }

    /**
     * readTimeout takes whatever TimeUnits.checkDuration returns for the given value, so any range
     * check or conversion happens there. The connect and write timeouts are left unchanged.
     */
    public final void setReadTimeout(long timeout) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.readTimeout = TimeUnits.checkDuration(timeout);
    }
}
