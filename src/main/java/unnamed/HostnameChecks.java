/*
 * Holds OkHttp's shared default hostname verifier in one static field, for clients to reuse.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;

/** OkHttp's default hostname verifier. */
public final class HostnameChecks {
    public static final HostnameVerifier instance = okhttp3.internal.tls.OkHostnameVerifier.INSTANCE;

    private HostnameChecks() {
    }
}
