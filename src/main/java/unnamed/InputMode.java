package unnamed;

/** The chat bar's voice modes that its menu hands on (ActionRunner3 1 and 5): hold to talk, and speech typed as text. */
public enum InputMode {
    Voice,
    VoiceInput
}
