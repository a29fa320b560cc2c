package unnamed;

/** The speech client (AppServices' uploader): here only the message of a failed reply. */
public final class ResumeTarget {
    /** "HTTP code: reply text". */
    public static String errorMessage(int code, String body) {
        return "HTTP " + code + ": " + body;
    }
}
