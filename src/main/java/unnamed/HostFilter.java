/*
 * Pairs a host string with an SslConfig. It also defines a shared pattern for host forms that look
 * numeric or malformed.
 */
package unnamed;

public final class HostFilter {
    public static final sf3 IP_LIKE_PATTERN;
    public final String host;
    public final SslConfig resolver;

    static {
        // This matches text that starts or ends with a dot, or whose last dot-separated part is
        // all decimal digits or a 0x hex number.
        IP_LIKE_PATTERN = new sf3("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    }

    public HostFilter(SslConfig sslConfig, String host) {
        this.host = host;
        this.resolver = sslConfig;
    }
}
