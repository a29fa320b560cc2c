package unnamed;

/** Synthesized speech: the reply's bytes and its Content-Type (null when the reply names none). */
public final class AudioPayload {
    public final byte[] bytes;

    public final String contentType;

    public AudioPayload(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
