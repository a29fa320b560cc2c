/*
 * Wraps an OkHttp Protocol and prints it with the protocol's own toString.
 */
package unnamed;

/** A response's protocol: OkHttp's Protocol. */
public final class ra3 {
    public final okhttp3.Protocol protocol;

    public ra3(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public String toString() {
        return protocol.toString();
    }
}
