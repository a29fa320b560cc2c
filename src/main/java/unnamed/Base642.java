package unnamed;

public abstract class Base642 {
    // Standard Base64 alphabet as bytes.
    public static final byte[] STANDARD_ALPHABET_BYTES;

    static {
        SslConfig sslConfig = SslConfig.INSTANCE;
        // Sixty-four characters, so a 6-bit value 0..63 indexes this array directly.
        STANDARD_ALPHABET_BYTES = ComposerKey.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet is built but not kept.
        ComposerKey.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
