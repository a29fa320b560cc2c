/*
 * Packs many one-argument callbacks into one class: the constructor stores a case number and two
 * captured values, and invoke casts receiver, captured and the argument to that case's types
 * before running its body. Bodies include forwarding a changed text value, rewriting a chat member
 * filter, updating mute state through a compare-and-set loop, writing a chat message as JSON,
 * wrapping a view in a clipping frame, sending a sticker, cover-scaling a bitmap on a canvas, and
 * formatting a diary day under a shared character budget. Most bodies return Unit.INSTANCE; cases
 * 12, 13, 16 and 28 return a computed value.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import com.ixlavio.cleos.ai.ChatRepository;

/**
 * Shared one-argument lambda: {@link #caseIndex} selects the body, while
 * {@link #receiver} and {@link #captured} hold the captured values.
 */
public final class SuspendContinuationLambda implements SuspendFunction1 {
    /**
     * Values 6, 12 to 16, 18 to 21, 23 and 28 select their own body in invoke. Any other value runs the default body, so
     * receiver and captured must match the types that body casts to, or invoke throws
     * ClassCastException.
     */
    public final int caseIndex;

    /**
     * First captured value; each case casts it to its own type, and most bodies name it $this.
     */
    public final Object receiver;

    /**
     * Second captured value, cast per case like receiver.
     */
    public final Object captured;

    /**
     * Nothing is checked here; wrong types surface only when invoke casts them.
     */
    public SuspendContinuationLambda(
            int caseIndex,
            Object receiver,
            Object captured
    ) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case is self-contained and returns directly, so there is no fall-through between
        // cases.
        switch (caseIndex) {
            case 6: {
                TextFieldValue $this = (TextFieldValue) this.receiver;
                SuspendFunction1 onValueChange = (SuspendFunction1) this.captured;
                TextFieldValue newValue = (TextFieldValue) arg;

                // The callback runs only for a value that differs from the current one, so passing
                // the same value back causes no update.
                if (!ComposeUtils.areEqual($this, newValue)) {
                    onValueChange.invoke(newValue);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MemberProfile $this = (MemberProfile) this.receiver;
                MutableState selectedFilterState = (MutableState) this.captured;
                ChatSettings settings = (ChatSettings) arg;

                MemberResolver selector = MemberResolver.instance;
                // The stored bubbleStudio value is decoded into member groups, rewritten below,
                // and encoded back into the settings.
                MemberGroups filter = MemberResolver.resolve(settings.bubbleStudio);

                String selection = (String) selectedFilterState.getValue();
                // getClass serves as a null check, so a null selection throws NullPointerException
                // before any branch runs.
                selection.getClass();

                MemberProfile currentTarget = $this.normalized();
                // "me" puts the normalized profile in one slot and "ta" in another; any other text
                // is read as "ta:" plus an id. For example, "ta:42" stores the profile under key
                // "42", while a non-number or an id of 0 or less leaves the decoded filter as it
                // was.
                if (selection.equals("me")) {
                    filter = MemberGroups.copy(filter, true, currentTarget, null, null, null, 28);
                } else if (selection.equals("ta")) {
                    filter = MemberGroups.copy(filter, true, null, currentTarget, null, null, 26);
                } else {
                    String targetIdText = TextUtils3.removePrefix(selection, "ta:");
                    Long targetId = StringPrefix.toLongOrNull(targetIdText);
                    if (targetId != null && targetId.longValue() > 0) {
                        String targetIdKey = String.valueOf(targetId.longValue());
                        Map currentOverrides = filter.partnersById;
                        Map newOverrides;
                        // An empty map is replaced by an immutable single-entry map; otherwise a
                        // LinkedHashMap copy keeps the earlier entries in order and replaces any
                        // entry already under the same key.
                        if (currentOverrides.isEmpty()) {
                            newOverrides = Collections.singletonMap(targetIdKey, currentTarget);
                            newOverrides.getClass();
                        } else {
                            LinkedHashMap overrideMap = new LinkedHashMap<>(currentOverrides);
                            overrideMap.put(targetIdKey, currentTarget);
                            newOverrides = overrideMap;
                        }
                        filter = MemberGroups.copy(filter, true, null, null, newOverrides, null, 22);
                    }
                }

                // Every argument except the encoded filter is null, 0 or false, so the filter is
                // the only value supplied here; the two trailing ints are passed as given.
                return ChatSettings.copy(
                        settings,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        MemberResolver.encode(filter),
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        -8388609,
                        63
                );
            }
            case 13: {
                ZoneId $this = (ZoneId) this.receiver;
                LocalDate today = (LocalDate) this.captured;
                CalendarEvent stats = (CalendarEvent) arg;

                stats.getClass();
                DateTexts formatter = DateTexts.INSTANCE;
                // The zone and reference date captured with the lambda go into the description
                // together with the event.
                return DateTexts.INSTANCE.describe(stats, $this, today);
            }
            case 14: {
                AudioRecorder $this = (AudioRecorder) this.receiver;
                CallManager callManager = (CallManager) this.captured;
                boolean muted = ((Boolean) arg).booleanValue();

                // The recorder's flag is set before the shared call state, so it already holds the
                // new value while the loop below retries.
                $this.muted = muted;
                MutableStateFlow muteFlow = callManager.getStateFlow();
                Object oldMuteValue;
                CallUiState updatedMuteState;
                // Retries until compareAndSet replaces exactly the value that was read, so a
                // concurrent update is never overwritten; a null state stays null, and only the
                // last field, muted, changes.
                do {
                    oldMuteValue = muteFlow.getValue();
                    CallUiState currentMuteState = (CallUiState) oldMuteValue;
                    updatedMuteState = currentMuteState != null
                            ? currentMuteState.copy(currentMuteState.getChatId(), currentMuteState.getTitle(), currentMuteState.getAvatar(), currentMuteState.getAvatarEmoji(), currentMuteState.getPhase(), currentMuteState.getStartedAt(), currentMuteState.getEndedAt(), currentMuteState.getCaption(), currentMuteState.getProblem(), muted)
                            : null;
                } while (!muteFlow.compareAndSet(oldMuteValue, updatedMuteState));

                // Muting with a pending job cancels that job and resets the audio track; unmuting
                // changes only the two flags.
                if (muted) {
                    kotlinx.coroutines.Job job = callManager.getPendingJob();
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                        AudioTrackHolder audioTrackHolder = callManager.getAudioTrack();
                        if (audioTrackHolder != null) {
                            audioTrackHolder.resetTrack();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ApiMessage message = (ApiMessage) this.receiver;
                Boolean streaming = (Boolean) this.captured;
                NamedValueMap obj = (NamedValueMap) arg;

                obj.getClass();
                String role = message.role;
                String rawContent = message.reasoning;
                String content = message.content;
                List toolCalls = message.toolCalls;

                // Builds one JSON object per message. Images win over everything else: content
                // becomes an array and tool calls are not written. With no tool calls, content is
                // a plain string.
                JsonFields.putString(obj, "role", role);

                List apiImage = message.images;
                if (!apiImage.isEmpty()) {
                    JsonFields.putArray(obj, "content", new JsonWriterLambda(18, message));
                } else if (toolCalls.isEmpty()) {
                    JsonFields.putString(obj, "content", content);
                } else {
                    // With tool calls, empty content is written as JSON null rather than an empty
                    // string.
                    if (content.length() == 0) {
                        obj.put(JsonNull.INSTANCE, "content");
                    } else {
                        JsonFields.putString(obj, "content", content);
                    }

                    // Here reasoning_content is written only when streaming is null and the
                    // message has reasoning text.
                    if (streaming == null && rawContent != null) {
                        JsonFields.putString(obj, "reasoning_content", rawContent);
                    }

                    // Each tool call is written into its own NamedValueMap and built into an
                    // element, then all go out as one tool_calls array.
                    ArrayList callJsonElements = new ArrayList<>();
                    for (ToolCall call : (List<ToolCall>) toolCalls) {
                        JsonWriterLambda writeToolCall = new JsonWriterLambda(17, call);
                        NamedValueMap callMap = new NamedValueMap();
                        writeToolCall.invoke(callMap);
                        callJsonElements.add(callMap.build());
                    }
                    obj.put(new JsonArray(callJsonElements), "tool_calls");
                }

                // When streaming is TRUE, an assistant message always gets reasoning_content;
                // missing reasoning becomes an empty string, and this runs after the branches
                // above, so it can overwrite their value.
                if (ComposeUtils.areEqual(streaming, Boolean.TRUE)) {
                    String roleText = message.role;
                    if (ComposeUtils.areEqual(roleText, "assistant")) {
                        String reasoningContent = rawContent == null ? "" : rawContent;
                        JsonFields.putString(obj, "reasoning_content", reasoningContent);
                    }
                }

                String toolCallId = message.toolCallId;
                if (toolCallId != null) {
                    JsonFields.putString(obj, "tool_call_id", toolCallId);
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Context $this = (Context) this.receiver;
                View viewHolder = (View) this.captured;
                Context it = (Context) arg;

                it.getClass();
                // The frame is built from the receiver's context; the argument context is only
                // null-checked. The frame clips children, padding and its own outline to its
                // bounds.
                FrameLayout view = new FrameLayout($this);
                view.setClipChildren(true);
                view.setClipToPadding(true);
                view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                view.setClipToOutline(true);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                // The child fills the frame because both layout params are -1, MATCH_PARENT;
                // Android throws IllegalStateException if viewHolder already has a parent.
                view.addView(viewHolder, params);
                return view;
            }
            case 18: {
                StringBuilder $this = (StringBuilder) this.receiver;
                SuspendFunction1 callback = (SuspendFunction1) this.captured;
                String value = (String) arg;

                value.getClass();
                // The text is appended before the callback runs, so the builder already holds this
                // piece when the callback sees it.
                $this.append(value);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 19: {
                ChatCallbacks $this = (ChatCallbacks) this.receiver;
                AttemptCounter retryCount = (AttemptCounter) this.captured;
                Sticker sticker = (Sticker) arg;

                sticker.getClass();
                Long selectedChatId = (Long) $this.currentChatId.getValue();
                // Nothing is sent while no chat is selected.
                if (selectedChatId != null) {
                    long chatId = selectedChatId.longValue();
                    ChatRepository repository = $this.service;
                    String stickerId = sticker.name;
                    // When a reply target is set, it is turned into a quote preview and sent
                    // serialized with the message; otherwise the quote argument is null.
                    QuoteInfo quoteInfo = $this.replyTarget.getValue() == null ? null : MessageJsonUtils.toPreview((ChatMessage) $this.replyTarget.getValue());

                    repository.getClass();
                    stickerId.getClass();

                    TextPattern pattern = StickerMarkup.inlineStickerPattern;
                    // The sticker is sent as plain message text, its name between the "[[sticker:"
                    // and "]]" markers.
                    String stickerCode = ChangedBits.concat("[[sticker:", stickerId, "]]");
                    boolean sent = repository.sendMessage(
                            chatId,
                            stickerCode,
                            ApiKeyProvider.EMPTY,
                            quoteInfo == null ? null : MessageJsonUtils.serializeMessage(quoteInfo),
                            Collections.emptyMap()
                    );
                    // Only a successful send clears the reply target and increments the counter.
                    if (sent) {
                        $this.unquote();
                        retryCount.set(retryCount.get() + 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SuspendFunction1 $this = (SuspendFunction1) this.receiver;
                MutableState showPanelState = (MutableState) this.captured;
                String uri = (String) arg;

                uri.getClass();
                // The panel is hidden before the URI is handed on.
                showPanelState.setValue(Boolean.FALSE);
                $this.invoke(uri);
                return Unit.INSTANCE;
            }
            case 21: {
                BitmapImage $this = (BitmapImage) this.receiver;
                PaintBrush painter = (PaintBrush) this.captured;
                DrawScope2 drawScope = DrawScopeRef.of(arg);

                drawScope.getClass();
                float roundPx = drawScope.toPx(56.0f);
                float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float canvasHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                // The drawable area is the canvas minus a 56 dp inset on each side.
                float roundPx2 = 2.0f * roundPx;
                float availableWidth = canvasWidth - roundPx2;
                float availableHeight = canvasHeight - roundPx2;

                Bitmap bitmap = $this.bitmap;
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                float scaleX = availableWidth / bitmapWidth;
                float scaleY = availableHeight / bitmapHeight;
                // The larger scale fills the area and overflows on the other axis. At density 1
                // with a 412 by 412 canvas and a 600 by 300 bitmap: available 300 by 300, scales
                // 0.5 and 1.0, scale 1.0, drawLeft (300 - 600) / 2 + 56 = -94, drawTop 56.
                float scale = Math.max(scaleX, scaleY);
                float drawLeft = ((availableWidth - (bitmapWidth * scale)) / 2.0f) + roundPx;
                float drawTop = ((availableHeight - (bitmapHeight * scale)) / 2.0f) + roundPx;

                DrawContextRef circleSaveState = drawScope.getDrawContext();
                long saveMarker = circleSaveState.getSize();
                // The translate and scale are confined between begin and the restore in finally,
                // so they do not leak into later drawing even if drawing throws.
                circleSaveState.getPrimaryCallback().begin();
                try {
                    androidx.compose.ui.graphics.Canvas canvas = circleSaveState.getPrimaryCallback().real;
                    canvas.translate(drawLeft, drawTop);
                    canvas.scale(scale, scale);

                    // Offset and size are each packed as two floats in one long
                    long dstSize = (long) Float.floatToRawIntBits(-drawLeft / scale) << 32
                            | Float.floatToRawIntBits(-drawTop / scale) & 4294967295L;
                    float scaledWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / scale;
                    float scaledHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / scale;
                    long dstSize2 = (long) Float.floatToRawIntBits(scaledWidth) << 32
                            | Float.floatToRawIntBits(scaledHeight) & 4294967295L;
                    // Offset and size are in the translated and scaled space; mapped back they
                    // give (0, 0) and the full canvas size, so the image fills the whole canvas.
                    DrawScope2.drawImageDefaults(drawScope, painter, dstSize, dstSize2, 0.0f, null, 120);
                } finally {
                    ChangedBits.restore(circleSaveState, saveMarker);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                SyncMarker $this = (SyncMarker) this.receiver;
                List list = (List) this.captured;
                Database db = (Database) arg;

                db.getClass();
                // The captured list is inserted into the given database through the adapter.
                $this.insertAdapter.insert(db, list);
                return Unit.INSTANCE;
            }
            case 28: {
                // The IntRef is shared across calls and counts body characters already used by
                // earlier days.
                Ref.IntRef $this = (Ref.IntRef) this.receiver;
                LocalDate today = (LocalDate) this.captured;
                DiaryRow day = (DiaryRow) arg;

                day.getClass();
                PartsMapper selector = PartsMapper.INSTANCE;

                List parts = PartsMapper.parse(day.content);
                String fullBody = PartsMapper.plainText(parts);

                List images = PartsMapper.attachments(parts);
                int imageCount = images.size();

                // Body text shares a 6000-character budget, at most 1500 per day
                int bodyLimit = Range.clamp(6000 - $this.element, 0, 1500);
                String body;
                if (fullBody.length() <= bodyLimit) {
                    body = fullBody;
                } else if (bodyLimit == 0) {
                    body = "（正文太长没放下，要读就按日期单独读这一天）";
                } else {
                    String bodyStart = TextUtils3.take(bodyLimit, fullBody);
                    int omitted = fullBody.length() - bodyLimit;
                    body = new StringBuilder(bodyStart)
                            .append("……（后面还有 ")
                            .append(omitted)
                            .append(" 字）")
                            .toString();
                }

                // Only characters actually kept are counted; omitted text and the added notes do
                // not use up the budget.
                $this.element += Math.min(fullBody.length(), bodyLimit);

                StringBuilder daySection = new StringBuilder();
                daySection.append("【");

                DateTimeFormatter formatter = DateFormats.INSTANCE.getFormatter();
                LocalDate dayDate = LocalDate.ofEpochDay(day.epochDay);
                dayDate.getClass();

                // The header is a date relative to today, then an author marker: one text when
                // author is "ai" and another for any other value.
                daySection.append(DateFormats.INSTANCE.relativeDate(dayDate, today));
                daySection.append(ComposeUtils.areEqual(day.author, "ai") ? " · 你写的" : " · 对方写的");
                daySection.append('】');

                String entryTitle = day.title;
                // A blank title is replaced by a fixed placeholder, so the header always has a
                // title.
                if (TextUtils3.isBlank(entryTitle)) {
                    entryTitle = "（没有标题）";
                }
                daySection.append(entryTitle);

                // The body line is skipped only for an empty body; with a limit of 0, the note
                // itself is the body.
                if (body.length() > 0) {
                    daySection.append('\n');
                    daySection.append(body);
                }

                // The image count line is added only when the day has at least one attachment.
                if (imageCount > 0) {
                    daySection.append("\n（配了 " + imageCount + " 张图）");
                }
                return daySection.toString();
            }
            default: {
                // Every case number not listed above lands here, casting receiver to TokenHolder
                // and captured to ArrayList.
                TokenHolder $this = (TokenHolder) this.receiver;
                ArrayList userEntities = (ArrayList) this.captured;
                Database db = (Database) arg;

                db.getClass();
                // The captured entities are inserted into the given database through the holder's
                // queries.
                $this.queries.insertInto(db, userEntities);
                return Unit.INSTANCE;
            }
        }
    }
}
