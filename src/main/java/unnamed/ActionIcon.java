package unnamed;

/**
 * The kind of a message's menu action; UiHelpersKt.ActionItem picks its icon by the ordinal and
 * draws DELETE in its danger colour.
 */
public enum ActionIcon {
    FAVORITE,
    COPY,
    READ,
    QUOTE,
    TRANSCRIBE,
    RETRY,
    EDIT,
    RECALL,
    DELETE,
    SELECT
}
