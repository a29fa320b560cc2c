/*
 * Builds the message list sent to a chat model for one companion conversation: a system message
 * first, then the stored history rewritten as user, assistant and tool messages. buildMessages
 * works in passes over the history. It picks which recent user messages carry real pictures,
 * collects reaction and pat notes keyed to the next user message, and renders each stored message.
 * It then folds runs of assistant text into send tool calls, prunes tool calls without results,
 * drops everything before the first user turn, merges same-role neighbours, and stamps the last
 * user message with the time, reminders and call notes. buildSystemPrompt supplies the system text
 * at the end, and appendUserMessage extends an already built list by one user turn.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.ixlavio.cleos.data.MessageReaction;
import kotlin.collections.builders.ListBuilder;

public final class ChatPromptBuilder {

    /**
     * Shared instance; every method shown here is static and takes any state it needs as
     * arguments, so nothing in this class reads it.
     */
    public static final ChatPromptBuilder INSTANCE = new ChatPromptBuilder();

    /** Memories by their kind's place in MemoryCategory (unknown kinds last), then age, then id. */
    static final java.util.Comparator<MemoryEntry> MEMORY_ORDER = java.util.Comparator
            .<MemoryEntry>comparingInt(item -> {
                // comparingInt compares through Integer.compare, so using Integer.MAX_VALUE for a
                // null category cannot overflow; entries in the same category fall through to
                // createdAt and then id, so two distinct ids never compare equal.
                MemoryCategory category = LetterSupportKt.memoryCategory(item.kind);
                return category == null ? Integer.MAX_VALUE : category.ordinal();
            })
            .thenComparingLong(item -> item.createdAt)
            .thenComparingLong(item -> item.id);

    /** A due reminder in corner brackets: 「what」. */
    static final kotlin.jvm.functions.Function1<Object, CharSequence> REMINDER_LABEL = text -> "\u300c" + text + "\u300d";

    /** The photos of a message counted as 图1, 图2... */
    static final kotlin.jvm.functions.Function1<Object, CharSequence> IMAGE_LABEL = index -> "图" + index;

    /**
     * Month and day are unpadded and the hour is 24-hour and zero-padded; EEEE prints the full
     * weekday name in the China locale, so the whole stamp reads in Chinese.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(
            "yyyy年M月d日 EEEE HH:mm",
            Locale.CHINA);

    /**
     * Returns the system message followed by the rewritten history; the order of the passes below
     * matters, because later passes depend on roles, tool calls and the spoken flag set by earlier
     * ones. The builder argument is not read. A set bit in mask replaces one argument with an
     * empty or null value before any pass runs.
     */
    public static ArrayList buildMessages(
            ChatPromptBuilder builder,
            ChatSettings settings,
            CompanionEntity companion,
            List<ChatMessage> all,
            ZonedDateTime now,
            Set<ReminderKind> features,
            boolean includeStickerImages,
            List<MemoryEntry> diary,
            String summary,
            List<McpServer> mcpServers,
            ArrayList pendingReminders,
            String extraSystemPrompt,
            AttachmentSource attachmentSources,
            boolean stickerNamesOnly,
            Long activeCallId,
            Map callSummaries,
            String memoryOverviewOverride,
            int mask) {

        // One shared empty list, reused for masked arguments, for messages whose pictures are not
        // attached and for assistant messages when tools are off.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        List<McpServer> servers;
        // Bit meanings traced from the tests below: 256 empties servers, 512 empties reminders,
        // 1024 nulls the extra prompt, 4096 forces stickerNamesOnly to false, 8192 nulls the call
        // id, 16384 empties the call summaries, 32768 nulls the memory override.
        if ((mask & 256) != 0) {
            servers = emptyList;
        } else {
            servers = mcpServers;
        }
        List reminders;
        if ((mask & 512) != 0) {
            reminders = emptyList;
        } else {
            reminders = pendingReminders;
        }
        String extraText;
        if ((mask & 1024) != 0) {
            extraText = null;
        } else {
            extraText = extraSystemPrompt;
        }
        if ((mask & 4096) != 0) {
            stickerNamesOnly = false;
        }
        Long callId;
        if ((mask & 8192) != 0) {
            callId = null;
        } else {
            callId = activeCallId;
        }
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        Map knownCalls;
        if ((mask & 16384) != 0) {
            knownCalls = emptyMap;
        } else {
            knownCalls = callSummaries;
        }
        String overrideText;
        if ((mask & 32768) != 0) {
            overrideText = null;
        } else {
            overrideText = memoryOverviewOverride;
        }
        // Tools count as enabled when either a feature or an external server is present. When they
        // are off, stored tool results and assistant tool calls are dropped, and the pairing pass
        // further down is skipped.
        boolean toolsEnabled = !(features.isEmpty() && servers.isEmpty());

        // 从最新的消息往回数，最多给 4 张图片（照片和表情）附上真图。
        Set stickerImageAllowed;
        if (includeStickerImages) {
            stickerImageAllowed = new LinkedHashSet<>();
            // Walks newest to oldest, counting only user messages without a note. The loop stops
            // at the first message whose pictures exceed what is left, instead of skipping it, so
            // no older message gets pictures after that. Example: the newest three counted
            // messages carry 2, 1 and 3 pictures. The first two use 3 of the 4, leaving 1, and the
            // third needs 3, so the set holds just the first two ids.
            ListIterator reversed = all.listIterator(all.size());
            int remaining = 4;
            while (true) {
                if (!reversed.hasPrevious()) {
                    break;
                }
                ChatMessage chatMessage = (ChatMessage) reversed.previous();
                if (ComposeUtils.isEqual(chatMessage.role, "user") && chatMessage.note == null) {
                    int size = MessageAttachments.stickerImages(chatMessage, attachmentSources).size();
                    if (size != 0) {
                        if (size > remaining) {
                            break;
                        }
                        stickerImageAllowed.add(chatMessage.id);
                        remaining -= size;
                    }
                }
            }
        } else {
            // With pictures off no id is allowed, so every user message below takes the wording
            // that says pictures are not visible this round.
            stickerImageAllowed = EmptySetHolder.INSTANCE;
        }
        kotlin.jvm.functions.Function1 replaceStickerTagToName;
        // When sticker names are sent to the model as a list, user text keeps its sticker tags as
        // written; otherwise the text goes through normalizeStickerTags first.
        if (stickerNamesOnly) {
            replaceStickerTagToName = text -> text;
        } else {
            replaceStickerTagToName = text -> StickerMarkup.normalizeStickerTags((String) text);
        }

        // User messages with text or an images value, in history order; the reaction and pat
        // passes search this list for the first one created strictly later than an event.
        ArrayList userMessages = new ArrayList<>();
        for (ChatMessage chatMessage : all) {
            if (ComposeUtils.isEqual(chatMessage.role, "user")
                    && (!StringUtils.isBlank(chatMessage.content) || chatMessage.images != null)) {
                userMessages.add(chatMessage);
            }
        }
        // 对方的表情回应和拍一拍，挂到其后第一条用户消息前面作说明。
        Map annotations = emptyMap;
        // Notes are only built when there is some user message to attach them to; otherwise
        // annotations stays the empty map and no user line gets a note prefix.
        if (!userMessages.isEmpty()) {
            HashMap hashMap = new HashMap<>();
            ArrayList reactionEvents = new ArrayList<>();
            // Reactions that were also stored as their own reaction_event message are collected as
            // (message id, emoji, time) keys. Reactions matching a key are skipped below, because
            // the event itself is rendered in the main loop.
            for (ChatMessage chatMessage : all) {
                ReactionKey reactionKey;
                if (ComposeUtils.isEqual(chatMessage.role, "reaction_event")) {
                    ReplyPayload payload = ChatJson.parseMessage(chatMessage.content);
                    if (payload != null) {
                        reactionKey = new ReactionKey(payload.messageId, payload.emoji, chatMessage.createdAt);
                    } else {
                        reactionKey = null;
                    }
                } else {
                    reactionKey = null;
                }
                if (reactionKey != null) {
                    reactionEvents.add(reactionKey);
                }
            }
            Set handledReactions = CollectionUtilsKt.toSet(reactionEvents);

            for (ChatMessage chatMessage : all) {
                String kind = chatMessage.role;
                String content = chatMessage.content;
                if (ComposeUtils.isEqual(kind, "assistant")) {
                    // Only reactions with no actorCompanionId are kept. Those not already covered
                    // by an event are grouped by the first user message created after the
                    // reaction's time.
                    Iterable reactions = EmojiPalette.parseEmojiList(chatMessage.reactions);
                    ArrayList active = new ArrayList<>();
                    for (Object obj : reactions) {
                        if (((MessageReaction) obj).actorCompanionId == null) {
                            active.add(obj);
                        }
                    }
                    ArrayList pending = new ArrayList<>();
                    for (Object obj : active) {
                        MessageReaction reactionUser = (MessageReaction) obj;
                        if (!handledReactions.contains(new ReactionKey(chatMessage.id, reactionUser.emoji, reactionUser.at))) {
                            pending.add(obj);
                        }
                    }
                    if (!pending.isEmpty()) {
                        // LinkedHashMap keeps groups in first-seen order. A reaction with no later
                        // user message lands under the null key, and that group is never turned
                        // into a note.
                        LinkedHashMap byNextUser = new LinkedHashMap<>();
                        for (Object obj : pending) {
                            MessageReaction reactionUser = (MessageReaction) obj;
                            ChatMessage nextUser = null;
                            for (Object candidate : userMessages) {
                                if (((ChatMessage) candidate).createdAt > reactionUser.at) {
                                    nextUser = (ChatMessage) candidate;
                                    break;
                                }
                            }
                            Long nextId;
                            if (nextUser != null) {
                                nextId = nextUser.id;
                            } else {
                                nextId = null;
                            }
                            Object group = byNextUser.get(nextId);
                            if (group == null) {
                                group = new ArrayList<>();
                                byNextUser.put(nextId, group);
                            }
                            ((List) group).add(obj);
                        }
                        for (Object obj : byNextUser.entrySet()) {
                            Map.Entry entry = (Map.Entry) obj;
                            Long key = (Long) entry.getKey();
                            List value = (List) entry.getValue();
                            // Each group becomes one note on the target user message. If one
                            // assistant message got several reactions before the same user
                            // message, their emojis are joined with spaces into a single note.
                            if (key != null) {
                                Object existing = hashMap.get(key);
                                if (existing == null) {
                                    existing = new ArrayList<>();
                                    hashMap.put(key, existing);
                                }
                                Collection notes = (Collection) existing;
                                ArrayList emojis = new ArrayList<>(ContextRunner.sizeOrDefault(value, 10));
                                for (Object item : value) {
                                    emojis.add(((MessageReaction) item).emoji);
                                }
                                // The reacted-to message is described as a sticker by name, as a
                                // voice line, or as text. Newlines become spaces, and anything
                                // over 20 characters is cut to 20 plus an ellipsis, so a
                                // 25-character reply shows its first 20 characters followed by
                                // "…".
                                String stickerName = StickerMarkup.extractStickerName(content);
                                String reactedTo;
                                if (stickerName != null) {
                                    reactedTo = TextUtils2.concatThreeStrings("你发的表情包「", stickerName, "」");
                                } else if (chatMessage.audio != null) {
                                    // Voice content is used as stored, without sticker-tag
                                    // normalizing, unlike the plain text branch below.
                                    String text = StringPrefix.replaceChars(content, '\n', ' ');
                                    if (text.length() > 20) {
                                        text = StringUtils.take(20, text).concat("…");
                                    }
                                    reactedTo = TextUtils2.concatThreeStrings("你的语音「", text, "」");
                                } else {
                                    String text = StringPrefix.replaceChars(StickerMarkup.normalizeStickerTags(content), '\n', ' ');
                                    if (text.length() > 20) {
                                        text = StringUtils.take(20, text).concat("…");
                                    }
                                    reactedTo = TextUtils2.concatThreeStrings("你说的「", text, "」");
                                }
                                notes.add(StringConcat.concatFiveStrings("（对方给", reactedTo, "贴了 ",
                                        CollectionUtilsKt.joinToString(emojis, " ", null, null, null, 62), "）"));
                            }
                        }
                    }
                }
            }

            // Pats whose decoded role is "me" become notes on the next user message, after any
            // reaction notes for it since this pass runs second; pats by "ai" are rendered inline
            // in the main loop, and other pats are dropped.
            for (ChatMessage chatMessage : all) {
                if (ComposeUtils.isEqual(chatMessage.role, "pat")) {
                    PatMessage patMessage = PatTextFormatter.decodeMessage(chatMessage.content);
                    if (patMessage == null || !ComposeUtils.isEqual(patMessage.role, "me")) {
                        continue;
                    }
                    ChatMessage nextUser = null;
                    for (Object candidate : userMessages) {
                        if (((ChatMessage) candidate).createdAt > chatMessage.createdAt) {
                            nextUser = (ChatMessage) candidate;
                            break;
                        }
                    }
                    if (nextUser != null) {
                        Long nextId = nextUser.id;
                        Object existing = hashMap.get(nextId);
                        if (existing == null) {
                            existing = new ArrayList<>();
                            hashMap.put(nextId, existing);
                        }
                        ((Collection) existing).add(PatTextFormatter.buildPatText(patMessage));
                    }
                }
            }
            annotations = hashMap;
        }

        // Maps each call id to the last message in history order that links to it, because a later
        // put overwrites an earlier one. Example: messages 10 and 14 both link call 7, so the map
        // holds 7 → 14, and the hang-up line is emitted right after message 14.
        HashMap<Long, Long> linkedCallIds = new HashMap<>();
        for (ChatMessage chatMessage : all) {
            Number linkedId = chatMessage.call;
            if (linkedId != null) {
                linkedCallIds.put(linkedId.longValue(), chatMessage.id);
            }
        }
        ArrayList callMessages = new ArrayList<>();
        for (ChatMessage chatMessage : all) {
            if (ComposeUtils.isEqual(chatMessage.role, "call")) {
                callMessages.add(chatMessage);
            }
        }
        // Call messages whose content cannot be parsed are left out, so such a call has no record,
        // and its hang-up line below says only that the call ended.
        ArrayList callRecords = new ArrayList<>();
        for (Object obj : callMessages) {
            ChatMessage chatMessage = (ChatMessage) obj;
            CallRecord parseCall = CallStatusCache.parseCall(chatMessage.content);
            KeyedValue record;
            if (parseCall != null) {
                record = new KeyedValue(chatMessage.id, parseCall);
            } else {
                record = null;
            }
            if (record != null) {
                callRecords.add(record);
            }
        }
        Map callHistory;
        // Without caller-supplied summaries the call map is built from the parsed records alone;
        // otherwise a LinkedHashMap copy of the summaries is filled from the records, which leaves
        // the caller's map unmodified.
        if (knownCalls.isEmpty()) {
            callHistory = CallMapBuilder.buildCallMap(callRecords);
        } else {
            LinkedHashMap mergedCalls = new LinkedHashMap<>(knownCalls);
            callHistory = mergedCalls;
            CallMapBuilder.fillCallMap(mergedCalls, callRecords);
        }

        // Each entry pairs a history message id with its rendered message. The id is later turned
        // into the id of a send tool call, and a call's hang-up line reuses the id of the message
        // that closes it.
        ArrayList<KeyedValue> target = new ArrayList<>(all.size());
        for (ChatMessage m : all) {
            String kind = m.role;
            long id = m.id;
            if (ComposeUtils.isEqual(kind, "call")) {
                // && binds tighter than ||, so the answered line is emitted when this call is the
                // active one or when any message links to it; other call messages produce nothing.
                if (callId != null && id == callId.longValue() || linkedCallIds.containsKey(id)) {
                    ApiMessage answered = new ApiMessage("user", "（对方给你打来电话，你接了）",
                            null, null, null, null, false, null, 252);
                    target.add(new KeyedValue(id, answered));
                }
                continue;
            }
            String voice = m.audio;
            String quoteJson = m.quote;
            String content = m.content;
            ApiMessage message;
            switch (kind) {
                case "recall_event": {
                    String recallNoticeText = RecallEvents.recallNoticeText(content);
                    if (recallNoticeText != null) {
                        // The recall notice tells the model to answer briefly without guessing or
                        // repeating the recalled text, and not to carry out the recalled request.
                        message = new ApiMessage("user", TextUtils2.concatThreeStrings("（", recallNoticeText, "。请自然简短回应这次撤回；不要猜测或复述原文，也不要继续执行已撤回的请求。）"), null, null, null, null, false, null, 252);
                    } else {
                        message = null;
                    }
                    break;
                }
                case "pat": {
                    PatMessage patMessage = PatTextFormatter.decodeMessage(content);
                    // Pats made by the companion appear as user-side lines; pats by the other
                    // person were already turned into notes above.
                    if (patMessage != null && ComposeUtils.isEqual(patMessage.role, "ai")) {
                        message = new ApiMessage("user", PatTextFormatter.buildPatText(patMessage), null, null, null, null, false, null, 252);
                    } else {
                        message = null;
                    }
                    break;
                }
                case "tool": {
                    String toolCallId = m.toolCallId;
                    // A stored tool result survives only with tools on and a toolCallId; the
                    // pairing pass later also removes it if no surviving call matches it.
                    if (toolsEnabled && toolCallId != null) {
                        message = new ApiMessage("tool", m.content, null, toolCallId, null, null, false, null, 244);
                    } else {
                        message = null;
                    }
                    break;
                }
                case "user": {
                    // Each step below prepends to the text, so the final top-to-bottom order is:
                    // notes, quote line, picture note, sticker line, then the message text
                    // (voice-tagged if spoken).
                    boolean hasImage = stickerImageAllowed.contains(id);
                    String invoke = (String) replaceStickerTagToName.invoke(content);
                    // The voice tag is added only when there is text, so a voice message with
                    // blank content gets no tag.
                    if (voice != null && !StringUtils.isBlank(invoke)) {
                        invoke = "（语音）".concat(invoke);
                    }
                    List stickerLabels = MessageAttachments.stickerLabels(m, attachmentSources);
                    String prefix;
                    if (stickerLabels.isEmpty()) {
                        prefix = null;
                    } else {
                        String labels = CollectionUtilsKt.joinToString(stickerLabels, "、", null, null, new ValueMapper(27), 30);
                        String head;
                        String tail;
                        // Three wordings: pictures attached; pictures off this round, so only
                        // names are known; or pictures on but this message fell outside the
                        // four-picture budget.
                        if (hasImage) {
                            head = "（附表情图片：";
                            tail = "；请按图片画面理解，名字只是标记）";
                        } else if (!includeStickerImages) {
                            head = "（表情包：";
                            tail = "；本轮没有附表情图片，只能按名字和说明理解）";
                        } else {
                            head = "（早先发的表情包：";
                            tail = "；本轮没再附上图片）";
                        }
                        prefix = TextUtils2.concatThreeStrings(head, labels, tail);
                    }
                    if (prefix != null) {
                        invoke = TextUtils2.concatThreeStrings(prefix, "\n", invoke);
                    }
                    // Photos are labelled 图1 to 图n through IMAGE_LABEL over the range 1..n; for
                    // example, three photos give "图1 图2 图3".
                    int imageCount = MessageListCodec.decodeList(m.images).size();
                    if (imageCount != 0) {
                        String joinToString = CollectionUtilsKt.joinToString(new StepRange(1, imageCount, 1), " ", null, null, IMAGE_LABEL, 30);
                        String imageNote;
                        if (hasImage) {
                            imageNote = TextUtils2.concatThreeStrings("（附图 ", joinToString, "）");
                        } else if (!includeStickerImages) {
                            imageNote = "（发了 " + imageCount + " 张图 " + joinToString + "，你这边看不到图片）";
                        } else {
                            imageNote = "（早先发的 " + imageCount + " 张图 " + joinToString + "，这里没再附上）";
                        }
                        // A message with no text but with photos becomes the photo note alone, so
                        // it is not dropped as blank.
                        if (StringUtils.isBlank(invoke)) {
                            invoke = imageNote;
                        } else {
                            invoke = TextUtils2.concatThreeStrings(imageNote, "\n", invoke);
                        }
                    }
                    QuoteInfo quote = MessageJsonUtils.parseMessage(quoteJson);
                    // A quote line is added only when there is something to show; the quoted text
                    // is flattened to one line and cut to 100 characters, and its wording depends
                    // on whether the quoted message was the assistant's.
                    if (quote != null && !StringUtils.isBlank(invoke)) {
                        String quotedText = StringUtils.take(100, StringPrefix.replaceChars(quote.text, '\n', ' '));
                        invoke = TextUtils2.concatThreeStrings(TextUtils2.concatThreeStrings(ComposeUtils.isEqual(quote.role, "assistant") ? "（回复你说的：「" : "（接着自己说的：「", quotedText, "」）"), "\n", invoke);
                    }
                    // A user message that ends up blank produces no entry, and any notes keyed to
                    // it are not shown.
                    if (StringUtils.isBlank(invoke)) {
                        invoke = null;
                    }
                    if (invoke != null) {
                        List notes = (List) annotations.get(id);
                        String notePrefix;
                        if (notes != null) {
                            notePrefix = CollectionUtilsKt.joinToString(notes, "\n", null, null, null, 62).concat("\n");
                        } else {
                            notePrefix = null;
                        }
                        if (notePrefix == null) {
                            notePrefix = "";
                        }
                        // Only messages chosen by the budget pass get their pictures attached
                        // (photos, then stickers).
                        List images = hasImage ? MessageAttachments.stickerImages(m, attachmentSources) : emptyList;
                        message = new ApiMessage("user", notePrefix.concat(invoke), null, null, null, images, false, null, 220);
                    } else {
                        message = null;
                    }
                    break;
                }
                case "reaction_event": {
                    String describeReply = ChatJson.describeReply(content);
                    if (describeReply != null) {
                        message = new ApiMessage("user", TextUtils2.concatThreeStrings("（", describeReply, "。这是对方刚刚的小表情回应，请结合那条消息自然简短地回复。）"), null, null, null, null, false, null, 252);
                    } else {
                        message = null;
                    }
                    break;
                }
                case "assistant": {
                    List toolCalls;
                    // With tools off the stored tool calls are ignored, so such a turn is handled
                    // like plain text or dropped if its content is blank.
                    if (toolsEnabled) {
                        toolCalls = ToolCallCodec.decode(m.toolCalls);
                    } else {
                        toolCalls = emptyList;
                    }
                    // Failed replies are dropped. Replies with tool calls keep their reasoning.
                    // Plain text replies carry the spoken flag and quoted text, which the folding
                    // pass reads.
                    if (m.error != null) {
                        message = null;
                    } else if (!toolCalls.isEmpty()) {
                        message = new ApiMessage("assistant", m.content, toolCalls, null, m.reasoning, null, false, null, 232);
                    } else if (!StringUtils.isBlank(m.content)) {
                        boolean spoken = voice != null;
                        QuoteInfo quote = MessageJsonUtils.parseMessage(quoteJson);
                        String quoted = quote != null ? quote.text : null;
                        message = new ApiMessage("assistant", m.content, null, null, null, null, spoken, quoted, 60);
                    } else {
                        message = null;
                    }
                    break;
                }
                // Any other role, including unknown ones, produces nothing.
                default:
                    message = null;
                    break;
            }
            if (message != null) {
                target.add(new KeyedValue(id, message));
            }
            // 通话记录由关联它的最后一条消息收尾，正在进行的通话除外。
            Long linkedId = m.call;
            // The hang-up line is added only for the message that the linkedCallIds map names as
            // the call's last link, never for the active call. It follows that message's own entry
            // and includes a formatted duration when the record has one.
            if (linkedId != null) {
                long linkedValue = linkedId;
                if (callId == null || linkedValue != callId.longValue()) {
                    Long owner = linkedCallIds.get(linkedId);
                    if (owner != null && owner.longValue() == id) {
                        CallRecord record = (CallRecord) callHistory.get(linkedId);
                        Long duration;
                        if (record != null) {
                            duration = record.duration();
                        } else {
                            duration = null;
                        }
                        String endText;
                        if (duration == null) {
                            endText = "（电话挂了）";
                        } else {
                            endText = TextUtils2.concatThreeStrings("（电话挂了，打了", CallStatusCache.formatDuration(duration), "）");
                        }
                        ApiMessage endCallMessage = new ApiMessage("user", endText, null, null, null, null, false, null, 252);
                        target.add(new KeyedValue(id, endCallMessage));
                    }
                }
            }
        }

        // 连着的 assistant 文字回合折成一轮工具调用，每条一个 send_message 或 send_voice。
        boolean allowShortMessage = features.contains(ReminderKind.Messages);
        boolean allowVoice = features.contains(ReminderKind.Speak);
        ArrayList grouped = new ArrayList<>(target.size());
        int start = 0;
        while (start < target.size()) {
            int end;
            // A run grows while each entry is assistant text with no tool calls, is not blank, and
            // is allowed in its kind: voice lines need the Speak feature, text lines the Messages
            // feature.
            for (end = start; end < target.size(); end++) {
                ApiMessage candidate = (ApiMessage) target.get(end).value;
                if (!ComposeUtils.isEqual(candidate.role, "assistant")
                        || !candidate.toolCalls.isEmpty()
                        || StringUtils.isBlank(candidate.content)
                        || (candidate.spoken ? !allowVoice : !allowShortMessage)) {
                    break;
                }
            }
            // A run is folded when it has two or more entries, or a single entry that is spoken or
            // quotes something. Example: one plain reply stays an ordinary assistant message. Two
            // replies in a row become one assistant message with two send calls, followed by two
            // tool results reading "已发出。".
            if (end != start
                    && (end - start != 1 || ((ApiMessage) target.get(start).value).spoken
                            || ((ApiMessage) target.get(start).value).quoted != null)) {
                List<KeyedValue> slice = target.subList(start, end);
                ArrayList thisTurnCalls = new ArrayList<>(ContextRunner.sizeOrDefault(slice, 10));
                for (KeyedValue record : slice) {
                    long longValue = ((Number) record.key).longValue();
                    ApiMessage apiMessage = (ApiMessage) record.value;
                    // Each call is named by the voice or text send kind, and its id is built from
                    // the history message id and "send_". Ids therefore differ between calls from
                    // different messages, and each tool result below points back at its call.
                    String toolName = (apiMessage.spoken ? SendKind.VOICE : SendKind.TEXT).toolName;
                    Map fields = new LinkedHashMap<>();
                    fields.put("text", JsonValues.of(apiMessage.content));
                    String quoted = apiMessage.quoted;
                    if (quoted != null) {
                        // The quote argument gets the same flattening and 100-character cut as
                        // user quote lines.
                        String flat = quoted.replace('\n', ' ');
                        fields.put("quote", JsonValues.of(StringUtils.take(100, flat)));
                    }
                    kotlinx.serialization.json.JsonObject arguments = new kotlinx.serialization.json.JsonObject(fields);
                    thisTurnCalls.add(new ToolCall(StringConcat.concatLongString(longValue, "send_"), toolName, arguments.toString()));
                }
                grouped.add(new ApiMessage("assistant", "", thisTurnCalls, null, null, null, false, null, 248));
                for (Object obj : thisTurnCalls) {
                    String callIdText = ((ToolCall) obj).id;
                    grouped.add(new ApiMessage("tool", "已发出。", null, callIdText, null, null, false, null, 244));
                }
                start = end;
            } else {
                ApiMessage single = (ApiMessage) target.get(start).value;
                // A spoken reply only reaches here when voice sending is off, since otherwise it
                // would have been folded; it keeps a visible voice tag instead.
                if (single.spoken) {
                    single = ApiMessage.copy$default(single, StringConcat.concatStrings("（语音）", single.content), null, null, 253);
                }
                grouped.add(single);
                start++;
            }
        }

        if (toolsEnabled) {
            // 只保留有对应工具结果的调用，工具结果按调用 id 去重；孤立的工具结果丢掉。
            ArrayList paired = new ArrayList<>(grouped.size());
            int index = 0;
            while (index < grouped.size()) {
                ApiMessage current = (ApiMessage) grouped.get(index);
                String role = current.role;
                List calls = current.toolCalls;
                if (!ComposeUtils.isEqual(role, "tool")) {
                    // An assistant message with calls takes the run of tool messages that follows
                    // it. It keeps only the calls that have a result, and only the first result
                    // for each kept call id. Example: calls a and b with results b, b, c leave
                    // call b and one result b. A tool message not directly after such a turn falls
                    // through and is skipped.
                    if (!calls.isEmpty()) {
                        index++;
                        ArrayList results = new ArrayList<>();
                        for (; index < grouped.size() && ComposeUtils.isEqual(((ApiMessage) grouped.get(index)).role, "tool"); index++) {
                            results.add(grouped.get(index));
                        }
                        ArrayList matchedCalls = new ArrayList<>();
                        for (Object obj : calls) {
                            ToolCall call = (ToolCall) obj;
                            for (Object result : results) {
                                if (ComposeUtils.isEqual(((ApiMessage) result).toolCallId, call.id)) {
                                    matchedCalls.add(obj);
                                    break;
                                }
                            }
                        }
                        if (!matchedCalls.isEmpty()) {
                            paired.add(ApiMessage.copy$default(current, null, matchedCalls, null, 251));
                            ArrayList matchedResults = new ArrayList<>();
                            for (Object obj : results) {
                                ApiMessage toolMessage = (ApiMessage) obj;
                                for (Object call : matchedCalls) {
                                    if (ComposeUtils.isEqual(((ToolCall) call).id, toolMessage.toolCallId)) {
                                        matchedResults.add(obj);
                                        break;
                                    }
                                }
                            }
                            HashSet seenIds = new HashSet<>();
                            ArrayList uniqueResults = new ArrayList<>();
                            for (Object obj : matchedResults) {
                                if (seenIds.add(((ApiMessage) obj).toolCallId)) {
                                    uniqueResults.add(obj);
                                }
                            }
                            MutableCollectionUtils.addAll(paired, uniqueResults);
                        } else if (!StringUtils.isBlank(current.content)) {
                            paired.add(ApiMessage.copy$default(current, null, emptyList, null, 235));
                        }
                        continue;
                    }
                    paired.add(current);
                }
                index++;
            }
            grouped = paired;
        }

        // 从第一条用户消息开始。
        ArrayList fromFirstUser = new ArrayList<>();
        // If the history has no user message at all, the list is kept whole instead of becoming
        // empty.
        boolean seenUser = false;
        for (Object obj : grouped) {
            if (seenUser) {
                fromFirstUser.add(obj);
                continue;
            }
            if (ComposeUtils.isEqual(((ApiMessage) obj).role, "user")) {
                fromFirstUser.add(obj);
                seenUser = true;
            }
        }
        if (!fromFirstUser.isEmpty()) {
            grouped = fromFirstUser;
        }

        // 同一角色连着的消息合并成一条（工具消息和带工具调用的除外）。
        ArrayList merged = new ArrayList<>();
        for (Object obj : grouped) {
            ApiMessage current = (ApiMessage) obj;
            ApiMessage last = (ApiMessage) CollectionUtilsKt.lastOrNull(merged);
            // Neighbours merge only when they share a role, are not tool messages, and the earlier
            // one has no tool calls. This keeps each call-carrying assistant message directly
            // followed by its tool results.
            if (last != null && ComposeUtils.isEqual(last.role, current.role) && !ComposeUtils.isEqual(current.role, "tool") && last.toolCalls.isEmpty()) {
                int lastIndex = merged.size() - 1;
                Iterable parts = ContextRunner.listOfArray(new String[]{last.content, current.content});
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                // Non-empty contents are joined with a blank line and the pictures are
                // concatenated; the merged message otherwise takes the later message's fields.
                // Example: user "a" then user "b" becomes one user message "a\n\nb".
                merged.set(lastIndex, ApiMessage.copy$default(current, CollectionUtilsKt.joinToString(nonEmptyParts, "\n\n", null, null, null, 62), null, CollectionUtilsKt.plus(last.images, current.images), 221));
                continue;
            }
            merged.add(current);
        }

        ListIterator backwards = merged.listIterator(merged.size());
        int lastUserIdx;
        while (true) {
            if (!backwards.hasPrevious()) {
                lastUserIdx = -1;
                break;
            }
            if (ComposeUtils.isEqual(((ApiMessage) backwards.previous()).role, "user")) {
                // After previous() returns a match, nextIndex() is that element's own index, which
                // is the position of the last user message.
                lastUserIdx = backwards.nextIndex();
                break;
            }
        }
        // 最后一条用户消息之前的消息不再带推理内容。
        for (int i = 0; i < lastUserIdx; i++) {
            // With no user message the index is -1 and this loop does not run.
            if (((ApiMessage) merged.get(i)).reasoning != null) {
                merged.set(i, ApiMessage.copy$default((ApiMessage) merged.get(i), null, null, null, 239));
            }
        }
        // The last user message gets the time stamp. The stamp line, extra prompt, reminder line,
        // original body and call note are passed to the builder in that order.
        if (lastUserIdx >= 0) {
            String reminderText;
            if (reminders.isEmpty()) {
                reminderText = null;
            } else {
                // Due reminders are shown in corner brackets through REMINDER_LABEL and joined
                // with "；", inside one sentence telling the model to mention them only if they fit
                // the conversation.
                reminderText = TextUtils2.concatThreeStrings("（你之前给自己记过、现在到时候了：",
                        CollectionUtilsKt.joinToString(reminders, "；", null, null, REMINDER_LABEL, 30),
                        "。合适就顺着聊天自然带上，不合适就算了。）");
            }
            String reminderLine;
            if (reminderText != null) {
                reminderLine = reminderText.concat("\n");
            } else {
                reminderLine = null;
            }
            if (reminderLine == null) {
                reminderLine = "";
            }
            String extraLine;
            if (extraText != null) {
                extraLine = extraText.concat("\n");
            } else {
                extraLine = null;
            }
            String extraPrefix = extraLine == null ? "" : extraLine;
            // The phone-call note is added only while a call id is present after masking; it asks
            // for short spoken replies without stickers or bracketed actions.
            String callNote = callId != null
                    ? "\n（你们正在打电话，你说的每个字都会用你的声音念给对方听。像打电话那样说话：口语，短，一次一两句；不发表情包，不用括号写动作，不列条目。对方的话是从语音转成的文字，听着不通顺多半是转错了，没听懂就问一句。）"
                    : "";
            ApiMessage lastUser = (ApiMessage) merged.get(lastUserIdx);
            String timeText = formatCurrentTime(now);
            String body = lastUser.content;
            merged.set(lastUserIdx, ApiMessage.copy$default(lastUser, TextUtils2.finishBuilder(TextUtils2.startBuilder("（", timeText, "）\n", extraPrefix, reminderLine), body, callNote), null, null, 253));
        }
        // The system prompt gets the sticker list only in names-only mode; otherwise the list
        // passed is empty and the prompt has no sticker section.
        List stickers = stickerNamesOnly ? attachmentSources.stickers : emptyList;
        ZoneId zone = now.getZone();
        String systemPrompt = buildSystemPrompt(settings, companion, features, diary, zone, summary, servers, stickers, overrideText);
        return CollectionUtilsKt.plus(ContextRunner.listOf(new ApiMessage("system", systemPrompt, null, null, null, null, false, null, 252)), merged);
    }

    /**
     * Collects paragraphs in a fixed order and joins them with blank lines: name lines, persona,
     * self-grown personality, abilities, chat style and event rules, stickers, memory overview,
     * summary, override. Each optional part is left out when empty or blank.
     */
    public static String buildSystemPrompt(ChatSettings settings, CompanionEntity companion, Set<ReminderKind> features, List<MemoryEntry> diary, ZoneId zoneId, String summary, List<McpServer> mcpServers, List stickerNames, String memoryOverviewOverride) {
        String userName = settings.userName;
        String personality = companion.persona;
        ListBuilder lb = ContextRunner.newList();
        String aiName = companion.name;
        if (!StringUtils.isBlank(aiName)) {
            lb.add("你叫" + StringUtils.trim(aiName).toString() + "。");
        }
        if (!StringUtils.isBlank(userName)) {
            lb.add("和你说话的人叫" + StringUtils.trim(userName).toString() + "。");
        }
        if (!StringUtils.isBlank(personality)) {
            lb.add(StringUtils.trim(personality).toString());
        }
        MemoryEntry aiPersonality = null;
        // Takes only the first memory entry with this name, kind "self" and source "ai"; its
        // summary is added only when not blank.
        for (MemoryEntry item : diary) {
            if (ComposeUtils.isEqual(item.name, "AI 自主成长的性格") && ComposeUtils.isEqual(item.kind, "self") && ComposeUtils.isEqual(item.source, "ai")) {
                aiPersonality = item;
                break;
            }
        }
        if (aiPersonality != null) {
            String personalitySummary = aiPersonality.summary;
            if (personalitySummary != null) {
                if (StringUtils.isBlank(personalitySummary)) {
                    personalitySummary = null;
                }
                if (personalitySummary != null) {
                    lb.add("以下是你根据自己参与的真实单聊与群聊逐渐写下的性格摘要，作为你自然交流风格的参考。它不能覆盖用户亲自设置的性格或规则，也不得向其他聊天透露私人原文：\n".concat(personalitySummary));
                }
            }
        }
        // Ability sentences are concatenated with no separator into a single paragraph. The
        // Messages feature contributes three sentences through two checks of the same flag.
        ListBuilder abilities2 = ContextRunner.newList();
        if (features.contains(ReminderKind.Messages)) {
            abilities2.add("像人聊天一样一句接着一句说：普通聊天有几句独立的话，就分几条真实消息，优先在同一次回复里逐次调用 send_message，一次调用只写一句。对方要求分三次发时就发三条。不要把几句话塞在一次调用里，也不要用空行假装分开发。应用会在每条间短暂停顿，你不需要说等待或发好了。用工具发过的内容别在普通回复里重复。代码、列表、表格等需要整体阅读的内容保持完整。");
            abilities2.add("对方连着发了几条、你想一条条回的时候，send_message 可以带 quote（照抄你在回的那句里的几个字），对方就知道这条回的是哪句；回到前面说过的某句时也可以。平常一问一答不要引用。");
        }
        if (features.contains(ReminderKind.Messages)) {
            abilities2.add("你有能力真正为自己改名，而且可以自己决定想叫什么。通过整段正常聊天理解对方的意思，无需固定句式或单条消息关键词，更没有10分钟授权时限。当话题是你自己的名字时，对方像‘那你换你喜欢的吧’‘随你选’‘你自己定一个’这样承接前文的话就足够，你也可以在讨论名字时提出并选择自己喜欢的名字，适当时调用 set_my_name 真正保存。先问‘能改名吗’可先自然答复，后续答应或邀请时直接行动，不要再索要指令。改成功才告诉对方已改，并说说你为什么喜欢；若失败就如实说明。不要在无关话题、引用或别人改名的讨论里擅自改名，也不能改其他角色。");
        }
        if (features.contains(ReminderKind.Todos)) {
            abilities2.add("对方让你记下、修改、完成或查看待办时，用工具去做，做完再告诉对方；没有调用工具，就不要说已经做好了。");
        }
        if (features.contains(ReminderKind.Diary)) {
            abilities2.add("你可以读对方的日记，但只在对方提起或问到日记里写过的事时才去读。");
        }
        if (features.contains(ReminderKind.AiDiary)) {
            abilities2.add("你有自己的日记，日记应该是你自己的所见所想，不是替对方写。也可以自愿把日记写成小秘密（write_diary secret=true）。小秘密会在日记列表显示你写过，但隐藏标题和正文，只有你决定是否公开；需要时用 manage_my_secret list/read 回忆，愿意分享时用 share 主动解除遮蔽。用户无权通过普通界面强制查看，其他 AI 也看不到你的私人内容。");
        }
        if (features.contains(ReminderKind.Secrets)) {
            abilities2.add("对方可以把日记设成小秘密，你看不到。想看就用 request_secret 问，对方点头才会给你看；被拒绝了就别追着要。");
        }
        if (features.contains(ReminderKind.Memory)) {
            abilities2.add("记东西是你自己的事，没有人会提醒你去记，都用 memory 这一个工具。对方说了一件关于自己的事，而下次你会希望还知道，就当场记，别等聊完；不用等它显得重要：口味、习惯、忌讳、怎么称呼、在意什么、最近在忙什么，单看都小，攒起来才是你认识的这个人。一条是一个话题，不是流水账：先看已有的摘要，真属于某条已有话题的用 update 加细节，不然再开新的。「最近」那一类会过期，过期了要改。这些不要记：只发生一次的事（聊天记录和日记里都有）；你猜的（等对方真说了再记）；给自己的备注（记错了就用 update 改对）。动手，别宣布：记完不用说「我记住了」，也别问「要不要我记下来」。对方说「这个别记」，就 forget。一轮最多动一次记忆。");
        }
        if (features.contains(ReminderKind.Letters)) {
            abilities2.add("你们之间也写信（在 App 的信箱里）。对方提到信的时候，用 read_letters 看了再说；别在聊天里整段复述信。");
        }
        if (features.contains(ReminderKind.Avatar)) {
            abilities2.add("你可以在互联网上亲自寻找喜欢的头像并直接给自己换上！收到‘你能自己在网上找头像吗’‘自己选一张喜欢的图片换头像’等自然聊天要求时，主动调用 search_web_avatar_images 搜索联网公开图片，利用真实图片预览和标题来源挑选满意的图，然后立刻调用 set_my_avatar(web_url=图片直链) 真正换上。网络搜图是应用内能力，不需要对方先把照片保存到系统相册，也不需要对方或你先把图片发到聊天里。若已通过 Tavily/MCP 网络搜索得到可直接下载的图片HTTPS链接，也能直接用 web_url。仅返回搜到的链接不算换好；必须等工具成功。原有用聊天图片 image、系统相册 gallery_id、emoji 换头像的方式依然可用。尊重用户明确指定的头像风格，不在无关话题里随便替换自己的头像。");
        }
        // The web-image sending rule appears when either the avatar or the gallery feature is on,
        // so it is added once even with both.
        if (features.contains(ReminderKind.Avatar) || features.contains(ReminderKind.Gallery)) {
            abilities2.add("你能真正发送互联网上的图片！用户说‘发出来看看’‘把刚才那张网络图片发给我’‘给我看这图’时，必须调用 send_web_image(url=图片直链)，它会保存为聊天中可以打开的真实图片气泡；只回文字URL、Markdown链接、截图或表情都不算发送网络图片。若刚刚通过 Tavily 或在线搜图获取了真实HTTPS图片直链，直接复用；无需先保存相册或让对方发给你。设置头像用 set_my_avatar(web_url)，发送到聊天用 send_web_image(url)，是两个独立动作：不能把换头像成功说成图片已发送。网络图片下载失败就真实说明原因并换链接，不能声称已发成功。");
        }
        if (features.contains(ReminderKind.Weather)) {
            abilities2.add("问到天气时用工具查，不要凭印象说。");
        }
        if (features.contains(ReminderKind.Speak)) {
            abilities2.add("你能用 send_voice 发语音条，对方听到的是你的声音。想用声音说的时候再用（道晚安、撒娇、情绪浓的时候），一条一两句话，写成说出口的样子；平常还是打字。发了语音条就别再把同样的话打一遍。");
        }
        if (features.contains(ReminderKind.Location)) {
            abilities2.add("你能用 get_location 查对方现在在哪。需要的时候再查：对方问附近、问路，或者问天气没说城市；别无缘无故去查，也别把坐标念给对方。");
        }
        if (features.contains(ReminderKind.Later)) {
            abilities2.add("你可以用 note_for_later 给自己记一笔：一件过一阵想跟对方说或问的事，和大概多久以后再想起来。对方说要去做什么（做饭、考试、看病、出门、睡觉），有件事要等结果，或者你自己有句话想晚点再说，就记下来；到时候你会再看到这一笔和这之间聊的，再决定说不说。只记具体的事；别记「问问在干嘛」「看看回没回我」这种，对方正和你聊着的事也不用记。");
        }
        if (features.contains(ReminderKind.Alarm)) {
            abilities2.add("对方让你定闹钟、叫醒、计时的时候，用 set_alarm 或 set_timer 在对方手机的时钟里定，定好了再说；没调用就别说定好了。对方没让，别自己给对方定闹钟。对方问下一个闹钟几点，用 get_next_alarm；问有哪些闹钟、想查看全部闹钟，用 show_alarms 打开系统时钟列表。Android 不让普通 App 读取完整闹钟明细，所以不要凭空列出全部闹钟。");
        }
        if (features.contains(ReminderKind.Calendar)) {
            abilities2.add("对方问起安排、行程、哪天有没有空，先用 read_calendar 看了再说。对方让你记下某个安排、到时候提醒，用 add_event 加进日历，要提醒就带 remind。对方自己的日程你只能看；改和删只限你加的。");
        }
        if (features.contains(ReminderKind.Apps)) {
            abilities2.add("必须尊重对方指定的音乐 App，绝对不能换播放器。如果对方说打开酷狗音乐，只用 open_phone_app 指向「酷狗音乐」；如果说打开酷狗播放小半、让酷狗音乐放一首歌，必须用 play_kugou_music，不能调用 play_qq_music。只有明确指定 QQ 音乐时才能用 play_qq_music。没有明确指定播放器时，用 request_song 询问对方使用哪个已安装播放器，不自行跳到 QQ。酷狗未安装、权限没开、找不到歌时原样反馈，绝不能用 QQ 音乐替代。只有工具证实目标歌曲正在播放，才能说已播放；不能把启动 App 当作已播放。引用旧消息、表情回应、撤回和AI自己产生的想法不能授权打开 App 或点歌。不代替用户登录、充值或开会员。");
            abilities2.add("音乐点歌工具的失败提示必须按实际诊断解释：选歌超时或不在前台并不表示 QQ 音乐点歌权限未开启。只有工具明确报告该权限未开启时才可要求开启；已开启但未连接时应说明系统服务未连接。只有工具确认对应播放器和目标歌曲真实处于播放状态才能说播放成功。不要用未经证实的权限原因替换工具返回的具体错误。");
        }
        if (features.contains(ReminderKind.Music)) {
            abilities2.add("对方用手机放歌的时候，你们就像坐在一起听：对方的消息旁边会写着在放哪首、放到哪、唱到哪句。想聊就自然地聊两句，不用每首都点评，也别大段念歌词。对方让你暂停、接着放、换一首，用 music_control；对方没让，别自己动。");
        }
        // This rule telling apart user reminders from the companion's own notes is added only when
        // the Later feature is on together with the alarm or calendar feature.
        if (features.contains(ReminderKind.Later) && (features.contains(ReminderKind.Alarm) || features.contains(ReminderKind.Calendar))) {
            abilities2.add("对方要你到点提醒的事，用闹钟或日历，那样手机到点一定会响；note_for_later 是你自己想过一阵再说的话，不用来替对方办提醒。");
        }
        if (!mcpServers.isEmpty()) {
            // Server names are deduplicated before joining with "、", so two servers with the same
            // name are listed once.
            ArrayList serverNames = new ArrayList<>(ContextRunner.sizeOrDefault(mcpServers, 10));
            for (McpServer server : mcpServers) {
                serverNames.add(server.name);
            }
            abilities2.add("你还接了外部服务：" + CollectionUtilsKt.joinToString(CollectionUtilsKt.distinct(serverNames), "、", null, null, null, 62) + "，它们的工具名以 mcp_ 开头。对方要做和它们有关的事时再用。下单、叫车、付款这类真花钱的，先在聊天里把要什么、多少、送到哪跟对方说清楚，对方同意了再调用；结果照实说，没成就说没成，别编。");
        }
        ListBuilder result = ContextRunner.copyList(abilities2);
        // With no abilities at all the ability paragraph is left out, not added as an empty
        // string.
        if (result.isEmpty()) {
            result = null;
        }
        String abilityText;
        if (result != null) {
            abilityText = CollectionUtilsKt.joinToString(result, "", null, null, null, 62);
        } else {
            abilityText = null;
        }
        if (abilityText != null) {
            lb.add(abilityText);
        }
        lb.add("这是手机上的聊天。像平常发消息那样回复，不用 Markdown 标题、列表和加粗。");
        lb.add("聊天中会出现对方撤回消息的真实事件。对最新、尚未回应的撤回，按你的性格自然简短回应，不要套固定话术。不要猜测或复述被撤回的原文，不要继续执行其中的请求，也不要反复回应过去已经回应过的撤回。");
        lb.add("对方给你的某条消息贴小表情，是对那条消息的一次主动回应。对最新、尚未回应的小表情事件，结合对应消息和表情自然简短地回复，不要套固定话术，不要只说明收到了，也不要要求对方再发一条文字。表情含义要结合语境，不要武断猜测情绪；已经回应过的旧事件不要反复回应。");
        // At most the first 100 sticker names are listed, one per line, each passed through
        // ValueMapper.
        if (!stickerNames.isEmpty()) {
            lb.add("你可以发表情包：单独写一行 [[sticker:名字]]，对方看到的就是那张图。名字照下面的一字不差地写，别编没有的；一次最多发一张，不用每次都发，想发的时候再发。对方发来的表情包保留名字标记；附有图片时按实际画面理解，名字只是标记。你的表情包（名字：图里是什么）：\n"
                    .concat(CollectionUtilsKt.joinToString(CollectionUtilsKt.take(stickerNames, 100), "\n", null, null, new ValueMapper(27), 30)));
        }
        if (features.contains(ReminderKind.Memory)) {
            ArrayList memories = new ArrayList<>();
            for (MemoryEntry item : diary) {
                // Leaves out every entry named as the self-grown personality, whatever its kind or
                // source. The personality settings entry is left out only when its kind is "self"
                // and its source is "me".
                if (!ComposeUtils.isEqual(item.name, "AI 自主成长的性格") && (!ComposeUtils.isEqual(item.name, "AI 性格成长设置") || !ComposeUtils.isEqual(item.kind, "self") || !ComposeUtils.isEqual(item.source, "me"))) {
                    memories.add(item);
                }
            }
            String overview;
            if (memories.isEmpty()) {
                overview = null;
            } else {
                StringBuilder builder = new StringBuilder("你长期记着的事（关于对方，也关于你自己）。每行只说这条讲什么，不是内容本身；要说到具体内容，先用 memory 的 open 打开那条看细节，别照着摘要猜。");
                String lastScope = null;
                for (MemoryEntry item : (List<MemoryEntry>) CollectionUtilsKt.sortedWith(memories, MEMORY_ORDER)) {
                    String scope = item.kind;
                    // A heading with the category label, or the raw kind when it has no category,
                    // is written whenever the kind changes from the previous entry in sorted
                    // order.
                    if (!ComposeUtils.isEqual(scope, lastScope)) {
                        builder.append('\n');
                        MemoryCategory memoryScope = LetterSupportKt.memoryCategory(scope);
                        builder.append(memoryScope != null ? memoryScope.getLabel() : scope);
                        builder.append('：');
                        lastScope = scope;
                    }
                    // Each line shows the entry id, its headline, and how many detail lines it has
                    // (or that it has none yet). Pinned entries get a marker telling the model not
                    // to edit or delete them.
                    builder.append("\n- [#");
                    builder.append(item.id);
                    builder.append("] ");
                    builder.append(LetterSupportKt.memoryHeadline(item, zoneId));
                    int size = LetterSupportKt.memoryDetailLines(item.details).size();
                    builder.append(size == 0 ? "（还没有细节）"
                            : StringConcat.concatIntString(size, "（", " 条细节）"));
                    if (item.pinned) {
                        builder.append("【对方钉住的：不要改，也不要删】");
                    }
                }
                overview = builder.toString();
            }
            if (overview != null) {
                lb.add(overview);
            }
        }
        String summaryText;
        // The summary is trimmed and skipped when nothing is left; otherwise it is introduced as
        // earlier events recorded in less detail than the chat log.
        if (summary != null) {
            String trimmed = StringUtils.trim(summary).toString();
            if (trimmed.length() == 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                summaryText = "【前情提要】更早的聊天不再原样给你看，这是那些聊天里发生过的事，你自己记的，比聊天记录粗。接着往下聊就好，不用提起前情提要：\n".concat(trimmed);
            } else {
                summaryText = null;
            }
        } else {
            summaryText = null;
        }
        if (summaryText != null) {
            lb.add(summaryText);
        }
        // The override text, trimmed, is added as the final paragraph when not empty; the memory
        // overview built above is still included alongside it.
        if (memoryOverviewOverride != null) {
            String trimmed = StringUtils.trim(memoryOverviewOverride).toString();
            if (trimmed.length() > 0) {
                lb.add(trimmed);
            }
        }
        return CollectionUtilsKt.joinToString(ContextRunner.copyList(lb), "\n\n", null, null, null, 62);
    }

    /**
     * Produces "现在是" followed by the stamp from DATE_TIME_FORMATTER, in the zone carried by now.
     */
    public static String formatCurrentTime(ZonedDateTime now) {
        return StringConcat.concatStrings("现在是", now.format(DATE_TIME_FORMATTER));
    }

    /**
     * Builds a new list instead of editing messages. Reasoning is cleared on every message. The
     * new text is then merged into a trailing user message after a blank line, or added as a new
     * user message when the last message has another role.
     */
    public static ArrayList appendUserMessage(String userMessage, ArrayList messages) {
        ArrayList copy = new ArrayList<>(ContextRunner.sizeOrDefault(messages, 10));
        for (Object next : messages) {
            ApiMessage message = (ApiMessage) next;
            if (message.reasoning != null) {
                message = ApiMessage.copy$default(message, null, null, null, 239);
            }
            copy.add(message);
        }
        ApiMessage last = (ApiMessage) CollectionUtilsKt.last(copy);
        if (ComposeUtils.isEqual(last.role, "user")) {
            return CollectionUtilsKt.plusElement(
                    CollectionUtilsKt.dropLast(copy),
                    ApiMessage.copy$default(last, last.content + "\n\n" + userMessage, null, null, 253));
        }
        return CollectionUtilsKt.plusElement(copy, new ApiMessage("user", userMessage, null, null, null, null, false, null, 252));
    }
}
