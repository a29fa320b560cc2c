package unnamed;

import kotlin.Result.Failure;
import java.util.Map;

public abstract class RecallEvents {

    public static final TimedSelector json = ComposeFactory.create(new ConfigLambda(8));
    public static final Map typeLabels = MapUtils.of(
        new kotlin.Pair("text", "文字"), new kotlin.Pair("image", "图片"),
        new kotlin.Pair("mixed", "图文"), new kotlin.Pair("voice", "语音"),
        new kotlin.Pair("sticker", "表情包")
    );

    public static boolean isPlainUserMessage(final ChatMessage message) {
        return ObjectsUtil.equal(message.role, "user") && message.images == null && message.quote == null;
    }

    public static RecallEvent parseRecallEvent(final String text) {
        text.getClass();
        Object decoded;
        try {
            decoded = (RecallEvent) RecallEvents.json.decode((rx1) RecallEvent.Companion.serializer(), text);
        }
        catch (final Throwable t) {
            decoded = new Failure(t);
        }
        final RecallEvent event = (RecallEvent) (decoded instanceof Failure ? null : decoded);
        // Text that fails to decode, a non-positive id, a type with no label, or a negative time
        // all give null, never a partial event.
        return (event != null && event.id > 0L && RecallEvents.typeLabels.containsKey(event.type) && event.time >= 0L) ? event : null;
    }

    public static String recallNoticeText(final String text) {
        text.getClass();
        final RecallEvent recallEvent = parseRecallEvent(text);
        // Null whenever parsing rejects the text. Otherwise the label is looked up from
        // typeLabels, which parsing has already checked contains the type.
        return (recallEvent != null) ? ("对方撤回了一条" + MapUtils.getValue(recallEvent.type, RecallEvents.typeLabels) + "消息") : null;
    }

    public static boolean isRecallEvent(final ChatMessage message) {
        message.getClass();
        // The role alone is not enough. The content must also parse as a valid event.
        return ObjectsUtil.equal(message.role, "recall_event") && parseRecallEvent(message.content) != null;
    }
}
