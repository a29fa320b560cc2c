package unnamed;

/** A tool call that can't go on: detail is told to the model, summary is the short title. */
public final class PlayException extends Exception {
    public final String detail;
    public final String summary;

    public PlayException(String detail, String summary) {
        super(detail);
        this.detail = detail;
        this.summary = summary;
    }
}
