/*
 * Builds, parses and checks recall records for chat messages. buildRecallEvent encodes a
 * RecallEvent holding the recalled message id, its kind and the time as JSON into a new
 * "recall_event" row. parseRecallEvent decodes that JSON and accepts it only if it passes its
 * checks, and isRecallEvent and recallNoticeText rely on that result. toRecalled and syncQuote
 * rewrite the recalled message and quotes that point at it. The shared json instance and the
 * typeLabels map serve both directions, and typeLabels both limits the accepted kinds and supplies
 * their display labels.
 */
package unnamed;

import kotlin.Result.Failure;
import java.util.Map;
import kotlinx.serialization.KSerializer;

public abstract class RecallEvents {

    /**
     * One JSON instance for decoding in parseRecallEvent and encoding in buildRecallEvent, so both
     * use the same settings.
     */
    public static final TimedSelector json = ComposeFactory.create(new ConfigLambda(8));
    /**
     * Keys are the only kinds parseRecallEvent accepts, and the values are the Chinese labels
     * placed into the notice text.
     */
    public static final Map typeLabels = MapUtils.of(
        new kotlin.Pair("text", "文字"), new kotlin.Pair("image", "图片"),
        new kotlin.Pair("mixed", "图文"), new kotlin.Pair("voice", "语音"),
        new kotlin.Pair("sticker", "表情包")
    );

    public static boolean isPlainUserMessage(final ChatMessage message) {
        return ObjectsUtil.equal(message.role, "user") && message.images == null && message.quote == null;
    }

    public static RecallEvent parseRecallEvent(final String text) {
        // getClass() only makes a null text fail fast with a NullPointerException.
        text.getClass();
        Object decoded;
        try {
            decoded = (RecallEvent) RecallEvents.json.decode((rx1) RecallEvent.Companion.serializer(), text);
        }
        catch (final Throwable t) {
            // Any decode error, such as malformed JSON, is kept as a Failure and becomes a null
            // event on the next line instead of propagating.
            decoded = new Failure(t);
        }
        final RecallEvent event = (RecallEvent) (decoded instanceof Failure ? null : decoded);
        // A decoded event is returned only if its id is positive, its type is a key of typeLabels
        // and its time is not negative; anything else gives null, as with {"id":0,...}.
        return (event != null && event.id > 0L && RecallEvents.typeLabels.containsKey(event.type) && event.time >= 0L) ? event : null;
    }

    public static String recallNoticeText(final String text) {
        text.getClass();
        final RecallEvent recallEvent = parseRecallEvent(text);
        // For an event of type "image", the notice joins the fixed prefix, the label 图片 and the
        // fixed suffix; unparsable text gives null.
        return (recallEvent != null) ? ("对方撤回了一条" + MapUtils.getValue(recallEvent.type, RecallEvents.typeLabels) + "消息") : null;
    }

    public static boolean isRecallEvent(final ChatMessage message) {
        message.getClass();
        // The role alone is not enough: the content must also pass parseRecallEvent.
        return ObjectsUtil.equal(message.role, "recall_event") && parseRecallEvent(message.content) != null;
    }

    /** Only the user's own messages can be recalled. */
    public static boolean isRecallable(final ChatMessage message) {
        return ObjectsUtil.equal(message.role, "user");
    }

    /** The message as a "recalled" row showing text, its pictures, voice and reactions gone. */
    public static ChatMessage toRecalled(final ChatMessage m, final String text) {
        return new ChatMessage(m.id, m.conversationId, "recalled", text, m.createdAt, m.error, m.toolCalls, m.reasoning, m.toolCallId,
                m.note, null, null, m.thought, m.quote, m.proactive, null, m.call, m.senderCompanionId, m.mentionedCompanionIds);
    }

    /** A quote of the recalled message shows that it was recalled; other quotes stay as they are. */
    public static String syncQuote(final String quote, final ChatMessage recalled) {
        final QuoteInfo info = quote == null ? null : MessageJsonUtils.parseMessage(quote);
        // An unparsable quote, or a quote of a different message id, is returned unchanged.
        if (info == null || info.id != recalled.id) return quote;
        return MessageJsonUtils.serializeMessage(new QuoteInfo(info.id, info.role, "该消息已撤回"));
    }

    /** The "recall_event" row recording what kind of message was recalled, and when. */
    public static ChatMessage buildRecallEvent(final ChatMessage m, final long now) {
        final boolean hasImages = !MessageListCodec.decodeList(m.images).isEmpty();
        // Kinds are checked in order: sticker markup wins, then audio, then images. Images with
        // blank content are "image", images with text are "mixed", and everything else is "text".
        // A voice message that also contains sticker markup counts as "sticker".
        final String type = StickerMarkup.extractStickerName(m.content) != null ? "sticker"
                : m.audio != null ? "voice"
                : hasImages && StringUtils.isBlank(m.content) ? "image"
                : hasImages ? "mixed" : "text";
        final String event = json.encodeToString((KSerializer) RecallEvent.Companion.serializer(), new RecallEvent(m.id, type, now));
        // The new row gets id 0, and its createdAt is the same now value that is encoded as the
        // event time.
        return new ChatMessage(0L, m.conversationId, "recall_event", event, now, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null);
    }
}
