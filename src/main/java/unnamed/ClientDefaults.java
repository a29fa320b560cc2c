package unnamed;

import java.util.List;

/** OkHttp's default connection specs and protocols for a new client. */
public final class ClientDefaults {
    public static final List defaultConnectionSpecs = okhttp3.OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();
    public static final List defaultProtocols = okhttp3.OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();

    private ClientDefaults() {
    }
}
