package unnamed;

/** A TLS handshake: OkHttp's Handshake. */
public final class pj1 {
    public final okhttp3.Handshake handshake;

    public pj1(okhttp3.Handshake handshake) {
        this.handshake = handshake;
    }
}
