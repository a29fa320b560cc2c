package unnamed;

/** One part of a diary entry as ChatViewModel.visibleParts lists it: a {@link TextPart} or a picture's {@link ImageData}. */
public interface MessagePart {
}
