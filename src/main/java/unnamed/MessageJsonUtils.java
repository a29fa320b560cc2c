/*
 * Converts QuoteInfo to and from JSON with a shared, lazily built Json instance, and turns a
 * ChatMessage into a short quote preview. parseMessage returns null for null, blank or undecodable
 * input instead of throwing.
 */
package unnamed;

import kotlin.Result.Failure;

public abstract class MessageJsonUtils {
    public static final TimedSelector json = ComposeFactory.lazy(new IntSupplier(17));
    public static final CompiledRegex WHITESPACE_PUNCT_REGEX = new CompiledRegex("[\\s\\p{P}\\p{S}]+");

    public static QuoteInfo parseMessage(String raw) {
        QuoteInfo quote = null;

        if (raw != null && !StringUtils.isBlank(raw)) {
            Object parsed;
            try {
                Json j = MessageJsonUtils.json;
                TileNetworkHelper skipped = j.skipped;

                parsed = j.decodeFromString(QuoteInfo.Companion.serializer(), raw);

            } catch (Throwable t) {
                parsed = new Failure(t);
            }

            Object result = null;
            if (!(parsed instanceof Failure)) {
                result = parsed;
            }

            quote = (QuoteInfo) result;
        }

        return quote;
    }

    public static String serializeMessage(QuoteInfo quote) {
        Json j = MessageJsonUtils.json;
        TileNetworkHelper skipped = j.skipped;

        return j.encodeToString(QuoteInfo.Companion.serializer(), quote);
    }

    /**
     * Only user or assistant messages produce a preview. All others yield null.
     */
    public static QuoteInfo toPreview(ChatMessage message) {
        String role = message.role;
        if (ComposeUtils.isSameAs(role, "user") || ComposeUtils.isSameAs(role, "assistant")) {
            TextPattern pattern = StickerMarkup.inlineStickerPattern;
            String text = StickerMarkup.normalizeStickerTags(message.content);
            String trimmed = StringUtils.trim(text).toString();

            TimedSelector listJson = MessageListCodec.json;
            int attachmentCount = MessageListCodec.decodeList(message.images).size();

            // Empty text falls back to placeholder labels, with audio taking precedence over
            // images. Empty text with no audio and two decoded images gives the image label, and a
            // message with neither yields null.
            if (trimmed.length() <= 0) {
                if (message.audio != null) {
                    trimmed = "[\u8bed\u97f3]";
                } else if (attachmentCount > 0) {
                    trimmed = "[\u56fe\u7247]";
                } else {
                    return null;
                }
            }

            // The preview keeps the message id and role, and passes the text through
            // StringUtils.truncate with a limit of 200.
            return new QuoteInfo(
                    message.id,
                    role,
                    StringUtils.truncate(200, trimmed)
            );
        }

        return null;
    }
}
