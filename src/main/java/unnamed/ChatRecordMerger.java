/*
 * Coroutine body that turns a list of chat records into the new ChatMessage rows for chat
 * targetChatId. With merge set, it returns one message holding a text summary of every record plus
 * copies of all their images. Otherwise it returns one message per record, in input order, each
 * with its own copied images and voice clip. Every attachment file goes through
 * AttachmentCopier.copy with the shared copiedFiles list, and invokeSuspend finishes in a single
 * call without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ChatRecordMerger extends ContinuationImpl2 implements Function2 {
    /**
     * Chooses between one combined summary message (true) and one forwarded message per record
     * (false).
     */
    public final boolean merge;
    public final List messages;
    public final long targetChatId;
    public final Map senderNames;
    public final String title;
    public final AppRepository context;
    /**
     * Passed unchanged to every AttachmentCopier.copy call; the caller keeps the same list
     * reference.
     */
    public final ArrayList copiedFiles;

    public ChatRecordMerger(boolean merge, List messages, long targetChatId, Map senderNames, String title, AppRepository context, ArrayList copiedFiles, Continuation continuation) {
        super(2, continuation);
        this.merge = merge;
        this.messages = messages;
        this.targetChatId = targetChatId;
        this.senderNames = senderNames;
        this.title = title;
        this.context = context;
        this.copiedFiles = copiedFiles;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Each call builds a fresh copy bound to the given continuation and runs it at once with
        // Unit as the resume value; the scope argument is not used.
        return ((ChatRecordMerger) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        AppRepository context = this.context;
        ArrayList copiedFiles = this.copiedFiles;
        // The copy shares this instance's list, map and copiedFiles rather than duplicating them.
        return new ChatRecordMerger(merge, messages, targetChatId, senderNames, title, context, copiedFiles, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The resume value goes through UiHelpers2.throwIfFailed before any record is read.
        UiHelpers2.throwIfFailed(o);
        Map senderNames = this.senderNames;
        ArrayList copiedFiles = this.copiedFiles;
        AppRepository context = this.context;
        boolean merge = this.merge;
        List messages = this.messages;
        if (merge) {
            // merge all records into one summary message
            ArrayList images = new ArrayList<>();
            // Gathers the images of every record, in record order, into the single list that the
            // summary message carries. Each entry keeps its data but points at a copied file.
            for (ChatMessage message : (List<ChatMessage>) messages) {
                Object json = MessageListCodec.json;
                Iterable entries = MessageListCodec.decodeList(message.images);
                int capacity = AppContextProvider.collectionSizeOrDefault(entries, 10);
                ArrayList copied = new ArrayList<>(capacity);
                for (MessageImage entry : (Iterable<MessageImage>) entries) {
                    copied.add(MessageImage.withFile(entry, AttachmentCopier.copy(context, entry.file, copiedFiles)));
                }
                CollectionExtensions.addAll(images, copied);
            }
            // The header is the label line, then the title and the record count; e.g. title "Team"
            // with 3 records gives the second line "Team · 3 条".
            StringBuilder builder = new StringBuilder("【合并转发的聊天记录】\n");
            builder.append(title);
            builder.append(" · ");
            builder.append(messages.size());
            builder.append(" 条\n");
            Locale locale = Locale.CHINA;
            // Times print as year-month-day hour:minute. The pattern uses Locale.CHINA but the
            // default time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
            for (ChatMessage message : (List<ChatMessage>) messages) {
                builder.append('\n');
                String sender;
                // The user's own records get a first-person label. Other records use senderNames
                // keyed by senderCompanionId and fall back to "TA" when no name is found.
                if (ObjectsUtil.isEqual(message.role, "user")) {
                    sender = "我";
                } else {
                    sender = (String) senderNames.get(message.senderCompanionId);
                    if (sender == null) {
                        sender = "TA";
                    }
                }
                builder.append(sender);
                builder.append("  ");
                long ts = message.createdAt;
                builder.append(format.format(new Date(ts)));
                builder.append('\n');
                String text = message.content;
                // A null or empty text becomes a voice placeholder when the record has audio, and
                // an image placeholder otherwise.
                if (TextUtils3.isNullOrEmpty(text)) {
                    if (message.audio != null) {
                        text = "［语音］";
                    } else {
                        text = "［图片］";
                    }
                }
                builder.append(text);
                Object json = MessageListCodec.json;
                int size = MessageListCodec.decodeList(message.images).size();
                // Records with images also get a line giving their image count; e.g. 2 images add
                // "［附图 2 张］".
                if (size > 0) {
                    builder.append("\n［附图 ");
                    builder.append(size);
                    builder.append(" 张］");
                }
                builder.append('\n');
            }
            String summary = builder.toString();
            long currentTimeMillis = System.currentTimeMillis();
            String encodedImages = MessageListCodec.encodeList(images);
            long targetChatId = this.targetChatId;
            // The summary is posted as a single "user" message stamped with the current time.
            // Merge mode copies images only, so voice clips appear only as placeholder text.
            return AppContextProvider.listOf(new ChatMessage(0L, targetChatId, "user", summary, currentTimeMillis, null, null, null, null, null, encodedImages, null, null, null,
                    false, null, null, null, null));
        }
        // forward every record as its own message
        int capacity = AppContextProvider.collectionSizeOrDefault(messages, 10);
        ArrayList result = new ArrayList<>(capacity);
        Iterator iterator = messages.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index can only go negative after Integer.MAX_VALUE records, and
            // AppContextProvider.throwOverflow handles that case.
            if (index < 0) {
                AppContextProvider.throwOverflow();
                throw null;
            }
            ChatMessage message = (ChatMessage) next;
            Object json = MessageListCodec.json;
            String imagesJson = message.images;
            String role = message.role;
            Iterable entries = MessageListCodec.decodeList(imagesJson);
            int entryCount = AppContextProvider.collectionSizeOrDefault(entries, 10);
            ArrayList copied = new ArrayList<>(entryCount);
            for (MessageImage entry : (Iterable<MessageImage>) entries) {
                copied.add(MessageImage.withFile(entry, AttachmentCopier.copy(context, entry.file, copiedFiles)));
            }
            Object voiceJson = MessageTextUtils.json;
            // If parseContent finds a voice clip, its file is copied too and the clip is
            // re-encoded below; without one, the new message has no voice.
            MomentAction voice = MessageTextUtils.parseContent(message.audio);
            MomentAction copiedVoice;
            if (voice != null) {
                copiedVoice = MomentAction.copyWithFile(voice, AttachmentCopier.copy(context, voice.file, copiedFiles));
            } else {
                copiedVoice = null;
            }
            String sender;
            if (ObjectsUtil.isEqual(role, "user")) {
                sender = "我";
            } else {
                sender = (String) senderNames.get(message.senderCompanionId);
                if (sender == null) {
                    sender = "TA";
                }
            }
            // Only assistant records get the forwarded-from prefix naming the sender. Records of
            // any other role keep their text as it is.
            boolean fromAssistant = ObjectsUtil.isEqual(role, "assistant");
            String text = message.content;
            if (fromAssistant) {
                text = HashUtil.concat("转发自", sender, "：\n", text);
            }
            // Adding the record index keeps timestamps distinct and in input order even when
            // several records are built in the same millisecond; e.g. three records at time t
            // become t, t+1 and t+2.
            long ts = System.currentTimeMillis() + index;
            String encodedImages = MessageListCodec.encodeList(copied);
            String encodedVoice = copiedVoice != null ? MessageTextUtils.toText(copiedVoice) : null;
            long targetChatId = this.targetChatId;
            // Every forwarded copy becomes a "user" message in the target chat with id 0, whatever
            // its original role.
            result.add(new ChatMessage(0L, targetChatId, "user", text, ts, null, null, null, null, null, encodedImages, encodedVoice, null, null, false, null, null,
                    null, null));
            index = nextIndex;
        }
        return result;
    }
}
