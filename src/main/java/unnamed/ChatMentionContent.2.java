package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public abstract class ChatMentionContent {
    public static final nz0 titleStyle;
    public static final nz0 bodyStyle;
    public static final float ImageSize;
    public static final float LargeGap;
    public static final float SmallGap;
    public static final float MinBubbleWidth;
    public static final float MaxBubbleWidth;

    public static final void MessageItem(ChatMessage2 message, boolean showLabel, boolean canRetry, nd1 onRetry,
            nd1 onDelete, nd1 onMultiSelect, nd1 onRecall, nd1 onEdit, yd1 onItemTap, boolean isBusy, String readTag,
            yd1 onCardTap, nd1 onTranscribe, String noticeText, nd1 noticeAction, nd1 onQuote, boolean isHighlighted,
            yd1 onReaction, yd1 onRead, String titlePrefix, String faceLabels, String faceTexts, Map faceCaps,
            Faces expectedFace, String thought, Long thoughtMs, ce1 onMention, Long callDetailTitle, df1 composer,
            int changed) {
        String content = message.attachments;
        String transcribed = message.voice;
        String title = message.role;
        String status = message.error;
        composer.b0(1457712522);
        // Each parameter owns three bits starting at bit 3k+1 of its word (slot k), and is given 2
        // << 3k when the check on it is false and 4 << 3k when it is true. For example, slot 4 is
        // 8192 or 16384.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.g(showLabel) ? 32 : 16)
                | (composer.g(canRetry) ? 256 : 128) | (composer.h(onRetry) ? 2048 : 1024)
                | (composer.h(onDelete) ? 16384 : 8192) | (composer.h(onMultiSelect) ? 131072 : 65536)
                | (composer.h(onRecall) ? 1048576 : 524288) | (composer.h(onEdit) ? 8388608 : 4194304)
                | (composer.h(onItemTap) ? 67108864 : 33554432) | (composer.g(isBusy) ? 536870912 : 268435456);
        int dirty1 = (composer.f(readTag) ? 4 : 2) | (composer.h(onCardTap) ? 32 : 16)
                | (composer.h(onTranscribe) ? 256 : 128) | (composer.f(noticeText) ? 2048 : 1024)
                | (composer.h(noticeAction) ? 16384 : 8192) | (composer.h(onQuote) ? 131072 : 65536)
                | (composer.g(isHighlighted) ? 1048576 : 524288) | (composer.h(onReaction) ? 8388608 : 4194304)
                | (composer.h(onRead) ? 67108864 : 33554432) | (composer.f(titlePrefix) ? 536870912 : 268435456);
        // The preset 0x30c00000 sets both bits of slot 7 (4194304 and 8388608) and of slot 9
        // (268435456 and 536870912). Those slots never report a change, so they can never block
        // the else branch at the end.
        int dirty2 = 0x30c00000 | (composer.f(faceLabels) ? 4 : 2) | (composer.f(faceTexts) ? 32 : 16)
                | (composer.f(faceCaps) ? 256 : 128) | (composer.f(expectedFace) ? 2048 : 1024)
                | (composer.f(thought) ? 16384 : 8192) | (composer.f(thoughtMs) ? 131072 : 65536)
                | (composer.h(onMention) ? 1048576 : 524288) | (composer.f(callDetailTitle) ? 67108864 : 33554432);
        // 0x12492493 keeps bit 0 and the low bit of every slot. The comparison against 0x12492492
        // is equal only when bit 0 is clear and every slot in that word took its low value. The
        // body runs if any of the three words differs.
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378)) {
            CallContext colors = (CallContext) composer.j(ChatColorLocals.local);
            AppComponent component = ComponentUtils.inject(composer);
            Context context = (Context) composer.j(y5.b);
            String text = message.text;
            boolean isUser = au1.h(title, "user");
            long highlight;
            if (isHighlighted) {
                highlight = qa0.b(0.14F, colors.bubbleMine);
            } else {
                highlight = qa0.g;
            }
            // Highlighted rows derive their color from colors.bubbleMine with 0.14. All other rows
            // use qa0.g.
            g14 highlightColor = zv3.a(highlight, null, "found", composer, 384, 10);
            boolean voiceChanged = composer.f(transcribed);
            Object voiceValue = composer.O();
            Object empty = af0.a;
            // The voice payload is parsed again only when message.voice changes or nothing is
            // stored yet. The same pattern below guards the attachment, quote, segment, location
            // and reaction decoding.
            if (voiceChanged || voiceValue == empty) {
                CodecCompanion voiceJson = VoiceMessageParser.json;
                voiceValue = VoiceMessageParser.parse(transcribed);
                composer.j0(voiceValue);
            }
            MessageContent messageContent = (MessageContent) voiceValue;
            Object menuValue = composer.O();
            if (menuValue == empty) {
                menuValue = ts1.D(Boolean.FALSE);
                composer.j0(menuValue);
            }
            up2 menuVisible = (up2) menuValue;
            Object recordDialogValue = composer.O();
            if (recordDialogValue == empty) {
                recordDialogValue = ts1.D(Boolean.FALSE);
                composer.j0(recordDialogValue);
            }
            up2 recordDialogVisible = (up2) recordDialogValue;
            Object openedLocationValue = composer.O();
            if (openedLocationValue == empty) {
                openedLocationValue = ts1.D(null);
                composer.j0(openedLocationValue);
            }
            up2 openedLocation = (up2) openedLocationValue;
            Object bubbleTopValue = composer.O();
            if (bubbleTopValue == empty) {
                bubbleTopValue = new q03(0);
                composer.j0(bubbleTopValue);
            }
            q03 bubbleTop = (q03) bubbleTopValue;
            Object bubbleHeightValue = composer.O();
            if (bubbleHeightValue == empty) {
                bubbleHeightValue = new q03(0);
                composer.j0(bubbleHeightValue);
            }
            q03 bubbleHeight = (q03) bubbleHeightValue;
            Object rootHeightValue = composer.O();
            if (rootHeightValue == empty) {
                rootHeightValue = new q03(0);
                composer.j0(rootHeightValue);
            }
            q03 rootHeight = (q03) rootHeightValue;
            t90 clipboard = (t90) composer.j(uf0.f);
            Object scopeValue = composer.O();
            if (scopeValue == empty) {
                scopeValue = MapLocationViews.createScope(composer);
                composer.j0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            AvatarPair avatars = (AvatarPair) composer.j(ChatMentionContent.titleStyle);
            boolean attachmentsChanged = composer.f(content);
            Object imagesValue = composer.O();
            if (attachmentsChanged || imagesValue == empty) {
                CodecCompanion attachmentJson = MessageAttachmentCodec.json;
                imagesValue = MessageAttachmentCodec.decodeAttachments(content);
                composer.j0(imagesValue);
            }
            List list = (List) imagesValue;
            boolean quoteChanged = composer.f(message.quote);
            Object quoteValue = composer.O();
            if (quoteChanged || quoteValue == empty) {
                CodecCompanion quoteJson = MentionCodec.json;
                quoteValue = MentionCodec.parseMentions(message.quote);
                composer.j0(quoteValue);
            }
            MessageThought messageThought = (MessageThought) quoteValue;
            StickerList stickerList = (StickerList) composer.j(StickerPickerUi.defaultStyle);
            // The segments depend on both the text and the sticker list, so a new sticker list
            // also splits the text again.
            boolean segmentsInputChanged = composer.f(text) | composer.f(stickerList);
            Object segmentsValue = composer.O();
            if (segmentsInputChanged || segmentsValue == empty) {
                segmentsValue = NewMessageTrigger.splitStickerText(text, stickerList);
                composer.j0(segmentsValue);
            }
            Iterable segments = (List) segmentsValue;
            boolean textChanged = composer.f(text);
            Object locationValue = composer.O();
            if (textChanged || locationValue == empty) {
                locationValue = MapMessageType.resolveLocation(text);
                composer.j0(locationValue);
            }
            MapLocation mapLocation = (MapLocation) locationValue;
            boolean segmentsChanged = composer.f(segments);
            Object copyTextValue = composer.O();
            // Only TextSegment entries feed copyText. Stickers never reach the copied or
            // read-aloud text. A message made only of stickers yields no text segments.
            if (segmentsChanged || copyTextValue == empty) {
                ArrayList textSegments = new ArrayList<>();
                for (Object segment : segments) {
                    if (segment instanceof TextSegment) {
                        textSegments.add(segment);
                    }
                }
                copyTextValue = ka0.p0(textSegments, "\n", null, null, new TextSelector(18), 30);
                composer.j0(copyTextValue);
            }
            String copyText = (String) copyTextValue;
            boolean reactionsChanged = composer.f(message.reactions);
            Object reactionsValue = composer.O();
            if (reactionsChanged || reactionsValue == empty) {
                CodecCompanion reactionJson = ReactionRepository.json;
                reactionsValue = ReactionRepository.parseReactions(message.reactions);
                composer.j0(reactionsValue);
            }
            List list3 = (List) reactionsValue;
            ck2 modifier = ck2.b;
            // The row color follows the highlightColor state, so toggling isHighlighted changes
            // only this background.
            fk2 rowModifier = av4.Q(lw3.d(modifier), colorValue(highlightColor), vi3.a(18.0F));
            // User messages use vg.b for the row arrangement and everyone else vg.a. The column
            // alignments below swap the same way.
            gj3 rowPolicy = fj3.a(isUser ? vg.b : vg.a, n2.q, composer, 0);
            int rowKeyHash = Long.hashCode(rb2.s(composer));
            b33 rowLocals = composer.y();
            fk2 rowMaterialized = mi4.H(composer, rowModifier);
            composer.d0();
            boolean inserting = composer.C();
            bg1 nodeFactory = y02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ContentLambda setPolicy = n2.G;
            fw1.J(setPolicy, composer, rowPolicy);
            ContentLambda setLocals = n2.F;
            fw1.J(setLocals, composer, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            ContentLambda setKeyHash = n2.H;
            fw1.J(setKeyHash, composer, rowKeyHashBoxed);
            fw1.I(composer);
            ContentLambda setModifier = n2.E;
            fw1.J(setModifier, composer, rowMaterialized);
            float smallGap = ChatMentionContent.SmallGap;
            float largeGap = ChatMentionContent.LargeGap;
            // Avatar on the leading side for messages not sent by the user
            if (avatars != null && !isUser) {
                composer.a0(1714795059);
                if (showLabel) {
                    composer.a0(1714819425);
                    Faces faces;
                    // expectedFace, when given, replaces the assistant's own face.
                    if (expectedFace == null) {
                        faces = avatars.assistantFace;
                    } else {
                        faces = expectedFace;
                    }
                    String name = faces.name;
                    String cName = faces.cName;
                    composer.a0(1579343915);
                    fk2 avatarModifier = StringActionHandler.chip(true, callDetailTitle, composer,
                            dirty2 >> 18 & 0x380 | 0x36, 0);
                    composer.s();
                    AppContextProvider.labelRow(name, cName, ChatMentionContent.ImageSize, avatarModifier, composer,
                            384, 0);
                    fu1.i(composer, lw3.q(modifier, largeGap));
                    composer.s();
                } else {
                    composer.a0(1715183954);
                    fu1.i(composer, lw3.q(modifier, smallGap));
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(1715257300);
                composer.s();
            }
            HorizontalBiasAlignment columnAlignment = isUser ? n2.v : n2.t;
            fb0 columnPolicy = eb0.a(vg.c, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(rb2.s(composer));
            b33 columnLocals = composer.y();
            fk2 columnMaterialized = mi4.H(composer, modifier);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            fw1.J(setPolicy, composer, columnPolicy);
            fw1.J(setLocals, composer, columnLocals);
            hy2.t(columnKeyHash, composer, setKeyHash, composer);
            fw1.J(setModifier, composer, columnMaterialized);
            // Records the bubble's position and size to place the context menu
            Object positionTracker = composer.O();
            // The tracker is built once and captures the bubbleTop, bubbleHeight and rootHeight
            // holders. Later layouts update those holders rather than replacing the tracker.
            if (positionTracker == empty) {
                positionTracker = new ActionWrapper(bubbleTop, bubbleHeight, rootHeight, 4);
                composer.j0(positionTracker);
            }
            fk2 boxModifier = fp0.L(modifier, (yd1) positionTracker);
            yf2 boxPolicy = po.c(n2.h, false);
            int boxKeyHash = Long.hashCode(rb2.s(composer));
            b33 boxLocals = composer.y();
            fk2 boxMaterialized = mi4.H(composer, boxModifier);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            fw1.J(setPolicy, composer, boxPolicy);
            fw1.J(setLocals, composer, boxLocals);
            hy2.t(boxKeyHash, composer, setKeyHash, composer);
            fw1.J(setModifier, composer, boxMaterialized);
            HorizontalBiasAlignment contentAlignment = isUser ? n2.v : n2.t;
            fb0 contentPolicy = eb0.a(vg.d(4.0F), contentAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(rb2.s(composer));
            b33 contentLocals = composer.y();
            fk2 contentMaterialized = mi4.H(composer, modifier);
            composer.d0();
            if (composer.C()) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            fw1.J(setPolicy, composer, contentPolicy);
            fw1.J(setLocals, composer, contentLocals);
            hy2.t(contentKeyHash, composer, setKeyHash, composer);
            fw1.J(setModifier, composer, contentMaterialized);
            // The thought line shows only for non-user messages with a thought that z34.X rejects.
            if (!isUser && thought != null && !z34.X(thought)) {
                composer.a0(-611185215);
                long grayColor = colors.onGray;
                long fontSize = ts1.v(11);
                androidx.compose.ui.text.font.FontWeight fontWeight = zb1.i;
                fk2 thoughtModifier = rb2.E(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The click handler is rebuilt when the onMention (dirty2 slot 6), thoughtMs (slot
                // 5) or thought (slot 4) slot reported its high value. For example, (dirty2 &
                // 0x380000) == 1048576 means onMention changed.
                int mentionChanged = ((dirty2 & 0x380000) == 1048576 ? 1 : 0)
                        | ((dirty2 & 0x70000) == 131072 ? 1 : 0) | ((dirty2 & 0xe000) == 16384 ? 1 : 0);
                Object mentionClick = composer.O();
                if (mentionChanged != 0 || mentionClick == empty) {
                    mentionClick = new MentionClick(11, onMention, thoughtMs, thought, false);
                    composer.j0(mentionClick);
                }
                ya4.b(thought, au1.n(thoughtModifier, false, null, null, (nd1) mentionClick, 15), grayColor, fontSize,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        dirty2 >> 12 & 0xe | 0x186000, 0, 262056);
                composer.s();
            } else {
                composer.a0(-610762654);
                composer.s();
            }
            // Both arms call a0 and share the single s() after the if/else, so the nesting stays
            // balanced either way.
            if (messageThought != null && !isUser) {
                composer.a0(1227225656);
                QuoteBlock(messageThought.author, messageThought.text, message.id, composer, 0);
            } else {
                composer.a0(-610656510);
            }
            composer.s();
            // Images render above the body. An empty attachment list renders nothing here.
            if (!list.isEmpty()) {
                composer.a0(-610605081);
                Object openMenu = composer.O();
                if (openMenu == empty) {
                    openMenu = new StateToggle(menuVisible, 0);
                    composer.j0(openMenu);
                }
                // dirty >> 21 & 0x70 moves the onItemTap slot (bits 25–27) to bits 4–6, the
                // second-argument slot. For example, 67108864 >> 21 is 32.
                ImageGrid(list, onItemTap, (nd1) openMenu, composer, dirty >> 21 & 0x70 | 0x180);
                composer.s();
            } else {
                composer.a0(-610486878);
                composer.s();
            }
            // Exactly one body kind renders, in priority order: voice, then map location, then
            // forwarded record, then the text and sticker segments.
            if (messageContent != null) {
                composer.a0(-610429962);
                // The voice card counts as playing when readTag equals the voice id.
                boolean playing = au1.h(readTag, messageContent.id);
                String voiceText = message.text;
                // (dirty1 & 0x70) == 32 is the onCardTap slot reporting a change. The handler is
                // also rebuilt when messageContent itself changes.
                boolean voiceClickChanged = (dirty1 & 0x70) == 32 | composer.h(messageContent);
                Object voiceClick = composer.O();
                if (voiceClickChanged || voiceClick == empty) {
                    voiceClick = new FieldBinding(21, onCardTap, messageContent);
                    composer.j0(voiceClick);
                }
                nd1 clickHandler = (nd1) voiceClick;
                Object longPress = composer.O();
                if (longPress == empty) {
                    longPress = new StateToggle(menuVisible, 1);
                    composer.j0(longPress);
                }
                nd1 longPressHandler = (nd1) longPress;
                Long timestamp;
                // A non-null thoughtMs takes precedence over AvatarHelper.localTimestamp. Every
                // bubble below follows the same rule.
                if (thoughtMs == null) {
                    composer.a0(1227250151);
                    timestamp = (Long) composer.j(AvatarHelper.localTimestamp);
                    composer.s();
                } else {
                    composer.a0(1227249097);
                    composer.s();
                    timestamp = thoughtMs;
                }
                renderProgressRing(messageContent, isUser, playing, voiceText, isBusy, clickHandler, longPressHandler,
                        timestamp, composer, 0x180000 | dirty >> 15 & 0xe000);
                composer.s();
            } else if (mapLocation != null) {
                composer.a0(-609854416);
                boolean locationChanged = composer.h(mapLocation);
                Object openLocation = composer.O();
                if (locationChanged || openLocation == empty) {
                    openLocation = new FieldBinding(22, mapLocation, openedLocation);
                    composer.j0(openLocation);
                }
                nd1 openLocationHandler = (nd1) openLocation;
                Object longPress = composer.O();
                if (longPress == empty) {
                    longPress = new StateToggle(menuVisible, 2);
                    composer.j0(longPress);
                }
                MapLocationViews.LocationCard(mapLocation, openLocationHandler, (nd1) longPress, composer, 384);
                composer.s();
            } else {
                // Text that satisfies g44.L against this marker renders as a forwarded-record
                // bubble. Tapping that bubble opens the record dialog instead of the text bubble.
                if (g44.L(text, "\u3010\u5408\u5e76\u8f6c\u53d1\u7684\u804a\u5929\u8bb0\u5f55\u3011")) {
                    composer.a0(-609477921);
                    Long timestamp;
                    if (thoughtMs == null) {
                        composer.a0(1227267751);
                        timestamp = (Long) composer.j(AvatarHelper.localTimestamp);
                        composer.s();
                    } else {
                        composer.a0(1227266697);
                        composer.s();
                        timestamp = thoughtMs;
                    }
                    fk2 bubbleModifier = lw3.s(modifier, bubbleMaxWidth(composer), 1);
                    Object longPress = composer.O();
                    if (longPress == empty) {
                        longPress = new StateToggle(menuVisible, 3);
                        composer.j0(longPress);
                    }
                    nd1 longPressHandler = (nd1) longPress;
                    Object openRecords = composer.O();
                    if (openRecords == empty) {
                        openRecords = new StateToggle(recordDialogVisible, 4);
                        composer.j0(openRecords);
                    }
                    AvatarHelper.show(isUser, au1.p(bubbleModifier, longPressHandler, (nd1) openRecords, 239),
                            timestamp, null,
                            au1.H(1911457559, new ForwardedRecordContent(isUser, thoughtMs, message, colors), composer),
                            composer, 24576, 8);
                    composer.s();
                } else {
                    composer.a0(-608448690);
                    // Each segment gets its own bubble, so one message can produce several stacked
                    // bubbles.
                    for (MentionSegment mentionSegment : (Iterable<MentionSegment>) segments) {
                        if (mentionSegment instanceof StickerValue) {
                            composer.a0(68571518);
                            Sticker sticker = ((StickerValue) mentionSegment).sticker;
                            Object longPress = composer.O();
                            if (longPress == empty) {
                                longPress = new StateToggle(menuVisible, 5);
                                composer.j0(longPress);
                            }
                            StickerPickerUi.StickerThumbnail(sticker, (nd1) longPress, composer, 48);
                            composer.s();
                        } else {
                            // A segment that is neither a sticker nor a text segment ends the
                            // whole call here. This skips the notice, reactions, menu, status
                            // card, trailing avatar and the restart registration at the end.
                            if (!(mentionSegment instanceof TextSegment)) {
                                composer.a0(68566824);
                                composer.s();
                                m31.m();
                                return;
                            }
                            composer.a0(2125851228);
                            Long timestamp;
                            if (thoughtMs == null) {
                                composer.a0(68578427);
                                timestamp = (Long) composer.j(AvatarHelper.localTimestamp);
                                composer.s();
                            } else {
                                composer.a0(68577373);
                                composer.s();
                                timestamp = thoughtMs;
                            }
                            fk2 bubbleModifier = lw3.s(modifier, bubbleMaxWidth(composer), 1);
                            Object longPress = composer.O();
                            if (longPress == empty) {
                                longPress = new StateToggle(menuVisible, 6);
                                composer.j0(longPress);
                            }
                            nd1 longPressHandler = (nd1) longPress;
                            // The click handler is created once and never depends on the message.
                            Object click = composer.O();
                            if (click == empty) {
                                click = new ZeroLambda(5);
                                composer.j0(click);
                            }
                            AvatarHelper.show(isUser, au1.o(bubbleModifier, null, longPressHandler, (nd1) click, 444),
                                    timestamp, null,
                                    au1.H(1776205328,
                                            new MessageLambda(0, (TextSegment) mentionSegment, thoughtMs, isUser),
                                            composer),
                                    composer, 24576, 8);
                            composer.s();
                        }
                    }
                    composer.s();
                }
            }
            if (noticeText != null) {
                composer.a0(1227348188);
                // dirty1 >> 9 & 0x7e moves the noticeText slot (bits 10–12) and noticeAction slot
                // (bits 13–15) to slots 0 and 1.
                NoticeBanner(noticeText, noticeAction, composer, dirty1 >> 9 & 0x7e);
            } else {
                composer.a0(-606884926);
            }
            composer.s();
            if (!list3.isEmpty()) {
                composer.a0(1227350725);
                int shiftedDirty = dirty2 << 6;
                // Each mask moves a slot to the callee's argument position. titlePrefix goes from
                // dirty1 bits 28–30 to slot 1. faceLabels, faceTexts and faceCaps go from dirty2
                // slots 0–2 to slots 2–4. onReaction goes from dirty1 bits 22–24 to slot 5.
                StickerPickerUi.StickerGroups(list3, titlePrefix, faceLabels, faceTexts, faceCaps, onReaction, composer,
                        dirty1 >> 24 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000
                                | dirty1 >> 6 & 0x70000);
            } else {
                composer.a0(-606736126);
            }
            composer.s();
            // This composer.r() matches the content column. The next three match the box, the
            // outer column and the row, in that order. The location sheet, record dialog and menu
            // are emitted inside the box that tracks the bubble.
            composer.r();
            MapLocation shownLocation = currentLocation(openedLocation);
            if (shownLocation == null) {
                composer.a0(549092144);
                composer.s();
            } else {
                composer.a0(549092145);
                Object closeLocation = composer.O();
                if (closeLocation == empty) {
                    closeLocation = new StateToggle(openedLocation, 7);
                    composer.j0(closeLocation);
                }
                MapLocationViews.LocationSheet(shownLocation, (nd1) closeLocation, composer, 48);
                composer.s();
            }
            if (isRecordDialogVisible(recordDialogVisible)) {
                composer.a0(549242464);
                Object dismissDialog = composer.O();
                if (dismissDialog == empty) {
                    dismissDialog = new StateToggle(recordDialogVisible, 8);
                    composer.j0(dismissDialog);
                }
                av4.F((nd1) dismissDialog, au1.H(-472159235, new SheetActionLambda(recordDialogVisible, 9), composer),
                        null, null, NoOpLambda.content, au1.H(-399448296, new DialogTextLambda(4, message), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.s();
            } else {
                composer.a0(549819064);
                composer.s();
            }
            // The reaction bar in the menu appears only for non-user messages without an error. It
            // also adds 65 to the menu height below.
            boolean z = !isUser && status == null;
            // Context menu entries
            composer.a0(-813540422);
            p82 listBuilder = AppContextProvider.createListBuilder();
            // Multi-select is offered only for user or assistant messages with no card, event or
            // error. It is also withheld when the text is rejected by z34.X and there are neither
            // attachments nor voice.
            if (!au1.h(title, "user") && !au1.h(title, "assistant") || message.card != null || message.event != null
                    || status != null || z34.X(text) && content == null && transcribed == null) {
                composer.a0(-1391410677);
                composer.s();
            } else {
                composer.a0(-1391616331);
                // (dirty & 0x70000) == 131072 is the onMultiSelect slot (slot 5) reporting its
                // high value. The other menu actions use the same check on their own slot.
                boolean selectChanged = (dirty & 0x70000) == 131072;
                Object selectAction = composer.O();
                if (selectChanged || selectAction == empty) {
                    selectAction = new MenuAction(onMultiSelect, menuVisible, 0);
                    composer.j0(selectAction);
                }
                listBuilder.add(new ActionItem("\u591a\u9009", ActionIcon.SELECT, (nd1) selectAction));
                composer.s();
            }
            // The favorite entry needs a user or assistant role and either copyable text or a
            // voice payload.
            if (AppContextProvider.listOf(new String[]{"user", "assistant"}).contains(title)
                    && (!z34.X(copyText) || messageContent != null)) {
                composer.a0(-1391246377);
                // The favorite action depends on message (dirty slot 0) and thought (dirty2 slot
                // 4) as well as on the scope, component and context it captures.
                boolean favoriteChanged = composer.h(scope) | composer.h(component) | (dirty & 0xe) == 4
                        | composer.g(isUser) | (dirty2 & 0xe000) == 16384 | composer.h(context);
                Object favoriteAction = composer.O();
                if (favoriteChanged || favoriteAction == empty) {
                    favoriteAction = new FavoriteAction(scope, menuVisible, component, message, isUser, thought,
                            context);
                    composer.j0(favoriteAction);
                }
                listBuilder.add(new ActionItem("\u6536\u85cf", ActionIcon.FAVORITE, (nd1) favoriteAction));
                composer.s();
            } else {
                composer.a0(-1390304597);
                composer.s();
            }
            if (!z34.X(copyText)) {
                composer.a0(-1390251029);
                boolean copyChanged = composer.h(scope) | composer.h(clipboard) | composer.f(copyText);
                Object copyAction = composer.O();
                if (copyChanged || copyAction == empty) {
                    copyAction = new SwitchedTask(scope, menuVisible, clipboard, copyText, 4);
                    composer.j0(copyAction);
                }
                listBuilder.add(new ActionItem("\u590d\u5236", ActionIcon.COPY, (nd1) copyAction));
                composer.s();
            } else {
                composer.a0(-1389974261);
                composer.s();
            }
            // Read-aloud is offered only for non-user, error-free, non-voice messages with
            // copyable text.
            if (!isUser && status == null && messageContent == null && !z34.X(copyText)) {
                composer.a0(-1389853330);
                // The label flips when readTag equals "read:" plus the message id. For example, id
                // 42 gives "read:42".
                String readLabel = au1.h(readTag, "read:" + message.id) ? "\u505c\u6b62\u6717\u8bfb" : "\u6717\u8bfb";
                boolean readChanged = (dirty1 & 0xe000000) == 67108864 | composer.f(copyText);
                Object readAction = composer.O();
                if (readChanged || readAction == empty) {
                    readAction = new StateUpdateAction(onRead, copyText, menuVisible, 0);
                    composer.j0(readAction);
                }
                listBuilder.add(new ActionItem(readLabel, ActionIcon.READ, (nd1) readAction));
                composer.s();
            } else {
                composer.a0(-1389517941);
                composer.s();
            }
            if (status == null && MessageJsonUtils.toPreview(message) != null) {
                composer.a0(-1389427204);
                boolean quoteActionChanged = (dirty1 & 0x70000) == 131072;
                Object quoteAction = composer.O();
                if (quoteActionChanged || quoteAction == empty) {
                    quoteAction = new MenuAction(onQuote, menuVisible, 1);
                    composer.j0(quoteAction);
                }
                listBuilder.add(new ActionItem("\u5f15\u7528", ActionIcon.QUOTE, (nd1) quoteAction));
                composer.s();
            } else {
                composer.a0(-1389228277);
                composer.s();
            }
            // Transcribe again is offered only for a voice message whose text z34.X accepts, and
            // never while isBusy is set.
            if (messageContent != null && z34.X(text) && !isBusy) {
                composer.a0(-1389136145);
                boolean transcribeChanged = (dirty1 & 0x380) == 256;
                Object transcribeAction = composer.O();
                if (transcribeChanged || transcribeAction == empty) {
                    transcribeAction = new MenuAction(onTranscribe, menuVisible, 2);
                    composer.j0(transcribeAction);
                }
                listBuilder.add(new ActionItem("\u91cd\u65b0\u8f6c\u6587\u5b57", ActionIcon.TRANSCRIBE,
                        (nd1) transcribeAction));
                composer.s();
            } else {
                composer.a0(-1388924725);
                composer.s();
            }
            if (!isUser && canRetry) {
                composer.a0(-1388858726);
                boolean retryChanged = (dirty & 0x1c00) == 2048;
                Object retryAction = composer.O();
                if (retryChanged || retryAction == empty) {
                    retryAction = new MenuAction(onRetry, menuVisible, 3);
                    composer.j0(retryAction);
                }
                listBuilder.add(new ActionItem("\u91cd\u65b0\u56de\u7b54", ActionIcon.RETRY, (nd1) retryAction));
                composer.s();
            } else {
                composer.a0(-1388657877);
                composer.s();
            }
            editEntry: {
                // Edit is offered only for plain user messages with no card, event or voice. A
                // message whose extracted text is rejected and whose attachments decode to an
                // empty list gets no entry. Forwarded text never gets one either.
                if (au1.h(title, "user") && message.card == null && message.event == null && transcribed == null) {
                    if (z34.X(NewMessageTrigger.extractTextContent(text))) {
                        CodecCompanion attachmentJson = MessageAttachmentCodec.json;
                        // This decodes content again rather than reading list.
                        if (MessageAttachmentCodec.decodeAttachments(content).isEmpty()) {
                            composer.a0(-1388384085);
                            composer.s();
                            break editEntry;
                        }
                    }
                    if (NewMessageTrigger.extractForwarded(text) == null) {
                        composer.a0(-1388581090);
                        boolean editChanged = (0x1c00000 & dirty) == 8388608;
                        Object editAction = composer.O();
                        if (editChanged || editAction == empty) {
                            editAction = new MenuAction(onEdit, menuVisible, 4);
                            composer.j0(editAction);
                        }
                        listBuilder.add(new ActionItem("\u7f16\u8f91", ActionIcon.EDIT, (nd1) editAction));
                        composer.s();
                    } else {
                        composer.a0(-1388384085);
                        composer.s();
                    }
                } else {
                    composer.a0(-1388384085);
                    composer.s();
                }
            }
            if (RecallEvents.isPlainUserMessage(message)) {
                composer.a0(-1388325030);
                boolean recallChanged = (dirty & 0x380000) == 1048576;
                Object recallAction = composer.O();
                if (recallChanged || recallAction == empty) {
                    recallAction = new MenuAction(onRecall, menuVisible, 5);
                    composer.j0(recallAction);
                }
                listBuilder.add(new ActionItem("\u64a4\u56de", ActionIcon.RECALL, (nd1) recallAction));
                composer.s();
            } else {
                composer.a0(-1388124181);
                composer.s();
            }
            // Delete is always added, and always last, so the menu is never empty.
            boolean deleteChanged = (dirty & 0xe000) == 16384;
            Object deleteAction = composer.O();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new MenuAction(onDelete, menuVisible, 6);
                composer.j0(deleteAction);
            }
            listBuilder.add(new ActionItem("\u5220\u9664", ActionIcon.DELETE, (nd1) deleteAction));
            p82 list4 = AppContextProvider.toList(listBuilder);
            composer.s();
            ld0 reactionBar;
            if (z) {
                composer.a0(553789048);
                reactionBar = au1.H(-1318954659, new ListActionLambda(list3, onReaction, menuVisible, 11), composer);
                composer.s();
            } else {
                composer.a0(554071891);
                composer.s();
                reactionBar = null;
            }
            // spaceBelow is computed from the root height (at least 1) minus the bubble height,
            // through pu1.l.
            int spaceBelow = pu1.l(pu1.l(getRecordCount(rootHeight), 1) - getRetryCount(bubbleHeight), 0);
            // Entries are laid out two per row. For example, 7 entries give (7 + 1) / 2 = 4 rows.
            int rows = (list4.size() + 1) / 2;
            // With 4 rows and the reaction bar, the terms are 18 + 4 * 49 + 65 + 7, plus the gap
            // term built from rows - 1 = 3 with 6 each. The total is passed to T.
            int menuHeight = ((sr0) composer.j(uf0.h))
                    .T(18.0F + rows * 49 + pu1.l(rows - 1, 0) * 6 + (z ? 65.0F : 0.0F) + 7.0F);
            // The menu opens above the bubble when there is room for it
            boolean showAbove = bubbleTop.g() >= menuHeight || bubbleTop.g() > spaceBelow;
            boolean menuShown = isSelectable(menuVisible);
            Object dismissMenu = composer.O();
            if (dismissMenu == empty) {
                dismissMenu = new StateToggle(menuVisible, 9);
                composer.j0(dismissMenu);
            }
            UiHelpersKt.ResponsiveSheet(menuShown, isUser, showAbove, list4, (nd1) dismissMenu, reactionBar, composer,
                    24576);
            composer.r();
            // A message with an error shows the status card under the bubble, limited to
            // bubbleMaxWidth and offset 4 from the top.
            if (status != null) {
                composer.a0(-1225676691);
                kg1.c(lw3.s(rb2.E(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bubbleMaxWidth(composer), 1), null,
                        colors.cardBg, new bh1(14.0F), new b03(12.0F, 6.0F, 12.0F, 6.0F),
                        au1.H(2005456633, new RetryItemRow(status, colors, canRetry, isUser, messageContent,
                                onTranscribe, onRetry, message, onDelete), composer),
                        composer, 221184, 2);
                composer.s();
            } else {
                composer.a0(-1223630722);
                composer.s();
            }
            composer.r();
            // Avatar on the trailing side for the user's own messages
            if (avatars != null && isUser) {
                composer.a0(1728918659);
                if (showLabel) {
                    composer.a0(1728943025);
                    fu1.i(composer, lw3.q(modifier, largeGap));
                    Faces userFace = avatars.userFace;
                    String name2 = userFace.name;
                    String cName2 = userFace.cName;
                    // The user avatar is built without callDetailTitle, unlike the assistant
                    // avatar.
                    fk2 avatarModifier = StringActionHandler.chip(false, null, composer, 54, 2);
                    AppContextProvider.labelRow(name2, cName2, ChatMentionContent.ImageSize, avatarModifier, composer,
                            384, 0);
                    composer.s();
                } else {
                    composer.a0(1729107666);
                    fu1.i(composer, lw3.q(modifier, smallGap));
                    composer.s();
                }
                composer.s();
            } else {
                composer.a0(1729181012);
                composer.s();
            }
            composer.r();
        } else {
            composer.U();
        }
        // The restart copy receives the caller's original changed value, not the computed dirty
        // words.
        te3 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.e(new MessageItemRestart(message, showLabel, canRetry, onRetry, onDelete, onMultiSelect,
                    onRecall, onEdit, onItemTap, isBusy, readTag, onCardTap, onTranscribe, noticeText, noticeAction,
                    onQuote, isHighlighted, onReaction, onRead, titlePrefix, faceLabels, faceTexts, faceCaps,
                    expectedFace, thought, thoughtMs, onMention, callDetailTitle, changed));
        }
    }
}
