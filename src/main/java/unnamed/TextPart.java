package unnamed;

/** A text part of a diary entry (ChatViewModel.visibleParts). */
public final class TextPart implements MessagePart {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }
}
