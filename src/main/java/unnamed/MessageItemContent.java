/*
 * Renders one row of a chat list. The caller supplies an item scope, an index into `items`, a
 * composer and change bits. `invoke` picks `items[index]` and branches on its runtime type; for a
 * `MessageItem` it branches again on the message role. Each branch passes the item's data to a
 * panel call on `VoiceCallPanels`, `ItemHandlerSetup`, `StringActionHandler` or `ReactionRow`.
 * Click and playback handlers are built from the state holders passed to the constructor, so every
 * row shares those holders. The handlers are kept in composer slots and rebuilt only when their
 * listed inputs change. Opening and closing composer calls are nested and must stay balanced in
 * the order written.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Two-argument composable lambda that holds every shared state holder, scope and callback a list
 * row may need. It is invoked once per visible index, and its fields are read again on each call,
 * so one instance can serve every row of the list.
 */
public final class MessageItemContent implements ComposableLambda2 {
    /**
     * Indexed by the second argument of `invoke`. Each element is expected to be one of the item
     * types checked there; any other type reaches the error path.
     */
    public final List items;
    public final CoroutineScope scope;
    public final up2 chatState;
    public final AppComponent dispatcher;
    /**
     * Only the "call" branch reads this. It is checked with the boxed message id, so entries must
     * be `Long` values for a match.
     */
    public final HashSet selectedIds;
    public final ChatCallbacks callbacks;
    public final up2 editState;
    public final up2 expandedState;
    public final up2 textState;
    public final up2 toolState;
    public final up2 noteState;
    /**
     * Its value is used as a `Set` and probed with a boxed message id in the recall-selection row.
     * It is also captured by the `ItemHandlerG` and `ItemHandlerH` instances.
     */
    public final up2 recalledIds;
    public final up2 showRecalledFlag;
    public final up2 requestState;
    public final up2 userState;
    public final ActionHandler2 resources;
    /**
     * Both player arrays are stored by reference. The handlers built in `invoke` and the code that
     * created them therefore see and change the same array slots.
     */
    public final Job[] audioPlayers;
    public final MediaPlayer[] mediaPlayers;
    public final yd1 onAction;
    public final CoroutineScope launcher;
    public final up2 stateFlag;
    public final List historyList;
    public final ResourceProvider lazyState;
    public final Lifecycler navigator;
    public final Context context;
    public final up2 panelState;
    public final up2 panelTargetState;
    /**
     * Holds a `String` key. Its current value is passed to the message panel, and the holder
     * itself goes into the play, audio and voice handlers.
     */
    public final up2 playingKeyState;
    /**
     * Holds a nullable `Long`. A row counts as highlighted only when this equals its message id;
     * `ItemHandlerK` also receives this holder.
     */
    public final up2 highlightedIdState;
    /**
     * Passed, under the local name `clipboard`, to `ItemHandlerL` and `ItemHandlerN`. It is not
     * otherwise used here.
     */
    public final androidx.compose.ui.focus.FocusRequester theme;
    public final up2 voiceState;

    /**
     * Stores each argument unchanged. Nothing is validated or copied, so later changes to the
     * lists, set and arrays made by the caller are seen by every row.
     */
    public MessageItemContent(List items, CoroutineScope scope, up2 chatState, AppComponent dispatcher,
            HashSet selectedIds, ChatCallbacks callbacks, up2 editState, up2 expandedState,
            up2 textState, up2 toolState, up2 noteState, up2 recalledIds,
            up2 showRecalledFlag, up2 requestState,
            up2 userState, ActionHandler2 resources, Job[] audioPlayers, MediaPlayer[] mediaPlayers,
            yd1 onAction, CoroutineScope launcher, up2 stateFlag, List historyList,
            ResourceProvider lazyState, Lifecycler navigator, Context context,
            up2 panelState, up2 panelTargetState, up2 playingKeyState, up2 highlightedIdState,
            androidx.compose.ui.focus.FocusRequester theme, up2 voiceState) {
        this.items = items;
        this.scope = scope;
        this.chatState = chatState;
        this.dispatcher = dispatcher;
        this.selectedIds = selectedIds;
        this.callbacks = callbacks;
        this.editState = editState;
        this.expandedState = expandedState;
        this.textState = textState;
        this.toolState = toolState;
        this.noteState = noteState;
        this.recalledIds = recalledIds;
        this.showRecalledFlag = showRecalledFlag;
        this.requestState = requestState;
        this.userState = userState;
        this.resources = resources;
        this.audioPlayers = audioPlayers;
        this.mediaPlayers = mediaPlayers;
        this.onAction = onAction;
        this.launcher = launcher;
        this.stateFlag = stateFlag;
        this.historyList = historyList;
        this.lazyState = lazyState;
        this.navigator = navigator;
        this.context = context;
        this.panelState = panelState;
        this.panelTargetState = panelTargetState;
        this.playingKeyState = playingKeyState;
        this.highlightedIdState = highlightedIdState;
        this.theme = theme;
        this.voiceState = voiceState;
    }

    /**
     * Entry point called per row. The four arguments arrive as `Object` and are cast to
     * `ItemScope`, an `int` index, the `df1` composer and an `int` of change bits. A wrong type
     * fails with `ClassCastException`. Except on the error path, the result is `gk4.a`.
     */
    @Override
    public final Object invoke(Object receiverArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) receiverArg;
        int itemIndex = ((Number) indexArg).intValue();
        df1 composer = (df1) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        // Merge the caller's change flags with checks on the item scope and index.
        int flags;
        // When bits `6` of the caller's flags are clear, `composer.f(itemScope)` adds `4` (true)
        // or `2` (false). Otherwise the caller's bits are used as given.
        if ((changedBits & 6) == 0) {
            flags = (composer.f(itemScope) ? 4 : 2) | changedBits;
        } else {
            flags = changedBits;
        }
        // Likewise, when bits `0x30` are clear, `composer.d(itemIndex)` adds `32` or `16`.
        // Example: `changedBits` 0 with both checks false gives flags `2 | 16 = 18`.
        if ((changedBits & 0x30) == 0) {
            flags |= composer.d(itemIndex) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal `146` (`128 | 16 | 2`).
        // Example: `changedBits` 128 with both checks false gives 146, so it is false. If `d` were
        // true instead, the flags would be 162, masked to 130, so it is true. When `R` returns
        // false, the whole body is skipped and `composer.U()` runs instead.
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            // `List.get` throws `IndexOutOfBoundsException` when the index is outside `items`, so
            // the caller must keep indexes within the list size.
            KeyedValue2 item = (KeyedValue2) this.items.get(itemIndex);
            composer.a0(1522244384);
            boolean isComposable = item instanceof ComposableItem;
            up2 expandedState = this.expandedState;
            CoroutineScope scope = this.scope;
            AppComponent dispatcher = this.dispatcher;
            // Marker compared against each `composer.O()` result. Seeing it means no handler has
            // been stored yet, so one is created and passed to `composer.j0`.
            Object empty = ComposerState.a;
            up2 chatState = this.chatState;
            if (isComposable) {
                composer.a0(1711666491);
                ItemSpec spec = ((ComposableItem) item).a;
                // The two handlers share one condition built from `scope`, `chatState` and
                // `dispatcher`. `editState` and `expandedState` are captured but not checked, so
                // replacing only those would keep the earlier handlers.
                boolean changedSpec = composer.h(scope) | composer.f(chatState) | composer.h(dispatcher);
                Object rememberedValue = composer.O();
                if (changedSpec || rememberedValue == empty) {
                    CoroutineScope scope1 = this.scope;
                    up2 editState = this.editState;
                    rememberedValue = new ItemHandlerA(scope1, editState, chatState, dispatcher, expandedState);
                    composer.j0(rememberedValue);
                }
                yd1 callbackOne = (yd1) rememberedValue;
                boolean changedSpec2 = composer.h(scope) | composer.f(chatState) | composer.h(dispatcher);
                Object rememberedValue2 = composer.O();
                if (changedSpec2 || rememberedValue2 == empty) {
                    CoroutineScope scope1 = this.scope;
                    up2 editState = this.editState;
                    ItemHandlerB handlerB = new ItemHandlerB(scope1, editState, chatState, dispatcher, expandedState);
                    composer.j0(handlerB);
                    rememberedValue2 = handlerB;
                }
                // The spec receives `ItemHandlerA` as a `yd1` and `ItemHandlerB` as a `ce1`. The
                // `p(false)` after it closes the group opened for this branch.
                ItemHandlerSetup.d(spec, callbackOne, (ce1) rememberedValue2, composer, 0);
                composer.p(false);
            } else if (item instanceof TimeDivider) {
                composer.a0(1711750346);
                VoiceCallPanels.t0(((TimeDivider) item).timestamp, composer, 0);
                composer.p(false);
            } else if (ObjectsUtil.h(item, RecapMark.INSTANCE)) {
                composer.a0(1711752392);
                String aiName = ((ChatUiState) chatState.getValue()).aiName;
                // There is no change check here, so `ItemHandlerC` is created once per slot and
                // keeps the `textState` holder it was first given.
                Object rememberedValue = composer.O();
                if (rememberedValue == empty) {
                    up2 stateNode = this.textState;
                    rememberedValue = new ItemHandlerC(stateNode, 0);
                    composer.j0(rememberedValue);
                }
                VoiceCallPanels.o0(aiName, (nd1) rememberedValue, composer, 48);
                composer.p(false);
            } else {
                boolean isWoke = item instanceof WokeAt;
                // Default display name. The woke title uses it when `TextUtils3.X(aiName)` holds,
                // and the pat branch uses it when no name can be found.
                String senderName = "TA";
                if (isWoke) {
                    composer.a0(1711755332);
                    String aiName = ((ChatUiState) chatState.getValue()).aiName;
                    // The title is either `aiName` or the default name, followed by a fixed
                    // escaped suffix.
                    String title = (!TextUtils3.X(aiName) ? aiName : senderName) + "\u81ea\u5df1\u60f3\u8d77\u6765\u7684";
                    // Build the icon once and cache it.
                    ImageVector icon = KeyboardArrowUpCache.b;
                    if (icon == null) {
                        ap1 builder = new ap1("Rounded.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int colorIndex = DefaultColor.a;
                        long blackValue = BlackColor.b;
                        rz3 brush = new rz3(blackValue);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new b23(12.0F, 22.0F));
                        nodes.add(new g23(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
                        nodes.add(new h23(-4.0F));
                        nodes.add(new y13(10.0F, 21.1F, 10.9F, 22.0F, 12.0F, 22.0F));
                        x13 closePath = x13.c;
                        nodes.add(closePath);
                        ap1.a(builder, nodes, 0, brush);
                        rz3 brush1 = new rz3(blackValue);
                        yj1 pb = new yj1(1);
                        pb.i(9.0F, 19.0F);
                        pb.f(6.0F);
                        pb.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pb.o(0.0F);
                        pb.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        pb.e(9.0F);
                        pb.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        pb.o(0.0F);
                        pb.c(8.0F, 18.55F, 8.45F, 19.0F, 9.0F, 19.0F);
                        pb.b();
                        ap1.a(builder, pb.a, 0, brush1);
                        rz3 brush2 = new rz3(blackValue);
                        ArrayList nodes1 = new ArrayList<>(32);
                        nodes1.add(new b23(12.0F, 2.0F));
                        nodes1.add(new y13(7.86F, 2.0F, 4.5F, 5.36F, 4.5F, 9.5F));
                        nodes1.add(new g23(0.0F, 3.82F, 2.66F, 5.86F, 3.77F, 6.5F));
                        nodes1.add(new h23(7.46F));
                        nodes1.add(new g23(1.11F, -0.64F, 3.77F, -2.68F, 3.77F, -6.5F));
                        nodes1.add(new y13(19.5F, 5.36F, 16.14F, 2.0F, 12.0F, 2.0F));
                        nodes1.add(closePath);
                        ap1.a(builder, nodes1, 0, brush2);
                        icon = builder.b();
                        KeyboardArrowUpCache.b = icon;
                    }
                    VoiceCallPanels.x0(title, icon, false, false, false, null, composer, 0, 60);
                    composer.p(false);
                } else {
                    // The group's key is cast to `String` for the panel. A non-string key throws
                    // `ClassCastException`.
                    boolean isToolGroup = item instanceof ToolGroup;
                    up2 toolState = this.toolState;
                    if (isToolGroup) {
                        composer.a0(1711759279);
                        ToolGroup group = (ToolGroup) item;
                        Object key = group.getKey();
                        List lines = group.lines;
                        // Like the recap handler, `ItemHandlerD(2, toolState)` is stored once with
                        // no change check.
                        Object rememberedValue = composer.O();
                        if (rememberedValue == empty) {
                            rememberedValue = new ItemHandlerD(2, toolState);
                            composer.j0(rememberedValue);
                        }
                        yd1 callbackTwo = (yd1) rememberedValue;
                        VoiceCallPanels.w0((String) key, lines, callbackTwo, composer, 384);
                        composer.p(false);
                    } else {
                        boolean isMessageItem = item instanceof MessageItem;
                        nd1 toolClick = null;
                        String senderName2 = null;
                        // Despite its name, this local is later reused as a plain holder: for the
                        // recalled text, a found group contact in the pat branch, the quoted
                        // sender name and the tool click handler. It is not a composer slot.
                        Object rememberedValue = null;
                        // Items of any other type reach `Errors2.m()`, and the method returns
                        // `null` instead of `gk4.a`.
                        if (!isMessageItem) {
                            composer.a0(1711672643);
                            composer.p(false);
                            Errors2.m();
                            return null;
                        }
                        composer.a0(1525261241);
                        MessageItem messageItem = (MessageItem) item;
                        ChatMessage message = messageItem.message;
                        String content = message.note;
                        String quote = message.quote;
                        String thought = message.thought;
                        long messageId = message.id;
                        String kind = message.role;
                        // Roles are matched by exact strings through `ObjectsUtil.h`. The chain is
                        // checked in order: "call", then "tool"/"note", then "request", "user"
                        // with a note, "recalled", "pat", the `D0` check, and finally the general
                        // message row.
                        if (ObjectsUtil.h(kind, "call")) {
                            composer.a0(1711768373);
                            // `messageId` is boxed to `Long` for `HashSet.contains`, so the lookup
                            // uses `Long.equals`.
                            boolean contains = this.selectedIds.contains(messageId);
                            boolean changedMessage = composer.h(message);
                            Object rememberedValue3 = composer.O();
                            if (changedMessage || rememberedValue3 == empty) {
                                up2 stateP = this.noteState;
                                rememberedValue3 = new ItemHandlerE(message, stateP, 0);
                                composer.j0(rememberedValue3);
                            }
                            VoiceCallPanels.c(message, contains, (nd1) rememberedValue3, composer, 0);
                            composer.p(false);
                        } else if (!ObjectsUtil.h(kind, "tool") && !ObjectsUtil.h(kind, "note")) {
                            boolean isRequest = ObjectsUtil.h(kind, "request");
                            ChatCallbacks callbacksLocal = this.callbacks;
                            if (isRequest) {
                                composer.a0(1711789310);
                                String aiName = ((ChatUiState) chatState.getValue()).aiName;
                                // The panel receives the inverse of `replying`, so the request row
                                // gets true only while no reply is in progress.
                                boolean notReplying = !((ChatUiState) chatState.getValue()).replying;
                                boolean changedCb = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue4 = composer.O();
                                if (changedCb || rememberedValue4 == empty) {
                                    rememberedValue4 = new ItemHandlerF(callbacksLocal, message, 1);
                                    composer.j0(rememberedValue4);
                                }
                                VoiceCallPanels.q0(message, aiName, notReplying, (yd1) rememberedValue4, composer, 0);
                                composer.p(false);
                            } else if (ObjectsUtil.h(kind, "user") && content != null) {
                                composer.a0(1711800263);
                                // Build the icon once and cache it.
                                ImageVector keyIcon = CursorUtils.b;
                                if (keyIcon == null) {
                                    ap1 builder = new ap1("Rounded.Key", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int colorIndex = DefaultColor.a;
                                    long blackValue = BlackColor.b;
                                    rz3 brush = new rz3(blackValue);
                                    yj1 pb = new yj1(1);
                                    pb.i(20.59F, 10.0F);
                                    pb.f(-7.94F);
                                    pb.c(11.7F, 7.31F, 8.89F, 5.5F, 5.77F, 6.12F);
                                    pb.d(-2.29F, 0.46F, -4.15F, 2.3F, -4.63F, 4.58F);
                                    pb.c(0.32F, 14.58F, 3.26F, 18.0F, 7.0F, 18.0F);
                                    pb.d(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                                    pb.e(13.0F);
                                    pb.h(1.29F, 1.29F);
                                    pb.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                                    pb.g(17.0F, 14.0F);
                                    pb.h(1.29F, 1.29F);
                                    pb.d(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
                                    pb.h(2.59F, -2.61F);
                                    pb.d(0.39F, -0.39F, 0.39F, -1.03F, -0.01F, -1.42F);
                                    pb.h(-0.99F, -0.97F);
                                    pb.c(21.1F, 10.1F, 20.85F, 10.0F, 20.59F, 10.0F);
                                    pb.b();
                                    pb.i(7.0F, 15.0F);
                                    pb.d(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                                    pb.d(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                                    pb.k(3.0F, 1.35F, 3.0F, 3.0F);
                                    pb.c(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                                    pb.b();
                                    ap1.a(builder, pb.a, 0, brush);
                                    keyIcon = builder.b();
                                    CursorUtils.b = keyIcon;
                                }
                                VoiceCallPanels.x0(content, keyIcon, false, true, false, null, composer, 3072, 52);
                                composer.p(false);
                            } else if (ObjectsUtil.h(kind, "recalled")) {
                                composer.a0(1711803819);
                                // Picks the text to show. If the note is non-null and
                                // `TextUtils3.X` is false for it, the note itself is shown. A null
                                // note, or one where `X` holds, gets the fixed fallback sentence.
                                if (content != null) {
                                    if (!TextUtils3.X(content)) {
                                        senderName2 = content;
                                        rememberedValue = senderName2;
                                    }
                                    if (rememberedValue == null) {
                                        senderName2 = "你撤回了一条消息";
                                        rememberedValue = senderName2;
                                    }
                                } else {
                                    senderName2 = "你撤回了一条消息";
                                    rememberedValue = senderName2;
                                }
                                VoiceCallPanels.x0(senderName2, NodeListUtils.u(), false, false, false, null, composer, 0, 60);
                                composer.p(false);
                            } else if (ObjectsUtil.h(kind, "pat")) {
                                composer.a0(1526462181);
                                List patVerbs = PatTextFormatter.patVerbs;
                                PatMessage patInfo = PatTextFormatter.decodeMessage(message.content);
                                // Outside a group, the name is always `aiName`. Inside a group,
                                // `patInfo.a` chooses the lookup: "ai" searches speakers by
                                // `patInfo.e`, "from_ai" searches by `patInfo.f`, and any other
                                // value uses `aiName`.
                                if (!((ChatUiState) chatState.getValue()).isGroup) {
                                    senderName = ((ChatUiState) chatState.getValue()).aiName;
                                } else {
                                    String contactName;
                                    if (!ObjectsUtil.h(patInfo != null ? patInfo.a : null, "ai")) {
                                        if (ObjectsUtil.h(patInfo != null ? patInfo.a : null, "from_ai")) {
                                            Iterator iterator = ((ChatUiState) chatState.getValue()).groupSpeakers.iterator();
                                            while (iterator.hasNext()) {
                                                Object next;
                                                Object candidate = next = iterator.next();
                                                long candidateId = ((ContactItem) next).a;
                                                Long targetId = patInfo.f;
                                                if (targetId != null && candidateId == targetId.longValue()) {
                                                    rememberedValue = candidate;
                                                    break;
                                                }
                                            }
                                            // The search stops at the first speaker whose `a`
                                            // equals the target id. If there is no match, or the
                                            // matched contact's `b` is null, `senderName` stays
                                            // "TA". Example: target 5 with speakers ids 3 and 5
                                            // selects the second speaker.
                                            ContactItem contact = (ContactItem) rememberedValue;
                                            if (contact != null) {
                                                contactName = contact.b;
                                                if (contactName != null) {
                                                    senderName = contactName;
                                                }
                                            }
                                        } else {
                                            senderName = ((ChatUiState) chatState.getValue()).aiName;
                                        }
                                    } else {
                                        Iterator iterator = ((ChatUiState) chatState.getValue()).groupSpeakers.iterator();
                                        while (iterator.hasNext()) {
                                            Object next;
                                            Object candidate = next = iterator.next();
                                            long candidateId = ((ContactItem) next).a;
                                            Long targetId = patInfo.e;
                                            if (targetId != null && candidateId == targetId.longValue()) {
                                                rememberedValue = candidate;
                                                break;
                                            }
                                        }
                                        ContactItem contact = (ContactItem) rememberedValue;
                                        if (contact != null) {
                                            contactName = contact.b;
                                            if (contactName != null) {
                                                senderName = contactName;
                                            }
                                        }
                                    }
                                }
                                StringActionHandler.b(patInfo, senderName, composer, 0);
                                composer.p(false);
                            } else if (VoiceCallPanels.D0(message)) {
                                composer.a0(1527171151);
                                boolean changedThought = composer.f(thought);
                                Object rememberedValue5 = composer.O();
                                if (changedThought || rememberedValue5 == empty) {
                                    rememberedValue5 = ThoughtParser.parseThought(thought);
                                    composer.j0(rememberedValue5);
                                }
                                MessageThought thoughtValue = (MessageThought) rememberedValue5;
                                // A null parse result renders nothing, but an inner group is still
                                // opened. The two `p(false)` calls then close the inner and outer
                                // groups in that order.
                                if (thoughtValue != null) {
                                    composer.a0(1711836714);
                                    VoiceCallPanels.s0(thoughtValue.a, thoughtValue.b, messageId, composer, 0);
                                } else {
                                    composer.a0(1527377673);
                                }
                                composer.p(false);
                                composer.p(false);
                            } else {
                                composer.a0(1527607228);
                                // The quote JSON is parsed once per change of `quote`, and the
                                // `QuoteInfo` is reused for the sender name and `ItemHandlerK`
                                // further down.
                                boolean changedQuote = composer.f(quote);
                                Object rememberedValue6 = composer.O();
                                if (changedQuote || rememberedValue6 == empty) {
                                    rememberedValue6 = MessageJsonUtils.parseMessage(quote);
                                    composer.j0(rememberedValue6);
                                }
                                QuoteInfo quoteInfo = (QuoteInfo) rememberedValue6;
                                ContactItem contact;
                                // Only group "assistant" messages get a contact. The target id is
                                // `senderCompanionId`, or `companionId` from the state when that
                                // is null. The first speaker with a matching `a` is chosen, and
                                // `candidate` becomes null once the iterator runs out. Example:
                                // null `senderCompanionId` with `companionId` 7 picks the first
                                // speaker whose `a` is 7.
                                if (((ChatUiState) chatState.getValue()).isGroup && ObjectsUtil.h(kind, "assistant")) {
                                    Iterator iterator = ((ChatUiState) chatState.getValue()).groupSpeakers.iterator();
                                    while (true) {
                                        Object candidate;
                                        if (iterator.hasNext()) {
                                            candidate = iterator.next();
                                            long candidateId = ((ContactItem) candidate).a;
                                            Long replyId = message.senderCompanionId;
                                            long longValue;
                                            if (replyId != null) {
                                                longValue = replyId;
                                            } else {
                                                longValue = ((ChatUiState) chatState.getValue()).companionId;
                                            }
                                            if (candidateId != longValue) {
                                                continue;
                                            }
                                        } else {
                                            candidate = null;
                                        }
                                        contact = (ContactItem) candidate;
                                        break;
                                    }
                                } else {
                                    contact = null;
                                }
                                // Opens a full-width row node. The row is set up by writing
                                // `rowPolicy`, the current scope, the `composer.T` hash and the
                                // modifier through `ComposeSlots.J` under keys `G`, `F`, `H` and
                                // `E`, with `ComposeSlots.I` in between. The inner box below
                                // writes to the same keys, so they are kept in locals.
                                Modifier2 rowModifier = SizeModifiers.c(Padding.b, 1.0F);
                                VerticalBiasAlignment verticalAlignment = ComposeConstants.r;
                                gj3 rowPolicy = BoxLayoutFactory.a(BoxAlignment.a, verticalAlignment, composer, 48);
                                int hashCode = Long.hashCode(composer.T);
                                ComposerScope composerScope = composer.l();
                                Modifier2 rowContent = UiComposables.H(composer, rowModifier);
                                ComposeDefaults.c.getClass();
                                composer.d0();
                                boolean inserting = composer.S;
                                NodeFactory nodeFactory = ActiveNode.X;
                                // When `composer.S` is true, the node is created through
                                // `nodeFactory`; otherwise `m0` is called on the existing node.
                                // The same choice is repeated for the inner box.
                                if (inserting) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                ContentLambda policyKey = ComposeConstants.G;
                                ComposeSlots.J(policyKey, composer, rowPolicy);
                                ContentLambda localsKey = ComposeConstants.F;
                                ComposeSlots.J(localsKey, composer, composerScope);
                                Integer hashValue = hashCode;
                                ContentLambda hashKey = ComposeConstants.H;
                                ComposeSlots.J(hashKey, composer, hashValue);
                                ComposeSlots.I(composer);
                                ContentLambda modifierKey = ComposeConstants.E;
                                ComposeSlots.J(modifierKey, composer, rowContent);
                                // With the flag on, each row starts with a `ReactionRow` showing
                                // whether its id is in the recalled set. Its handler is
                                // `ItemHandlerG` variant 0, and the flag is read again after the
                                // message to decide on the overlay.
                                up2 showRecalled = this.showRecalledFlag;
                                boolean booleanValue = (Boolean) showRecalled.getValue();
                                up2 recalled = this.recalledIds;
                                if (booleanValue) {
                                    composer.a0(966092793);
                                    boolean contains = ((Set) recalled.getValue()).contains(messageId);
                                    boolean changedRecalled = composer.f(recalled) | composer.h(message);
                                    Object rememberedValue7 = composer.O();
                                    if (changedRecalled || rememberedValue7 == empty) {
                                        rememberedValue7 = new ItemHandlerG(message, recalled, expandedState, 0);
                                        composer.j0(rememberedValue7);
                                    }
                                    ReactionRow.b(contains, (nd1) rememberedValue7, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.a0(-115681145);
                                    composer.p(false);
                                }
                                // Opens the inner box that takes the remaining row width, with
                                // weight 1.0 and fill true. This box holds the message panel and
                                // the optional overlay.
                                AlignmentData alignData = new AlignmentData(1.0F, true);
                                BoxPolicy boxPolicy = ButtonRenderer.c(ComposeConstants.h, false);
                                int hashCode1 = Long.hashCode(composer.T);
                                ComposerScope composerScope1 = composer.l();
                                Modifier2 boxContent = UiComposables.H(composer, alignData);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                ComposeSlots.J(policyKey, composer, boxPolicy);
                                ComposeSlots.J(localsKey, composer, composerScope1);
                                ChangedBits.t(hashCode1, composer, hashKey, composer);
                                ComposeSlots.J(modifierKey, composer, boxContent);
                                // The sender shown beside the message uses the contact's alias
                                // when it is set. Otherwise the name comes from
                                // `AppContextProvider.i(contact.b, "TA")`. The avatar comes from
                                // `contact.c`.
                                boolean showFace = messageItem.showFace;
                                ChatSender sender;
                                if (contact != null) {
                                    String avatar = contact.c;
                                    String alias = contact.d;
                                    String name = alias == null ? AppContextProvider.i(contact.b, "TA") : alias;
                                    sender = new ChatSender(avatar, name);
                                } else {
                                    sender = null;
                                }
                                String nameB;
                                String nameS;
                                // `nameS` is derived from the raw name `b`, not the alias. It goes
                                // through `TextUtils3.v0`, and an empty result becomes "TA". With
                                // no contact or a null `b`, `nameS` is null.
                                if (contact != null && (nameB = contact.b) != null && (nameS = TextUtils3.v0(nameB).toString()) != null) {
                                    if (nameS.length() == 0) {
                                        nameS = "TA";
                                    }
                                } else {
                                    nameS = null;
                                }
                                Long contactId;
                                if (contact != null) {
                                    contactId = contact.a;
                                } else {
                                    contactId = null;
                                }
                                // `contact` is only assigned when the earlier `isGroup` check
                                // passed. So this id and `contactId` normally hold the same value,
                                // or both are null.
                                Long contactIdOrNull = ((ChatUiState) chatState.getValue()).isGroup && contact != null ? Long.valueOf(contact.a) : null;
                                boolean enabledFlag;
                                // Enabled only on the last item while no reply is in progress.
                                if (messageItem.isLast && !((ChatUiState) chatState.getValue()).replying) {
                                    enabledFlag = true;
                                } else {
                                    enabledFlag = false;
                                }
                                // True when the message id is in the state's `transcribing`
                                // collection, using the boxed id as above.
                                boolean contains = ((ChatUiState) chatState.getValue()).transcribing.contains(messageId);
                                String value = (String) playingKeyState.getValue();
                                // Without a parsed quote, the sender name stays null and the panel
                                // gets no quoted-sender text.
                                if (quoteInfo != null) {
                                    senderName2 = VoiceCallPanels.S(chatState, quoteInfo);
                                    rememberedValue = senderName2;
                                }
                                up2 highlightState = highlightedIdState;
                                Long highlightedId = (Long) highlightState.getValue();
                                boolean isHighlighted = highlightedId != null && messageId == highlightedId.longValue();
                                String selfAvatar = ((ChatUiState) chatState.getValue()).userAvatar;
                                String selfName = AppContextProvider.i(((ChatUiState) chatState.getValue()).userName, "我");
                                String selfRawName = ((ChatUiState) chatState.getValue()).userName;
                                Iterable contacts = ((ChatUiState) chatState.getValue()).groupSpeakers;
                                // The map is presized from the speaker count, with a floor of 16
                                // slots. `LinkedHashMap` keeps the speakers in group order.
                                int mapCapacity = CollectionUtils.D(AppContextProvider.o(contacts, 10));
                                int capacity = mapCapacity >= 16 ? mapCapacity : 16;
                                Map peopleById = new LinkedHashMap<>(capacity);
                                for (ContactItem person : (Iterable<ContactItem>) contacts) {
                                    Long personId = person.a;
                                    String personName = person.b;
                                    String personAvatar = person.c;
                                    String personAlias = person.d;
                                    if (personAlias == null) {
                                        personAlias = AppContextProvider.i(personName, "TA");
                                    }
                                    // Keys are speaker ids. If two speakers share an id, the later
                                    // one replaces the earlier entry.
                                    peopleById.put(personId, new ReactionPerson(personName, personAvatar, personAlias));
                                }
                                // Four `MessageActionHandler` instances are built with modes 1, 2,
                                // 3 and 0. Each has its own slot and is rebuilt when either
                                // `callbacks` or `message` changes, so reordering these blocks
                                // would mix up the stored handlers.
                                boolean changedFirst = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue8 = composer.O();
                                if (changedFirst || rememberedValue8 == empty) {
                                    rememberedValue8 = new MessageActionHandler(callbacksLocal, message, 1);
                                    composer.j0(rememberedValue8);
                                }
                                nd1 firstAction = (nd1) rememberedValue8;
                                boolean changedSecond = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue9 = composer.O();
                                if (changedSecond || rememberedValue9 == empty) {
                                    rememberedValue9 = new MessageActionHandler(callbacksLocal, message, 2);
                                    composer.j0(rememberedValue9);
                                }
                                nd1 secondAction = (nd1) rememberedValue9;
                                // `ItemHandlerH` is rebuilt when any of its six captured inputs is
                                // reported changed. These are the recall flag and set, the request
                                // and user states, `resources` and `message`.
                                boolean changedSelection = composer.f(showRecalled) | composer.f(recalled);
                                up2 requestLocal = this.requestState;
                                boolean changedSelectionAll = changedSelection | composer.f(requestLocal) | composer.f(this.userState) | composer.h(this.resources) | composer.h(message);
                                Object rememberedValue10 = composer.O();
                                up2 showRecalledState;
                                if (!changedSelectionAll && rememberedValue10 != empty) {
                                    showRecalledState = showRecalled;
                                } else {
                                    up2 recalledLocal = this.recalledIds;
                                    up2 userLocal = this.userState;
                                    ActionHandler2 resourcesLocal = this.resources;
                                    rememberedValue10 = new ItemHandlerH(message, resourcesLocal, showRecalled, recalledLocal, requestLocal, userLocal);
                                    showRecalledState = showRecalled;
                                    composer.j0(rememberedValue10);
                                }
                                nd1 selectAction = (nd1) rememberedValue10;
                                boolean changedMessage = composer.h(message);
                                Job[] playersLocal = this.audioPlayers;
                                boolean changedPlayers = changedMessage | composer.h(playersLocal);
                                MediaPlayer[] mediaLocal = this.mediaPlayers;
                                boolean changedPlay = changedPlayers | composer.h(mediaLocal) | composer.h(callbacksLocal);
                                Object rememberedValue11 = composer.O();
                                // The play handler shares the player arrays and `playingKeyState`.
                                // Because the arrays are shared references, playback started from
                                // one row is visible to the handlers of other rows.
                                if (changedPlay || rememberedValue11 == empty) {
                                    Job[] audioPlayersRef = this.audioPlayers;
                                    MediaPlayer[] mediaPlayersRef = this.mediaPlayers;
                                    up2 playingState = playingKeyState;
                                    rememberedValue11 = new ItemHandlerI(message, callbacksLocal, playingState, audioPlayersRef, mediaPlayersRef);
                                    composer.j0(rememberedValue11);
                                }
                                nd1 playAction = (nd1) rememberedValue11;
                                boolean changedThird = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue12 = composer.O();
                                if (changedThird || rememberedValue12 == empty) {
                                    rememberedValue12 = new MessageActionHandler(callbacksLocal, message, 3);
                                    composer.j0(rememberedValue12);
                                }
                                nd1 thirdAction = (nd1) rememberedValue12;
                                boolean changedAudio = composer.h(playersLocal) | composer.h(mediaLocal);
                                CoroutineScope launcherLocal = this.launcher;
                                boolean changedAudioScope = changedAudio | composer.h(launcherLocal);
                                up2 flagState = this.stateFlag;
                                // `ItemHandlerJ` captures `expandedState` and `playingKeyState` as
                                // well, but the rebuild condition lists only the arrays, launcher,
                                // `stateFlag`, `dispatcher` and `message`. A new value of a
                                // captured input left out of the condition leaves the old handler
                                // in place.
                                boolean changedAudioAll = changedAudioScope | composer.f(flagState) | composer.h(dispatcher) | composer.h(message);
                                Object rememberedValue13 = composer.O();
                                if (changedAudioAll || rememberedValue13 == empty) {
                                    up2 playingState = playingKeyState;
                                    MediaPlayer[] mediaPlayersRef = this.mediaPlayers;
                                    Job[] audioPlayersRef = this.audioPlayers;
                                    CoroutineScope launcherRef = this.launcher;
                                    rememberedValue13 = new ItemHandlerJ(message, audioPlayersRef, launcherRef, playingState, mediaPlayersRef, dispatcher, flagState, expandedState);
                                    composer.j0(rememberedValue13);
                                }
                                yd1 audioAction = (yd1) rememberedValue13;
                                boolean changedFourth = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue14 = composer.O();
                                if (changedFourth || rememberedValue14 == empty) {
                                    rememberedValue14 = new MessageActionHandler(callbacksLocal, message, 0);
                                    composer.j0(rememberedValue14);
                                }
                                nd1 fourthAction = (nd1) rememberedValue14;
                                // The quote-jump handler gets the parsed quote, history list, chat
                                // state, scope, list state, expanded state and highlight state.
                                // With these it can scroll to and mark the quoted entry. It is
                                // rebuilt whenever the parsed quote changes.
                                boolean changedQuoteJump = composer.h(quoteInfo) | composer.h(this.historyList) | composer.f(chatState) | composer.h(this.scope) | composer.f(this.lazyState);
                                Object rememberedValue15 = composer.O();
                                if (changedQuoteJump || rememberedValue15 == empty) {
                                    List list = this.historyList;
                                    ResourceProvider listState = this.lazyState;
                                    CoroutineScope scopeRef = this.scope;
                                    ItemHandlerK quoteHandler = new ItemHandlerK(quoteInfo, scopeRef, list, chatState, expandedState, listState, highlightState);
                                    composer.j0(quoteHandler);
                                    rememberedValue15 = quoteHandler;
                                }
                                nd1 jumpToQuote = (nd1) rememberedValue15;
                                boolean changedNavigate = composer.h(callbacksLocal) | composer.h(message);
                                Lifecycler navigatorLocal = this.navigator;
                                boolean changedNavigateAll = changedNavigate | composer.f(navigatorLocal);
                                Object rememberedValue16 = composer.O();
                                androidx.compose.ui.focus.FocusRequester clipboard = this.theme;
                                if (changedNavigateAll || rememberedValue16 == empty) {
                                    rememberedValue16 = new ItemHandlerL(callbacksLocal, message, clipboard, navigatorLocal);
                                    composer.j0(rememberedValue16);
                                }
                                nd1 navigateAction = (nd1) rememberedValue16;
                                boolean changedMessageAction = composer.h(callbacksLocal) | composer.h(message);
                                Object rememberedValue17 = composer.O();
                                if (changedMessageAction || rememberedValue17 == empty) {
                                    rememberedValue17 = new ItemHandlerF(callbacksLocal, message, 0);
                                    composer.j0(rememberedValue17);
                                }
                                yd1 messageAction = (yd1) rememberedValue17;
                                // Two partial conditions are OR-ed so that a change in any player
                                // array, the chat state, `context`, `stateFlag`, `launcher`,
                                // `dispatcher` or the message rebuilds `ItemHandlerM`.
                                boolean changedVoice = composer.h(playersLocal) | composer.h(mediaLocal) | composer.f(chatState) | composer.h(this.context) | composer.f(flagState);
                                boolean changedVoiceAll = composer.h(launcherLocal) | changedVoice | composer.h(dispatcher) | composer.h(message);
                                Object rememberedValue18 = composer.O();
                                if (changedVoiceAll || rememberedValue18 == empty) {
                                    MediaPlayer[] mediaPlayersRef = this.mediaPlayers;
                                    up2 voiceStateRef = voiceState;
                                    Context context = this.context;
                                    Job[] audioPlayersRef = this.audioPlayers;
                                    CoroutineScope launcherRef = this.launcher;
                                    up2 playingState = playingKeyState;
                                    ItemHandlerM voiceHandler = new ItemHandlerM(message, context, audioPlayersRef, launcherRef, playingState, mediaPlayersRef, chatState, voiceStateRef, flagState, expandedState, dispatcher);
                                    composer.j0(voiceHandler);
                                    rememberedValue18 = voiceHandler;
                                }
                                yd1 voiceAction = (yd1) rememberedValue18;
                                up2 panelStateRef = panelState;
                                boolean changedPanelState = composer.f(panelStateRef);
                                up2 panelTargetRef = panelTargetState;
                                // `ItemHandlerN` depends only on the two panel states and the
                                // navigator; the message is not involved. A stored instance
                                // therefore survives message changes in this row.
                                boolean changedPanel = changedPanelState | composer.f(panelTargetRef) | composer.f(navigatorLocal);
                                Object rememberedValue19 = composer.O();
                                if (changedPanel || rememberedValue19 == empty) {
                                    rememberedValue19 = new ItemHandlerN(clipboard, navigatorLocal, panelStateRef, panelTargetRef);
                                    composer.j0(rememberedValue19);
                                }
                                ce1 senderContent = (ce1) rememberedValue19;
                                // Passes every derived value and handler, in positional order, to
                                // one call. Changing the order of arguments here silently swaps
                                // same-typed handlers.
                                VoiceCallPanels.a0(message, showFace, enabledFlag, firstAction, secondAction, selectAction, playAction, thirdAction, this.onAction, contains, value, audioAction, fourthAction, senderName2, jumpToQuote,
                                        navigateAction, isHighlighted, messageAction, voiceAction, selfAvatar, selfName, selfRawName, peopleById, sender, nameS, contactId, senderContent, contactIdOrNull, composer, 0);
                                // When the recall flag is set, an overlay covering the box is
                                // drawn over the message. It uses `ItemHandlerG` variant 1 through
                                // `ObjectsUtil.n`.
                                if ((Boolean) showRecalledState.getValue()) {
                                    composer.a0(-469157209);
                                    Modifier2 overlayModifier = ComposeReceiver.b();
                                    boolean changedOverlay = composer.f(recalled) | composer.h(message);
                                    Object rememberedValue20 = composer.O();
                                    if (changedOverlay || rememberedValue20 == empty) {
                                        rememberedValue20 = new ItemHandlerG(message, recalled, expandedState, 1);
                                        composer.j0(rememberedValue20);
                                    }
                                    ButtonRenderer.a(ObjectsUtil.n(overlayModifier, false, null, null, (nd1) rememberedValue20, 15), composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.a0(-1658719807);
                                    composer.p(false);
                                }
                                // The two `p(true)` calls close the box and the row, which were
                                // opened with `d0`. The `p(false)` after them closes the group
                                // opened for the general message branch.
                                composer.p(true);
                                composer.p(true);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(1711774147);
                            String toolText = "";
                            // A null note becomes an empty text. "note" rows use the
                            // `NodeListUtils.u()` icon, and "tool" rows use `CallDialogs.p()`.
                            String displayText = content == null ? "" : content;
                            ImageVector icon = ObjectsUtil.h(kind, "note") ? NodeListUtils.u() : CallDialogs.p();
                            boolean isError;
                            if (ObjectsUtil.h(kind, "tool")) {
                                if (content != null) {
                                    toolText = content;
                                }
                                // Only "tool" rows can be marked as errors. This happens when
                                // `TextUtils3.O` or `StringPrefix.C` returns true for one of the
                                // two fixed markers against the tool text.
                                if (TextUtils3.O(toolText, "没成：", false) || StringPrefix.C(toolText, "出错了", false)) {
                                    isError = true;
                                } else {
                                    isError = false;
                                }
                            } else {
                                isError = false;
                            }
                            // Only "tool" rows get a click handler, `ItemHandlerE` variant 1
                            // capturing `toolState`. "note" rows pass null, and their inner group
                            // is opened and closed empty.
                            if (ObjectsUtil.h(kind, "tool")) {
                                composer.a0(1525729651);
                                boolean changedMsg = composer.h(message);
                                Object rememberedValue21 = composer.O();
                                if (changedMsg || rememberedValue21 == empty) {
                                    rememberedValue21 = new ItemHandlerE(message, toolState, 1);
                                    composer.j0(rememberedValue21);
                                }
                                toolClick = (nd1) rememberedValue21;
                                rememberedValue = toolClick;
                            } else {
                                composer.a0(1525757860);
                            }
                            // Closes the inner group before the row is drawn, so the `x0` call
                            // sits directly inside the outer tool/note group.
                            composer.p(false);
                            VoiceCallPanels.x0(displayText, icon, false, false, isError, toolClick, composer, 0, 12);
                            composer.p(false);
                        }
                        // Closes the message-role group opened by `a0(1525261241)`, after
                        // whichever role branch ran.
                        composer.p(false);
                    }
                }
            }
            // Closes the outer group opened by `a0(1522244384)` at the start of the body.
            composer.p(false);
        } else {
            // Reached when `R` returns false; no item is read and no panel is called.
            composer.U();
        }
        return gk4.a;
    }
}
