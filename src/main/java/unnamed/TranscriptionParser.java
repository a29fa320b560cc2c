package unnamed;

/** The JSON reader of speech-transcription replies (the default configuration). */
public final class TranscriptionParser {
    public static final Json json = Json.parser;

    private TranscriptionParser() {
    }
}
