/*
 * Builds and draws a chat conversation with Jetpack Compose. buildChatItems turns the message list
 * into newest-first display items: message rows, a recap mark, wake and time dividers, and grouped
 * tool runs. ChatScreenContent collects chat state, remembers the screen's holders, launchers and
 * effects, inserts timeline events into those items, and shows the scaffold and its dialogs;
 * renderChatContent draws the input bar and its mention picker. MessageItem, MessageBody and the
 * bubble composables draw single entries, capped by bubbleMaxWidth, which reads the screen width
 * and whether composer.j returns non-null for localAvatar. Each composable ends by registering a
 * nested restart class that calls it again with its captured arguments.
 */
package unnamed;

import kotlin.Pair;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import android.content.Context;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.File;
import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import java.util.HashSet;
import java.util.WeakHashMap;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import com.ixlavio.cleos.ai.ChatRepository;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

public abstract class ChatMentionContent {

    /**
     * Key whose value switches avatar layout on. bubbleMaxWidth and QuoteBubble only test it for
     * non-null, MessageBody casts what it yields to Faces, and titleStyle in the second static
     * block is this very object. MessageItem therefore reads its avatars through the same key that
     * narrows every bubble.
     */
    public static final nz0 localAvatar;

    /**
     * Key read through its alias LocalNestedBubble. renderMessageItem, renderMessageList,
     * renderSelectableOption and renderLabeledRow consume it, and each indents its card by
     * SmallGap (42 dp) whenever the consumed value is non-null, 0 otherwise.
     */
    public static final nz0 secondaryLocal;

    /**
     * Avatar edge in dp. ImageSize copies it for MessageItem's avatars, and MessageBody passes it
     * with the face's image and label to la0.a. avatarSize plus avatarGap equals
     * avatarColumnWidth: 34 + 8 = 42, and the row spacers rely on that sum.
     */
    public static final float avatarSize;

    /**
     * Spacer in dp between an avatar and its bubble column, also exposed as LargeGap. Rows that
     * draw an avatar put this gap after it, on the leading side, or before it on the trailing side
     * for the user's own rows.
     */
    public static final float avatarGap;

    /**
     * Width in dp of the avatar column, avatar plus gap. SmallGap copies it, so a row drawn
     * without its avatar is indented by exactly what a labelled row uses. bubbleMaxWidth subtracts
     * it twice, and QuoteBubble pads its start by it when avatars are on.
     */
    public static final float avatarColumnWidth;

    public static final float panelWidth;

    public static final float rowHeight;

    /** The send button's Rounded.ArrowUpward, built once (R8 kept its cache on another class). */
    static ImageVector arrowUpwardIcon;

    static {
        // localAvatar and titleStyle share the object built here. bodyStyle, in the second static
        // block, gets a new object built from an IntLambda with the same argument, so those two
        // keys are distinct objects even though they are built alike.
        IntLambda zq1 = new IntLambda(12);
        localAvatar = new nz0(0, zq1);
        IntLambda zq2 = new IntLambda(13);
        secondaryLocal = new nz0(0, zq2);
        avatarSize = 34.0f;
        avatarGap = 8.0f;
        avatarColumnWidth = 42.0f;
        panelWidth = 260.0f;
        rowHeight = 50.0f;
        // These two values are validated once when the class loads; nothing else in this class
        // reads these locals.
        float horizontal = 12.0f;
        float vertical = 8.0f;
        // The three ANDed terms reduce to horizontal >= 0 and vertical >= 0. With 12 and 8 the
        // result is 1; any negative side would make it 0 and reach the error call below, which
        // raises the padding message as the class loads.
        int result = (horizontal >= 0.0f ? 1 : 0) & ((horizontal >= 0.0f ? 1 : 0) & (vertical >= 0.0f ? 1 : 0)) & (vertical >= 0.0f ? 1 : 0);
        if (result == 0) {
            ColorTransferFunction.throwIllegalArgumentMessage("Padding must be non-negative");
        }
    }

    /**
     * Like the other one-line readers in this class, this unboxes the holder's value. A holder
     * that holds null instead of a Boolean makes the unboxing throw NullPointerException, so these
     * holders must be seeded with a Boolean.
     */
    public static final boolean getExpanded(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Without an avatar the result is 0.7 of the screen width, e.g. 360 dp gives 252. With one,
     * 360 dp gives 252 for both arguments of minOf, since 360 - 24 - 84 = 252.
     */
    public static final float bubbleMaxWidth(Composer composer) {
        // The width is screenWidthDp of the Configuration returned by composer.j for
        // providerLocal3. That value is already in dp, so the 0.7 ratio and the subtractions below
        // all work in dp.
        float screenWidth = ((Configuration) composer.j(CompositionLocalsHolder.providerLocal3)).screenWidthDp;
        float ratio = 0.7f * screenWidth;
        // Avatar mode is decided only by whether localAvatar yields non-null. The Faces value
        // itself is not used here, just its presence.
        boolean hasAvatar = composer.j(localAvatar) != null;
        if (hasAvatar) {
            uw0 ratioDp = new uw0(ratio);
            // Leave room for the avatar column on both sides
            float screenMinusGap = screenWidth - 24.0f - avatarColumnWidth * 2.0f;
            // Wide screens keep the ratio and narrow ones take the subtraction. A width of 800 dp
            // gives min(560, 692) = 560. A width of 300 dp gives min(210, 192) = 192, because the
            // two 42 dp avatar columns weigh more on a small screen.
            return ((uw0) kotlin.comparisons.ComparisonsKt.minOf(ratioDp, new uw0(screenMinusGap))).f;
        }
        // Without avatars no column width is reserved, so a 400 dp screen allows 280 dp bubbles
        // and a 300 dp screen 210 dp.
        return ratio;
    }

    public static final boolean getRecording(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Works backwards over messages and reads index 0 as the oldest, since the time gap is
     * computed as this message's createdAt minus its older neighbour's. The returned list is
     * therefore newest first. It emits a MessageItem for each shown message plus RecapMark, WokeAt
     * and TimeDivider markers. A second pass then folds runs of two or more named tool rows into
     * ToolGroup entries. ChatScreenContent later inserts timeline events into this same order.
     */
    public static final ArrayList buildChatItems(ArrayList messages, Pair recapInfo, boolean showNameAlways) {
        // Capacity leaves room for eight marker items on top of one item per message; ArrayList
        // grows past it when a long history needs more dividers.
        ArrayList result = new ArrayList<>(messages.size() + 8);

        // Find the last message that is not a pat, recall or reaction event
        ListIterator listIterator1 = messages.listIterator(messages.size());
        int lastNonHiddenIndex;
        while (true) {
            if (!listIterator1.hasPrevious()) {
                // An empty list, or one made only of those three roles, leaves -1, so no
                // MessageItem is flagged as the last one.
                lastNonHiddenIndex = -1;
                break;
            }
            String msgRole = ((ChatMessage) listIterator1.previous()).role;
            if (!au1.h(msgRole, "pat") && !au1.h(msgRole, "recall_event") && !au1.h(msgRole, "reaction_event")) {
                lastNonHiddenIndex = listIterator1.nextIndex();
                break;
            }
        }

        // Process messages (iterate backwards)
        int index = messages.size() - 1;
        int groupIdx = 0;
        if (index >= 0) {
            // recapAdded makes the RecapMark appear at most once. lastUserMarker holds who sent
            // the newer neighbour already emitted: TRUE for user, FALSE for assistant, null for
            // unknown or reset. It decides whether the next, older message shows its name.
            int recapAdded = 0;
            Boolean lastUserMarker = null;
            while (true) {
                int prevIndex = index - 1;
                ChatMessage message = (ChatMessage) messages.get(index);

                if (recapInfo != null) {
                    Object recapTime = recapInfo.getFirst();
                    if (recapAdded == 0) {
                        long msgTs = message.createdAt;
                        Number recapSec = (Number) recapTime;
                        // The mark goes in front of the first message, walking back, that is not
                        // newer than the recap point: either its createdAt is strictly smaller, or
                        // it is equal and its id is at or below the recap id. With a recap pair
                        // (1000, 42), a message at 1000 with id 43 passes by, and the one at 1000
                        // with id 42 gets the mark. The test runs before the hidden check, so a
                        // hidden message can trigger it.
                        if (msgTs < recapSec.longValue() || message.createdAt == recapSec.longValue() && message.id <= ((Number) recapInfo.getSecond()).longValue()) {
                            // The mark is added before this message's own entries, so in the
                            // newest-first list it sits between this message and the newer ones.
                            // Clearing lastUserMarker makes this message show its name.
                            result.add(RecapMark.INSTANCE);
                            recapAdded = 1;
                            lastUserMarker = null;
                        }
                    }
                }

                // Hidden messages emit nothing and do not touch lastUserMarker, so name grouping
                // carries across them. They still serve as the older neighbour in the time-gap
                // test of the shown message above them.
                boolean hidden = isHiddenMessage(message);
                String role = message.role;
                long timestamp = message.createdAt;

                if (!hidden) {
                    Boolean currentWasMine;
                    // Only user messages without a toolCallId, and assistant messages that
                    // isEmptyAssistantMessage does not flag, get a known sender. Every other role
                    // gets null, which always shows the name and breaks any run.
                    if (au1.h(role, "user") && message.toolCallId == null) {
                        currentWasMine = Boolean.TRUE;
                    } else if (au1.h(role, "assistant") && !isEmptyAssistantMessage(message)) {
                        currentWasMine = Boolean.FALSE;
                    } else {
                        currentWasMine = null;
                    }

                    // The second flag marks the message at lastNonHiddenIndex. The third is
                    // showName: true when names are forced, when the sender is unknown, or when
                    // the sender differs from the newer neighbour. For a user message followed by
                    // two assistant replies, the newest reply gets true because the marker is
                    // still null, the older reply gets false because the marker is now FALSE, and
                    // the user message gets true again.
                    result.add(new MessageItem(message, index == lastNonHiddenIndex, showNameAlways || currentWasMine == null || !currentWasMine.equals(lastUserMarker)));

                    // index steps to the older neighbour here. The loop itself still moves on
                    // through prevIndex, which was taken before this decrement, so both the hidden
                    // and the shown path advance by exactly one.
                    index--;
                    // nextMsg is the raw older message, hidden or not, taken through ka0.k0 at the
                    // new index. For the oldest message the index is -1, and the null test below
                    // handles a missing neighbour.
                    ChatMessage nextMsg = (ChatMessage) ka0.k0(index, messages);
                    boolean addDivider;
                    // No divider only when an older neighbour exists and is at most 600000
                    // createdAt units older. A gap of 600001, or no neighbour at all (the oldest
                    // message), gives a TimeDivider after this message.
                    if (nextMsg != null && timestamp - nextMsg.createdAt <= 600000L) {
                        addDivider = false;
                    } else {
                        addDivider = true;
                    }

                    // A proactive message gets a WokeAt marker unless it continues a proactive
                    // run. The scan below looks for the nearest older message that isHiddenMessage
                    // does not hide.
                    if (message.proactive) {
                        // Look for the nearest older message that is shown
                        int nextCheck = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(index, 0, -1);
                        kotlin.ranges.IntProgressionIterator iter2 = new kotlin.ranges.IntProgressionIterator(index, nextCheck, -1);
                        Object foundMsg;
                        do {
                            if (!iter2.hasNext()) {
                                foundMsg = null;
                                break;
                            }
                            foundMsg = iter2.next();
                        } while (isHiddenMessage((ChatMessage) messages.get(((Number) foundMsg).intValue())));

                        // The iterator hands out boxed Integers, so a null here means the scan
                        // found no shown older message.
                        Number number = (Integer) foundMsg;
                        ChatMessage prevMsgObj;
                        if (number != null) {
                            prevMsgObj = (ChatMessage) messages.get(number.intValue());
                        } else {
                            prevMsgObj = null;
                        }

                        // In a run of proactive messages without a divider between them, only the
                        // oldest gets WokeAt, because every newer one finds a proactive shown
                        // neighbour. Clearing currentWasMine means the older message after the
                        // marker shows its name.
                        if (addDivider || prevMsgObj == null || !prevMsgObj.proactive) {
                            result.add(new WokeAt(timestamp));
                            currentWasMine = null;
                        }
                    }

                    // The divider goes after the message and any WokeAt, that is on its older
                    // side. It resets lastUserMarker so the older message starts a fresh name
                    // group; without a divider this message's sender becomes the marker.
                    if (addDivider) {
                        result.add(new TimeDivider(timestamp));
                        lastUserMarker = null;
                    } else {
                        lastUserMarker = currentWasMine;
                    }
                }

                // The loop exits once the oldest message has been handled; prevIndex was captured
                // before any decrement, so it is -1 only then.
                if (prevIndex < 0) {
                    break;
                }
                index = prevIndex;
            }
        }

        // Merge runs of two or more named tool messages into one group
        ArrayList trueResult = new ArrayList<>(result.size());
        // groupIdx advances either by a whole run or by one, so each pass makes progress and every
        // item of result is copied or grouped exactly once.
        while (groupIdx < result.size()) {
            int groupEnd;
            // A run extends over consecutive MessageItems whose message passes au1.h against
            // "tool" and has a non-null toolCallId for which z34.X does not hold. Any marker,
            // other role or failing toolCallId ends it. Items [user, tool a, tool b, TimeDivider,
            // tool c] become [user, ToolGroup(a, b), TimeDivider, tool c].
            for (groupEnd = groupIdx; groupEnd < result.size(); groupEnd++) {
                Object item = result.get(groupEnd);
                MessageItem mi;
                if (item instanceof MessageItem) {
                    mi = (MessageItem) item;
                } else {
                    mi = null;
                }
                if (mi == null) {
                    break;
                }
                ChatMessage m = mi.message;
                if (!au1.h(m.role, "tool")) {
                    break;
                }
                String tsName = m.toolCallId;
                if (tsName == null || z34.X(tsName)) {
                    break;
                }
            }

            // A single named tool message stays a plain MessageItem; only runs of two or more are
            // folded. The group lists its messages in result order, so newest first.
            if (groupEnd - groupIdx >= 2) {
                Iterable sublist = result.subList(groupIdx, groupEnd);
                ArrayList map = new ArrayList<>(la0.o(sublist, 10));
                for (Object msgItem : sublist) {
                    map.add(((MessageItem) msgItem).message);
                }
                // toList gives ToolGroup a list of its own rather than the local map.
                List list = kotlin.collections.CollectionsKt.toList(map);
                trueResult.add(new ToolGroup(list));
                groupIdx = groupEnd;
            } else {
                trueResult.add(result.get(groupIdx));
                groupIdx++;
            }
        }
        return trueResult;
    }

    public static final boolean getPlaying(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Decides which messages buildChatItems skips: recall and reaction events, empty assistant
     * replies without an error, tool messages whose toolCallId is null or fails the z34.X test,
     * and any message with mergedInto set. "pat" is not hidden here, although the last-message
     * scan in buildChatItems passes over it.
     */
    public static final boolean isHiddenMessage(ChatMessage message) {
        String role = message.role;
        boolean isHiddenRole = au1.h(role, "recall_event") || au1.h(role, "reaction_event");
        if (isHiddenRole) return true;

        // An assistant reply with empty content but a non-null error stays visible, so MessageItem
        // can draw its error card under an empty bubble.
        boolean empty = isEmptyAssistantMessage(message) && message.error == null;
        if (empty) return true;

        if (au1.h(role, "tool")) {
            String toolName = message.toolCallId;
            if (toolName == null || z34.X(toolName)) return true;
        }
        // A message merged into another is hidden here; indexOfMessage follows mergedInto to find
        // the row that shows it instead.
        return message.mergedInto != null;
    }

    public static final boolean getLoading(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Empty means an au1.h match on "assistant", content of length zero (a single space already
     * counts as content), and null attachment, images and audio.
     */
    public static final boolean isEmptyAssistantMessage(ChatMessage message) {
        if (!au1.h(message.role, "assistant")) return false;
        if (message.content.length() != 0) return false;
        return message.attachment == null && message.images == null && message.audio == null;
    }

    public static final void setExpanded(up2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean getSelectable(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final ChatSettings getTheme(up2 state) {
        return (ChatSettings) state.getValue();
    }

    public static final String getTitle(up2 state) {
        return (String) state.getValue();
    }

    public static final boolean getEnabled(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setVisible(up2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final int getItemCount(q03 bubbleAnimations) {
        return bubbleAnimations.g();
    }

    public static final boolean getMuted(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final SongInfo getAction(up2 state) {
        return (SongInfo) state.getValue();
    }

    public static final Long getStartTime(up2 state) {
        return (Long) state.getValue();
    }

    public static final Long getEndTime(up2 state) {
        return (Long) state.getValue();
    }

    public static final boolean getDismissed(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * SelectionBackAction passes selectionMode as the second holder, so back leaves selection mode
     * with an empty selection while the dialog, clear-confirm and picker flags close. Each holder
     * receives a new value even when it already holds it.
     */
    public static final void resetState(up2 selectedIds, up2 showActionSheet, up2 showDialog, up2 showRecapDialog, up2 showRecapMenu) {
        selectedIds.setValue(EmptySet.INSTANCE);
        Boolean flag = Boolean.FALSE;
        showActionSheet.setValue(flag);
        showDialog.setValue(flag);
        showRecapDialog.setValue(flag);
        showRecapMenu.setValue(flag);
    }

    /**
     * Label for a quoted message. User quotes take the user name and other roles the AI name; each
     * is replaced by its fixed fallback when z34.X holds for it. Name, separator and quote text
     * then go to hy2.m.
     */
    public static final String formatSenderLabel(up2 state, QuoteInfo quoteInfo) {
        String name;
        if (au1.h(quoteInfo.role, "user")) {
            name = ((ChatUiState) state.getValue()).userName;
            if (z34.X(name)) {
                name = "\u6211";
            }
        } else {
            name = ((ChatUiState) state.getValue()).aiName;
            if (z34.X(name)) {
                name = "TA";
            }
        }
        return hy2.m(name, "\uff1a", quoteInfo.text);
    }

    /**
     * Finds a message's position in the display list. A MessageItem with that id wins. Otherwise
     * the message is looked up in the state's full message list, hidden ones included, and if it
     * has mergedInto, the position of its target is returned. Positions count every item, dividers
     * included. Tool messages folded into a ToolGroup are not matched by id. The result is -1 when
     * nothing matches.
     */
    public static final int indexOfMessage(long targetId, up2 state, List list) {
        // allMatch acts as a found flag for whichever scan succeeds; the first scan's index is
        // only trusted when it is set.
        boolean allMatch = false;
        int index = 0;
        Iterator iterator = list.iterator();
        while (true) {
            // The counter is forced to -1 when the scan ends without a match, though the allMatch
            // test below decides the result either way.
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            KeyedValue2 item = (KeyedValue2) iterator.next();
            if (item instanceof MessageItem) {
                long id = ((MessageItem) item).message.id;
                if (id == targetId) {
                    allMatch = true;
                    break;
                }
            }
            index++;
        }

        if (allMatch) {
            return index;
        }

        // Fallback for ids that have no item, such as a hidden merged message: the message is
        // searched among all messages of the current ChatUiState.
        Iterator iterator2 = ((ChatUiState) state.getValue()).messages.iterator();
        ChatMessage message = null;
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            ChatMessage msg = (ChatMessage) element;
            if (msg.id == targetId) {
                message = msg;
                break;
            }
        }

        if (message != null) {
            Long replyToId = message.mergedInto;
            // Example: message 7 merged into 5, with MessageItem(5) at position 3, returns 3. A
            // target that is itself absent from the list returns -1, and a merge target is
            // followed only one step.
            if (replyToId != null) {
                int index2 = 0;
                long replyTargetId = replyToId.longValue();

                Iterator targetIterator = list.iterator();
                while (true) {
                    if (!targetIterator.hasNext()) {
                        return -1;
                    }
                    KeyedValue2 item = (KeyedValue2) targetIterator.next();
                    if (item instanceof MessageItem) {
                        long targetId2 = ((MessageItem) item).message.id;
                        if (targetId2 == replyTargetId) {
                            allMatch = true;
                            break;
                        }
                    }
                    index2++;
                }
                if (allMatch) {
                    return index2;
                }
            }
        }
        return -1;
    }

    /**
     * Begins a recording when nothing blocks it. Guards: getPlaying(setDismissed),
     * getLoading(setUser) and setAction's Boolean must all be false. Without
     * recordPermissionGranted in setStartTime's ChatUiState, setEndTime is set true and nothing
     * else happens. If onEmpty.start() returns false, setPlaying receives a fixed message. On
     * success playback is stopped, setElapsed and setTotal go to zero, setDismissed becomes true,
     * the keyboard hides and focus clears.
     */
    public static final void startPlayback(VoiceRecorder onEmpty, androidx.compose.ui.platform.SoftwareKeyboardController pickerVisible, androidx.compose.ui.focus.FocusManager setProgress,
                                          up2 setDismissed, up2 setUser, up2 setAction, up2 setStartTime, up2 setEndTime,
                                          up2 setPlaying, kotlinx.coroutines.Job[] setLoading, MediaPlayer[] setRecording, up2 setError,
                                          androidx.compose.runtime.MutableLongState setElapsed, androidx.compose.runtime.MutableFloatState setTotal) {
        boolean playing = getPlaying(setDismissed);
        // All three checks must read false; a true value in any of them makes the whole call a
        // no-op.
        if (!playing && !getLoading(setUser)) {
            boolean recording = ((Boolean) setAction.getValue()).booleanValue();
            if (!recording) {
                boolean canRecord = ((ChatUiState) setStartTime.getValue()).recordPermissionGranted;
                if (!canRecord) {
                    setVisible(setEndTime, true);
                    return;
                }
                // The recorder is started before any holder changes, so a failed start leaves
                // playback, meters and focus exactly as they were.
                boolean hasAudio = onEmpty.start();
                if (!hasAudio) {
                    setPlaying.setValue("\u8bdd\u7b52\u6682\u65f6\u6253\u4e0d\u5f00\uff0c\u8bf7\u5173\u95ed\u5360\u7528\u9ea6\u514b\u98ce\u7684\u5176\u4ed6\u5e94\u7528\u540e\u91cd\u8bd5");
                    return;
                }

                // Playback is stopped only after the recorder started: the shared Job and
                // MediaPlayer slots are cleared and setError is set to null.
                stopPlayback(setLoading, setRecording, setError);
                setElapsed.setLongValue(0L);
                setTotal.setFloatValue(0.0f);
                // setDismissed becomes true last, after the recorder is running; the first guard
                // reads it, which blocks a second start.
                setDismissed.setValue(Boolean.TRUE);

                // The keyboard controller may be null; focus is cleared with force set to false.
                if (pickerVisible != null) {
                    pickerVisible.hide();
                }
                setProgress.clearFocus(false);
            }
        }
    }

    /**
     * Stops playback whose Job and MediaPlayer live in one-element arrays, which let several
     * lambdas share and replace the same objects. A second call finds both slots null and only
     * writes null to voiceType again.
     */
    public static final void stopPlayback(kotlinx.coroutines.Job[] job, MediaPlayer[] player, up2 voiceType) {
        kotlinx.coroutines.Job activeJob = job[0];
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        job[0] = null;

        MediaPlayer activePlayer = player[0];
        if (activePlayer != null) {
            // MediaPlayer.stop() throws IllegalStateException when the player is in a state that
            // cannot stop, so it is wrapped and release() still runs; the player slot is cleared
            // afterwards either way.
            try {
                activePlayer.stop();
            } catch (Throwable e) {
                // ignore
            }
            activePlayer.release();
        }
        player[0] = null;
        // voiceType is written last, after the player has been released and both slots are null.
        voiceType.setValue(null);
    }

    /**
     * Adds or removes messageId in the selection set. Removing always works. Adding is refused
     * once 100 ids are selected; then error gets a fixed message and the same set is written back.
     * With 100 selected, tapping a selected id drops to 99 and tapping a new one leaves 100. The
     * long is boxed to Long for contains, so the set must hold Long values.
     */
    public static final void toggleSelection(up2 selectedIds, up2 error, long messageId) {
        Set s1 = (Set) selectedIds.getValue();
        boolean containsId = s1.contains(messageId);
        Set next;
        if (containsId) {
            // as3.R and as3.U produce the set written back below; the holder's value is read again
            // for each call rather than reusing s1.
            next = as3.R((Set) selectedIds.getValue(), messageId);
        } else {
            boolean tooMany = ((Set) selectedIds.getValue()).size() >= 100;
            if (tooMany) {
                error.setValue("\u6bcf\u6b21\u6700\u591a\u9009\u62e9100\u6761\u6d88\u606f");
                next = (Set) selectedIds.getValue();
            } else {
                next = as3.U((Set) selectedIds.getValue(), messageId);
            }
        }
        selectedIds.setValue(next);
    }

    /**
     * Shows a dialog through av4.F, passing nowMs, timestamp and a holder derived from nowMs to
     * its lambdas. Each checked parameter adds one of two values to flags in its own three-bit
     * slot: timestamp 4 or 2, nowMs 32 or 16, onRecall 256 or 128. onMenuDismiss's slot comes only
     * from the caller's changed bits.
     */
    public static final void MessageTimeHeader(List timestamp, long nowMs, yd1 onRecall, nd1 onMenuDismiss, df1 composer, int changed) {
        composer.b0(-1822613976);
        int flags = changed | (composer.f(timestamp) ? 4 : 2) | (composer.e(nowMs) ? 32 : 16) | (composer.h(onRecall) ? 256 : 128);
        // Skip test: under mask 1171 (0x493), flags equals 1170 only when bit 0 is clear and every
        // slot holds its low value. If only nowMs gave 32 instead of 16, bit 4 is missing, the
        // comparison fails and the body runs.
        if (composer.R(flags & 1, (flags & 1171) != 1170)) {
            // The holder is rebuilt when timestamp's slot reads 4, when nowMs's slot reads 32, or
            // when composer.O() returned af0.a; otherwise the object returned is used as it is.
            int invalidate = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
            Object nowSeconds = composer.O();
            if (invalidate != 0 || nowSeconds == af0.a) {
                nowSeconds = ts1.D(fx1.H(nowMs));
                composer.j0(nowSeconds);
            }
            up2 secondsHolder = (up2) nowSeconds;
            // av4.F receives onMenuDismiss, three lambdas built through au1.H with fixed keys, and
            // ChatListSingletons.timePickerTitle; LambdaHolder(4, onMenuDismiss) is the one that
            // also receives the dismiss callback.
            av4.F(onMenuDismiss, au1.H(-757820304, new OnceEffect(onRecall, secondsHolder, 0), composer), null,
                    au1.H(-269773198, new LambdaHolder(4, onMenuDismiss), composer), ChatListSingletons.timePickerTitle,
                    au1.H(-1685186187, new ScopedContent(nowMs, secondsHolder, timestamp), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772598, 16276);
        } else {
            composer.U();
        }

        // When composer.t() yields an object, its d field gets a MessageTimeHeaderContent holding
        // this call's arguments and the original changed value; that object calls this method
        // again with bit 0 set.
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageTimeHeaderContent(changed, 0, nowMs, onMenuDismiss, onRecall, timestamp);
        }
    }

    /**
     * Same layout as MessageTimeHeader: av4.F gets onRecall, three au1.H lambdas and
     * ChatListSingletons.selectionTitle. The holder made from onAction is rebuilt when
     * selectedIds' slot reads 4, when onAction's slot reads 32, or when nothing is stored.
     */
    public static final void SelectionBar(List selectedIds, Set onAction, yd1 onDelete, nd1 onRecall, df1 composer, int changed) {
        composer.b0(-797794125);

        int flags = changed | (composer.f(selectedIds) ? 4 : 2) | (composer.f(onAction) ? 32 : 16) | (composer.h(onDelete) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 1171) != 1170)) {
            int invalidate = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
            Object countStringRef = composer.O();
            if (invalidate != 0 || countStringRef == af0.a) {
                // One holder wraps the onAction set, and both MemberSaveButton and
                // PhotoPreviewRecomposeCallback receive it, so the two lambdas read the same
                // object.
                countStringRef = ts1.D(onAction);
                composer.j0(countStringRef);
            }
            up2 approvalMode = (up2) countStringRef;
            av4.F(onRecall, au1.H(266999547, new MemberSaveButton(14, onDelete, approvalMode, onAction, false), composer), null,
                    au1.H(755046653, new LambdaHolder(6, onRecall), composer), ChatListSingletons.selectionTitle,
                    au1.H(-660366336, new PhotoPreviewRecomposeCallback(11, selectedIds, approvalMode), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772598, 16276);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new SelectionBarRestarter(selectedIds, onAction, onDelete, onRecall, changed);
        }
    }

    /**
     * Draws one Session2 entry: an optional live row from liveText, then a body row with an
     * optional avatar and a column of sticker and text pieces, then the quote bubble and a
     * pending-text option. The content is trimmed of unfinished markup and split into StickerValue
     * and TextSegment pieces by StickerMarkup.splitStickerText. The split result is rebuilt when
     * either composer.f test on content or stickerCatalog holds, or when nothing is stored yet.
     */
    public static final void MessageBody(Session2 messageEntry, String onAction, yd1 onRecall, df1 composer, int changed) {
        composer.b0(-1230873608);

        int flags = changed | (composer.f(messageEntry) ? 4 : 2) | (composer.f(onAction) ? 32 : 16) | (composer.h(onRecall) ? 256 : 128);

        // Skip mask 147 (0x93) covers bit 0 and three slots: messageEntry (4 or 2), onAction (32
        // or 16) and onRecall (256 or 128).
        if (composer.R(flags & 1, (flags & 147) != 146)) {
            ChatPersona persona = (ChatPersona) composer.j(ChatPersonaLocal.Key);
            // quoteStyle is whatever localAvatar yields; a non-null value means an avatar is drawn
            // in front of the body column.
            Faces quoteStyle = (Faces) composer.j(ChatMentionContent.localAvatar);

            String content = messageEntry.content;
            McpTool quote = messageEntry.quote;
            String retraction = messageEntry.pendingText;
            String reaction = messageEntry.liveText;

            // isProactive means no content yet but non-blank live text; such an entry skips the
            // body row unless the condition below lets it through.
            boolean isProactive = content.length() == 0 && !z34.X(reaction);

            AttachmentSource stickerCatalog = (AttachmentSource) composer.j(StickerPickerUi.defaultStyle);
            boolean needsRecompute = composer.f(content) | composer.f(stickerCatalog);
            Object groups = composer.O();
            Object empty = af0.a;
            if (needsRecompute || groups == empty) {
                TextPattern pattern = StickerMarkup.inlineStickerPattern;

                // Hide sticker markup that is still being typed
                int index = z34.a0(content, "[[", 6);
                String filtered;
                if (index >= 0 && z34.V(content, "]]", index, false, 4) < 0) {
                    filtered = content.substring(0, index);
                } else if (!g44.C(content, "[", false) && !g44.C(content, "\u3010", false)) {
                    filtered = content;
                } else {
                    int minusOne = content.length() - 1;
                    filtered = z34.s0(minusOne < 0 ? 0 : minusOne, content);
                }
                // The split runs on the trimmed text, so the dropped tail is never shown.
                groups = StickerMarkup.splitStickerText(filtered, stickerCatalog);
                composer.j0(groups);
            }

            List finalClosures = (List) groups;
            ck2 mod = ck2.b;
            fk2 weighted = lw3.c(mod, 1.0f);
            HorizontalBiasAlignment start = n2.t;
            // The outer column holds, in order, the live row, the body row, the quote bubble and
            // the pending option.
            fb0 columnPolicy = eb0.a(new tg(6.0f, true, new m31(3)), start, composer, 54);

            int hash = Long.hashCode(composer.T);
            b33 node = composer.l();
            fk2 composedMod = mi4.H(composer, weighted);

            composer.d0();
            boolean inserting = composer.S;
            bg1 constructor = y02.X;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ContentLambda setMeasurePolicy = n2.G;
            fw1.J(setMeasurePolicy, composer, columnPolicy);
            ContentLambda setLocalMap = n2.F;
            fw1.J(setLocalMap, composer, node);
            Integer hashValue = hash;
            ContentLambda setHash = n2.H;
            fw1.J(setHash, composer, hashValue);
            fw1.I(composer);
            ContentLambda setModifier = n2.E;
            fw1.J(setModifier, composer, composedMod);

            // The live row appears whenever z34.X does not hold for liveText, independent of the
            // body. liveTime and the fixed "live" payload go to renderLabeledRow; 384 (0x180)
            // fills the payload slot, so renderLabeledRow skips its own check for it.
            if (!z34.X(reaction)) {
                composer.a0(-549719739);
                renderLabeledRow(reaction, messageEntry.liveTime, "live", composer, 384);
            } else {
                composer.a0(138610132);
            }
            // Both branches of the live-row choice end here; the a0 group opened in either branch
            // is closed by this single call.
            composer.p(false);

            // The body row shows when there is content, or for a non-proactive entry with no
            // pending text and no quote. An entry with empty content and a quote shows only the
            // QuoteBubble, and one with nothing else still gets a body row.
            if (content.length() > 0 || !isProactive && retraction == null && quote == null) {
                composer.a0(138759056);
                gj3 boxPolicy = fj3.a(vg.a, n2.q, composer, 0);
                int boxHash = Long.hashCode(composer.T);
                b33 boxNode = composer.l();
                fk2 boxMod = mi4.H(composer, mod);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                fw1.J(setMeasurePolicy, composer, boxPolicy);
                fw1.J(setLocalMap, composer, boxNode);
                hy2.t(boxHash, composer, setHash, composer);
                fw1.J(setModifier, composer, boxMod);

                // The avatar comes from quoteStyle.ai at avatarSize, followed by an avatarGap
                // spacer; without avatars the row starts directly with the card column.
                if (quoteStyle != null) {
                    composer.a0(1122575534);
                    Face primary = quoteStyle.ai;
                    la0.a(primary.image, primary.label, ChatMentionContent.avatarSize, null, composer, 384, 8);
                    fu1.i(composer, lw3.q(mod, ChatMentionContent.avatarGap));
                    composer.p(false);
                } else {
                    composer.a0(1122713918);
                    composer.p(false);
                }

                fb0 cardPolicy = eb0.a(new tg(4.0f, true, new m31(3)), start, composer, 6);

                int cardHash = Long.hashCode(composer.T);
                b33 cardNode = composer.l();
                fk2 cardMod = mi4.H(composer, mod);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                fw1.J(setMeasurePolicy, composer, cardPolicy);
                fw1.J(setLocalMap, composer, cardNode);
                hy2.t(cardHash, composer, setHash, composer);
                fw1.J(setModifier, composer, cardMod);

                // When the split yields no pieces, a bubble is still drawn through
                // AvatarHelper.show with ComposeRenderer(messageEntry, persona, 2), so the body
                // row never ends up empty.
                boolean stickersEmpty = finalClosures.isEmpty();
                if (stickersEmpty) {
                    composer.a0(992304009);
                    AvatarHelper.show(false, null, null, null, au1.H(-1502199920, new ComposeRenderer(messageEntry, persona, 2), composer), composer, 24582, 14);
                    composer.p(false);
                } else {
                    composer.a0(992795080);
                    composer.p(false);
                }

                composer.a0(-1769088228);
                // Pieces keep their order from the split: stickers become thumbnails, text pieces
                // become bubbles capped at bubbleMaxWidth, so text on both sides of a sticker
                // forms two bubbles.
                for (Object closure : finalClosures) {
                    if (closure instanceof StickerValue) {
                        composer.a0(539760270);
                        Sticker sticker = ((StickerValue) closure).sticker;
                        // The IntLambda(3) click object has no inputs, so it is built only when
                        // nothing is stored and reused afterwards.
                        Object onClick = composer.O();
                        if (onClick == empty) {
                            onClick = new IntLambda(3);
                            composer.j0(onClick);
                        }
                        StickerPickerUi.StickerThumbnail(sticker, (nd1) onClick, composer, 48);
                        composer.p(false);
                    } else {
                        // A piece that is neither StickerValue nor TextSegment closes its group
                        // and leaves through m31.m(); the restart block at the end of the method
                        // is then not registered.
                        if (!(closure instanceof TextSegment)) {
                            composer.a0(539758322);
                            composer.p(false);
                            m31.m();
                            return;
                        }
                        composer.a0(539763349);
                        AvatarHelper.show(false, lw3.s(mod, bubbleMaxWidth(composer), 1), null, null,
                                au1.H(-241261843, new EntryRenderer(1, (TextSegment) closure), composer), composer, 24582, 12);
                        composer.p(false);
                    }
                }
                composer.p(false);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(140146740);
                composer.p(false);
            }

            // The quote bubble comes after the body row in the column, so it sits below the
            // message text.
            if (quote == null) {
                composer.a0(140169710);
                composer.p(false);
            } else {
                composer.a0(140169711);
                // flags & 1008 keeps bits 4 to 9, the slots of onAction and onRecall. These are
                // also QuoteBubble's second and third slots, so their change state is forwarded
                // instead of being checked again.
                QuoteBubble(quote, onAction, onRecall, composer, flags & 1008);
                composer.p(false);
            }

            // Pending text is shown as a selected option with a fixed trailing character appended.
            // $default 56 (8 + 16 + 32) lets isTip, isError and onClick fall back to false, false
            // and null, while 384 fills the slot of selected, which stays true.
            if (retraction == null) {
                composer.a0(140231214);
            } else {
                composer.a0(140231215);
                String countStr = retraction.concat("\u2026");
                renderSelectableOption(countStr, pc3.p(), true, false, false, null, composer, 384, 56);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageBodyRestarter(messageEntry, onAction, onRecall, changed);
        }
    }

    /**
     * Card for a quoted tool entry. It is indented past the avatar column when localAvatar yields
     * non-null and capped at bubbleMaxWidth; an empty sender name falls back to "TA" through
     * z34.X.
     */
    public static final void QuoteBubble(McpTool quote, String senderName, yd1 colors, df1 composer, int changed) {
        composer.b0(1007054138);

        int flags = changed | (composer.f(quote) ? 4 : 2) | (composer.f(senderName) ? 32 : 16) | (composer.h(colors) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 147) != 146)) {
            ChatPersona persona = (ChatPersona) composer.j(ChatPersonaLocal.Key);
            String senderLabel = z34.X(senderName) ? "TA" : senderName;

            // A 42 dp start padding keeps the quote under the message bubble rather than under the
            // avatar.
            float horizontalPadding = composer.j(localAvatar) != null ? avatarColumnWidth : 0.0f;

            fk2 padded = rb2.E(ck2.b, horizontalPadding, 0.0f, 0.0f, 0.0f, 14);
            fk2 widthApplied = lw3.s(padded, bubbleMaxWidth(composer), 1);

            Card.show(widthApplied, null, persona.surfaceColor(), new bh1(20.0f),
                    new b03(16.0f, 14.0f, 16.0f, 14.0f),
                    au1.H(-679853440, new ComposeContentLambda(quote, persona, senderLabel, colors, 2), composer), composer,
                    221184, 2);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new QuoteBubbleRestarter(quote, senderName, colors, changed);
        }
    }

    /** A message's quote above its bubble (its body is not in the pieces; QuoteLine shows it). */
    public static final void QuoteBlock(String role, String text, long messageId, df1 composer, int changed) {
        QuoteLine.show(role, text, messageId, composer, changed);
    }

    /**
     * Same object as localAvatar, assigned in the second static block. MessageItem takes its Faces
     * from here, and bubbleMaxWidth checks the same key.
     */
    public static final nz0 titleStyle;
    /**
     * A new object built like localAvatar, not that instance.
     */
    public static final nz0 bodyStyle;
    /**
     * ImageSize, LargeGap and SmallGap copy avatarSize (34), avatarGap (8) and avatarColumnWidth
     * (42); the second static block sets them after the first block has run.
     */
    public static final float ImageSize;
    public static final float LargeGap;
    public static final float SmallGap;
    /**
     * MaxBubbleWidth is read by renderChatContent as barSize: the minimum height of the bar and
     * its buttons, with a corner radius of barSize / 2 = 24 dp.
     */
    public static final float MinBubbleWidth;
    public static final float MaxBubbleWidth;

    /**
     * Draws one message row: an avatar, then a column with the thought line, quote, images and one
     * content kind (voice, map location, forwarded record, or sticker and text pieces), the notice
     * and the reactions. Below the bubble come an error card, a long-press menu whose entries
     * depend on role, content and error, a location sheet and a forwarded-records dialog.
     * menuVisible, recordDialogVisible and openedLocation are private holders built once.
     */
    public static final void MessageItem(ChatMessage message, boolean showLabel, boolean canRetry, nd1 onRetry,
            nd1 onDelete, nd1 onMultiSelect, nd1 onRecall, nd1 onEdit, yd1 onItemTap, boolean isBusy, String readTag,
            yd1 onCardTap, nd1 onTranscribe, String noticeText, nd1 noticeAction, nd1 onQuote, boolean isHighlighted,
            yd1 onReaction, yd1 onRead, String titlePrefix, String faceLabels, String faceTexts, Map faceCaps,
            Face expectedFace, String thought, Long thoughtMs, ce1 onMention, Long callDetailTitle, df1 composer,
            int changed) {
        // Local names differ from the fields they hold: content is message.images, transcribed is
        // message.audio, title is message.role and status is message.error. The menu rules below
        // test these locals.
        String content = message.images;
        String transcribed = message.audio;
        String title = message.role;
        String status = message.error;
        composer.b0(1457712522);
        // Twenty-eight arguments spread over three words of ten three-bit slots. Each adds a high
        // value (4 shifted by 3 per slot) or a low one (2 shifted). For example onItemTap sits in
        // slot 8 of dirty and adds 67108864 or 33554432.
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
        // dirty2 starts from 0x30c00000, which sets fixed bits in its upper slots. Under the mask
        // those bits equal the comparison value, so they never force the body to run.
        int dirty2 = 0x30c00000 | (composer.f(faceLabels) ? 4 : 2) | (composer.f(faceTexts) ? 32 : 16)
                | (composer.f(faceCaps) ? 256 : 128) | (composer.f(expectedFace) ? 2048 : 1024)
                | (composer.f(thought) ? 16384 : 8192) | (composer.f(thoughtMs) ? 131072 : 65536)
                | (composer.h(onMention) ? 1048576 : 524288) | (composer.f(callDetailTitle) ? 67108864 : 33554432);
        // The body runs if any of the three words, masked with 0x12492493, differs from 0x12492492
        // (306783378), meaning bit 0 is set or some argument took its high value.
        if (composer.R(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378)) {
            // colors, the app component and the Android Context come from the composer here; the
            // component and context are later captured by the favourite action, and the clipboard
            // by copy.
            CallContext colors = (CallContext) composer.j(CallContext.LOCAL);
            AppComponent component = AppComponents.appComponent(composer);
            Context context = (Context) composer.j(CompositionLocalsHolder.context);
            String text = message.content;
            boolean isUser = au1.h(title, "user");
            long highlight;
            // A highlighted row gets qa0.b with 0.14 and bubbleMine, otherwise transparent. zv3.a
            // receives it with the label "found", and colorValue reads the colour back for the row
            // background.
            if (isHighlighted) {
                highlight = qa0.b(0.14F, colors.bubbleMine);
            } else {
                highlight = BlackColor.TRANSPARENT;
            }
            g14 highlightColor = zv3.a(highlight, null, "found", composer, 384, 10);
            boolean voiceChanged = composer.f(transcribed);
            Object voiceValue = composer.O();
            Object empty = af0.a;
            // The voice payload is parsed again only when message.audio changes or nothing is
            // stored yet. The same pattern below guards the attachment, quote, segment, location
            // and reaction decoding.
            if (voiceChanged || voiceValue == empty) {
                kotlinx.serialization.json.Json voiceJson = MessageTextUtils.json;
                voiceValue = MessageTextUtils.parseContent(transcribed);
                composer.j0(voiceValue);
            }
            MomentAction messageContent = (MomentAction) voiceValue;
            // menuVisible, recordDialogVisible and openedLocation start as false, false and null.
            // They are built only when nothing is stored, so changes in the arguments never reset
            // them.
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
            // Three q03 holders are built once: bubbleTop, bubbleHeight and rootHeight.
            // ActionWrapper receives all three for the bubble box, and the menu placement reads
            // them through g(), getRecordCount and getRetryCount.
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
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) composer.j(CompositionLocalsHolder.clipboard);
            // One coroutine scope from MapLocationViews.createScope is kept for the row; the
            // favourite and copy actions receive it.
            Object scopeValue = composer.O();
            if (scopeValue == empty) {
                scopeValue = MapLocationViews.createScope(composer);
                composer.j0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // avatars is the Faces value from titleStyle, which is localAvatar. Null means there
            // is no avatar column on either side.
            Faces avatars = (Faces) composer.j(ChatMentionContent.titleStyle);
            boolean attachmentsChanged = composer.f(content);
            // The images JSON decodes into the list that drives ImageGrid; an empty list skips the
            // grid.
            Object imagesValue = composer.O();
            if (attachmentsChanged || imagesValue == empty) {
                TimedSelector attachmentJson = MessageListCodec.json;
                imagesValue = MessageListCodec.decodeList(content);
                composer.j0(imagesValue);
            }
            List list = (List) imagesValue;
            // The quote parsed from message.quote is drawn only for non-user rows, through
            // QuoteBlock.
            boolean quoteChanged = composer.f(message.quote);
            Object quoteValue = composer.O();
            if (quoteChanged || quoteValue == empty) {
                TimedSelector quoteJson = MessageJsonUtils.json;
                quoteValue = MessageJsonUtils.parseMessage(message.quote);
                composer.j0(quoteValue);
            }
            QuoteInfo messageThought = (QuoteInfo) quoteValue;
            AttachmentSource stickerList = (AttachmentSource) composer.j(StickerPickerUi.defaultStyle);
            // Unlike MessageBody, the full text is split here without trimming unfinished markup
            // first.
            boolean segmentsInputChanged = composer.f(text) | composer.f(stickerList);
            Object segmentsValue = composer.O();
            if (segmentsInputChanged || segmentsValue == empty) {
                segmentsValue = StickerMarkup.splitStickerText(text, stickerList);
                composer.j0(segmentsValue);
            }
            Iterable segments = (List) segmentsValue;
            boolean textChanged = composer.f(text);
            Object locationValue = composer.O();
            // resolveLocation looks for a map location in the text. A non-null result turns the
            // row into a location card unless a voice payload is present, since voice is checked
            // first.
            if (textChanged || locationValue == empty) {
                locationValue = MapMessageType.resolveLocation(text);
                composer.j0(locationValue);
            }
            MapLocation mapLocation = (MapLocation) locationValue;
            // Copy text joins only the TextSegment pieces, stickers left out, with "\n" through
            // ka0.p0 and a TextSelector(18). The favourite, copy and read-aloud entries all test
            // it.
            boolean segmentsChanged = composer.f(segments);
            Object copyTextValue = composer.O();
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
            // Reactions parsed from message.reactions; a non-empty list draws StickerGroups under
            // the bubble.
            if (reactionsChanged || reactionsValue == empty) {
                TimedSelector reactionJson = EmojiPalette.json;
                reactionsValue = EmojiPalette.parseEmojiList(message.reactions);
                composer.j0(reactionsValue);
            }
            List list3 = (List) reactionsValue;
            ck2 modifier = ck2.b;
            fk2 rowModifier = av4.Q(lw3.d(modifier), colorValue(highlightColor), vi3.a(18.0F));
            // User rows use vg.b and n2.v where other rows use vg.a and n2.t, and their avatar
            // comes last instead of first.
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
                // Only labelled rows (showLabel) draw the avatar, taken from expectedFace when
                // given and from avatars.ai otherwise. Unlabelled rows get a 42 dp spacer, the 34
                // dp avatar plus the 8 dp gap, so their bubbles line up with labelled ones.
                if (showLabel) {
                    composer.a0(1714819425);
                    Face faces;
                    if (expectedFace == null) {
                        faces = avatars.ai;
                    } else {
                        faces = expectedFace;
                    }
                    String name = faces.image;
                    String cName = faces.label;
                    composer.a0(1579343915);
                    fk2 avatarModifier = StringActionHandler.chip(true, callDetailTitle, composer,
                            dirty2 >> 18 & 0x380 | 0x36, 0);
                    composer.s();
                    AvatarViews.avatar(name, cName, ChatMentionContent.ImageSize, avatarModifier, composer,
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
            if (positionTracker == empty) {
                // The tracker is built once with the three holders and given to fp0.L for the
                // bubble box; the menu placement further down reads the same holders.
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
            // The thought line appears only for non-user rows whose thought is non-null and not
            // z34.X. It is clickable through au1.n with a MentionClick holding onMention,
            // thoughtMs and thought.
            if (!isUser && thought != null && !z34.X(thought)) {
                composer.a0(-611185215);
                long grayColor = colors.onGray;
                long fontSize = ts1.v(11);
                androidx.compose.ui.text.font.FontWeight fontWeight = zb1.i;
                fk2 thoughtModifier = rb2.E(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The click object is rebuilt when onMention (dirty2 slot 6, value 1048576),
                // thoughtMs (slot 5, 131072) or thought (slot 4, 16384) took its high value.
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
            // The quote block shows only on non-user rows with a parsed quote; user rows skip it
            // even when message.quote is set.
            if (messageThought != null && !isUser) {
                composer.a0(1227225656);
                QuoteBlock(messageThought.role, messageThought.text, message.id, composer, 0);
            } else {
                composer.a0(-610656510);
            }
            composer.s();
            // Images come before the message's content kind. openMenu is StateToggle(menuVisible,
            // 0), built once.
            if (!list.isEmpty()) {
                composer.a0(-610605081);
                Object openMenu = composer.O();
                if (openMenu == empty) {
                    openMenu = new StateToggle(menuVisible, 0);
                    composer.j0(openMenu);
                }
                // dirty >> 21 & 0x70 moves onItemTap from slot 8 (bits 25 to 27) to slot 1 (bits 4
                // to 6), ImageGrid's onImageClick. 0x180 fills slot 2, so ImageGrid skips its own
                // check of the never-changing openMenu, and the images slot is left for ImageGrid
                // to compute.
                ImageGrid(list, onItemTap, (nd1) openMenu, composer, dirty >> 21 & 0x70 | 0x180);
                composer.s();
            } else {
                composer.a0(-610486878);
                composer.s();
            }
            // Content kinds are exclusive and checked in order: voice payload, then map location,
            // then the forwarded-record marker text, then sticker and text segments.
            if (messageContent != null) {
                composer.a0(-610429962);
                // playing compares readTag with the voice file through au1.h, and the read-aloud
                // entry compares readTag with "read:" + id, so one tag serves both.
                boolean playing = au1.h(readTag, messageContent.file);
                String voiceText = message.content;
                // voiceClick is rebuilt when onCardTap's slot (dirty1 & 0x70) reads 32, when
                // composer.h holds for messageContent, or when nothing is stored.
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
                // A null thoughtMs falls back to the value read for AvatarHelper.localTimestamp;
                // the forwarded-record and text bubbles below repeat this fallback.
                if (thoughtMs == null) {
                    composer.a0(1227250151);
                    timestamp = (Long) composer.j(AvatarHelper.localTimestamp);
                    composer.s();
                } else {
                    composer.a0(1227249097);
                    composer.s();
                    timestamp = thoughtMs;
                }
                // 0x180000 fills slot 6 (onLongClick), so renderVoiceBubble skips its check. dirty
                // >> 15 & 0xe000 moves isBusy from slot 9 (bits 28 to 30) to slot 4 (bits 13 to
                // 15), where it is passed as the highlighted argument.
                renderVoiceBubble(messageContent, isUser, playing, voiceText, isBusy, clickHandler, longPressHandler,
                        timestamp, composer, 0x180000 | dirty >> 15 & 0xe000);
                composer.s();
            } else if (mapLocation != null) {
                composer.a0(-609854416);
                boolean locationChanged = composer.h(mapLocation);
                Object openLocation = composer.O();
                if (locationChanged || openLocation == empty) {
                    // openLocation holds mapLocation and openedLocation. LocationSheet below
                    // appears while openedLocation holds a MapLocation, and its close object is
                    // StateToggle(openedLocation, 7).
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
                // g44.L with the fixed marker literal selects the forwarded-record card. au1.p
                // gives the card StateToggle(menuVisible, 3) and StateToggle(recordDialogVisible,
                // 4), and the records dialog is drawn further down while that holder reads true.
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
                    // ForwardedRecordContent receives isUser, thoughtMs, the message and colors;
                    // the card is capped at bubbleMaxWidth like the text bubbles.
                    AvatarHelper.show(isUser, au1.p(bubbleModifier, longPressHandler, (nd1) openRecords, 239),
                            timestamp, null,
                            au1.H(1911457559, new ForwardedRecordContent(isUser, thoughtMs, message, colors), composer),
                            composer, 24576, 8);
                    composer.s();
                } else {
                    composer.a0(-608448690);
                    // Each piece becomes its own bubble or thumbnail, so text around a sticker
                    // splits into separate bubbles, each capped at bubbleMaxWidth.
                    for (StickerItem mentionSegment : (Iterable<StickerItem>) segments) {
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
                            if (!(mentionSegment instanceof TextSegment)) {
                                composer.a0(68566824);
                                composer.s();
                                // Unknown piece types close their group and leave through m31.m()
                                // without registering the restart block, as in MessageBody.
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
                            Object click = composer.O();
                            if (click == empty) {
                                // ZeroLambda(5) and StateToggle(menuVisible, 6) have no inputs, so
                                // they are built only when nothing is stored for this slot.
                                click = new ZeroLambda(5);
                                composer.j0(click);
                            }
                            AvatarHelper.show(isUser, ObjectsUtil.combinedClickable(bubbleModifier, longPressHandler, (nd1) click, 0),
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
            // NoticeBanner gets dirty1 >> 9 & 0x7e, which moves noticeText's slot 3 and
            // noticeAction's slot 4 (bits 10 to 15) to slots 0 and 1 (bits 1 to 6).
            if (noticeText != null) {
                composer.a0(1227348188);
                NoticeBanner(noticeText, noticeAction, composer, dirty1 >> 9 & 0x7e);
            } else {
                composer.a0(-606884926);
            }
            composer.s();
            if (!list3.isEmpty()) {
                composer.a0(1227350725);
                // Bits remapped for StickerGroups: titlePrefix moves from dirty1 slot 9 to slot 1
                // (>> 24, 0x70); faceLabels, faceTexts and faceCaps from dirty2 slots 0 to 2 to
                // slots 2 to 4 (<< 6); onReaction from dirty1 slot 7 to slot 5 (>> 6, 0x70000).
                int shiftedDirty = dirty2 << 6;
                StickerPickerUi.StickerGroups(list3, titlePrefix, faceLabels, faceTexts, faceCaps, onReaction, composer,
                        dirty1 >> 24 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000
                                | dirty1 >> 6 & 0x70000);
            } else {
                composer.a0(-606736126);
            }
            composer.s();
            composer.r();
            // The location sheet is composed after the content column closes, so it is not part of
            // the bubble layout.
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
            // The forwarded-records dialog shows while recordDialogVisible is true. Its dismiss
            // object and the SheetActionLambda both get that holder, and DialogTextLambda receives
            // the whole message.
            if (isRecordDialogVisible(recordDialogVisible)) {
                composer.a0(549242464);
                Object dismissDialog = composer.O();
                if (dismissDialog == empty) {
                    dismissDialog = new StateToggle(recordDialogVisible, 8);
                    composer.j0(dismissDialog);
                }
                // av4.F is given NoOpLambda.content in its fifth position and 1769526 and 16284 as
                // trailing ints, unlike the 1772598 and 16276 used by the other calls of this kind
                // in the class.
                av4.F((nd1) dismissDialog, au1.H(-472159235, new SheetActionLambda(recordDialogVisible, 9), composer),
                        null, null, NoOpLambda.content, au1.H(-399448296, new DialogTextLambda(4, message), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.s();
            } else {
                composer.a0(549819064);
                composer.s();
            }
            // z offers the reaction bar only for non-user rows without an error; it also adds 65
            // dp to the menu height computed below.
            boolean z = !isUser && status == null;
            // Context menu entries
            composer.a0(-813540422);
            List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
            // Multi-select is left out for roles other than user and assistant, for cards, events
            // and failed messages, and for messages whose text passes z34.X while images and audio
            // are both null.
            if (!au1.h(title, "user") && !au1.h(title, "assistant") || message.card != null || message.event != null
                    || status != null || z34.X(text) && content == null && transcribed == null) {
                composer.a0(-1391410677);
                composer.s();
            } else {
                composer.a0(-1391616331);
                // Each action is rebuilt when its callback's slot took the high value.
                // onMultiSelect lives in dirty slot 5, hence 131072; the other entries test their
                // own slots the same way.
                boolean selectChanged = (dirty & 0x70000) == 131072;
                Object selectAction = composer.O();
                if (selectChanged || selectAction == empty) {
                    selectAction = new MenuAction(onMultiSelect, menuVisible, 0);
                    composer.j0(selectAction);
                }
                listBuilder.add(new ActionItem("\u591a\u9009", ActionIcon.SELECT, (nd1) selectAction));
                composer.s();
            }
            // Favourite needs role user or assistant, plus either copyText failing z34.X or a
            // voice payload.
            if (AppContextProvider.listOf(new String[]{"user", "assistant"}).contains(title)
                    && (!z34.X(copyText) || messageContent != null)) {
                composer.a0(-1391246377);
                // (dirty & 0xe) == 4 covers message and (dirty2 & 0xe000) == 16384 covers thought;
                // scope, component, isUser and context are tested directly.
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
            // The copy entry is added when z34.X does not hold for copyText; SwitchedTask receives
            // the scope, menuVisible, clipboard and that text.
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
            // Read aloud is for non-user rows without error or voice payload that have copy text.
            // The label switches to the other literal when readTag equals "read:" + id, for
            // example "read:42" for message 42, and StateUpdateAction gets onRead and copyText
            // either way.
            if (!isUser && status == null && messageContent == null && !z34.X(copyText)) {
                composer.a0(-1389853330);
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
            // Quote needs no error and a non-null preview from MessageJsonUtils.toPreview.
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
            // Re-transcribe is offered only for voice messages whose text passes z34.X while
            // isBusy is false; (dirty1 & 0x380) == 256 covers onTranscribe.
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
            // Retry is offered for non-user rows when canRetry is set; onRetry sits in dirty slot
            // 3, value 2048.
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
                // Edit needs a user message with no card, event or audio. A text that passes z34.X
                // after extractTextContent, combined with an empty decoded image list, rules the
                // entry out, so an image-only message keeps it. A forwarded record found by
                // extractForwarded rules it out too.
                if (au1.h(title, "user") && message.card == null && message.event == null && transcribed == null) {
                    if (z34.X(NewMessageTrigger.extractTextContent(text))) {
                        TimedSelector attachmentJson = MessageListCodec.json;
                        if (MessageListCodec.decodeList(content).isEmpty()) {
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
            // Recall is offered when RecallEvents.isPlainUserMessage accepts the message; onRecall
            // is dirty slot 6, value 1048576.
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
            // Delete is added unconditionally, so every row's menu has at least this entry.
            boolean deleteChanged = (dirty & 0xe000) == 16384;
            Object deleteAction = composer.O();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new MenuAction(onDelete, menuVisible, 6);
                composer.j0(deleteAction);
            }
            listBuilder.add(new ActionItem("\u5220\u9664", ActionIcon.DELETE, (nd1) deleteAction));
            // The entries keep the order they were added in: multi-select, favourite, copy, read
            // aloud, quote, re-transcribe, retry, edit, recall, delete.
            List list4 = kotlin.collections.CollectionsKt.build(listBuilder);
            composer.s();
            ComposableLambda5 reactionBar;
            if (z) {
                composer.a0(553789048);
                // reactionBar is a lambda over the parsed reactions, onReaction and menuVisible;
                // null leaves the bar out for user and failed rows.
                reactionBar = au1.H(-1318954659, new ListActionLambda(list3, onReaction, menuVisible, 11), composer);
                composer.s();
            } else {
                composer.a0(554071891);
                composer.s();
                reactionBar = null;
            }
            // spaceBelow is computed from the root height (at least 1) minus the bubble's top and
            // the bubble height, through coerceAtLeast.
            int spaceBelow = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.ranges.RangesKt.coerceAtLeast(getRecordCount(rootHeight), 1) - bubbleTop.g() - getRetryCount(bubbleHeight), 0);
            int rows = (list4.size() + 1) / 2;
            // Menu height in dp before rounding to px, counting two entries per row: rows = (n +
            // 1) / 2, each 49 dp with 6 dp between rows, plus 18 and 7, plus 65 for the reaction
            // bar. Seven entries with the bar give 4 rows and 18 + 196 + 18 + 65 + 7 = 304 dp;
            // without the bar, 239 dp.
            int menuHeight = Dp.roundToPx((androidx.compose.ui.unit.Density) composer.j(UiLocals.localDensity),
                    18.0F + rows * 49 + kotlin.ranges.RangesKt.coerceAtLeast(rows - 1, 0) * 6 + (z ? 65.0F : 0.0F) + 7.0F);
            // The menu opens above the bubble when there is room for it
            boolean showAbove = bubbleTop.g() >= menuHeight || bubbleTop.g() > spaceBelow;
            boolean menuShown = isSelectable(menuVisible);
            Object dismissMenu = composer.O();
            if (dismissMenu == empty) {
                dismissMenu = new StateToggle(menuVisible, 9);
                composer.j0(dismissMenu);
            }
            // With top 1500 px and a 304 dp menu at density 2 (608 px), 1500 >= 608, so showAbove
            // is true. A bubble at top 300 px with only 200 px below also gets true, since 300 >
            // 200 even though the menu does not fit above.
            UiHelpersKt.ResponsiveSheet(menuShown, isUser, showAbove, list4, (nd1) dismissMenu, reactionBar, composer,
                    24576);
            composer.r();
            // The error card sits under the bubble, capped at bubbleMaxWidth. RetryItemRow
            // receives the error text, canRetry, the voice payload with its transcribe callback,
            // the retry callback, the message and the delete callback.
            if (status != null) {
                composer.a0(-1225676691);
                Card.show(lw3.s(rb2.E(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bubbleMaxWidth(composer), 1), null,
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
                // User rows put the avatar last: the 8 dp gap and then avatars.me, or the 42 dp
                // spacer when unlabelled, mirroring the leading side of other rows.
                if (showLabel) {
                    composer.a0(1728943025);
                    fu1.i(composer, lw3.q(modifier, largeGap));
                    Face userFace = avatars.me;
                    String name2 = userFace.image;
                    String cName2 = userFace.label;
                    fk2 avatarModifier = StringActionHandler.chip(false, null, composer, 54, 2);
                    AvatarViews.avatar(name2, cName2, ChatMentionContent.ImageSize, avatarModifier, composer,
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
        te3 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Restart is registered through e(...) on the object composer.t() returned, with every
            // argument and the original changed value.
            scopeUpdate.e(new MessageItemRestart(message, showLabel, canRetry, onRetry, onDelete, onMultiSelect,
                    onRecall, onEdit, onItemTap, isBusy, readTag, onCardTap, onTranscribe, noticeText, noticeAction,
                    onQuote, isHighlighted, onReaction, onRead, titlePrefix, faceLabels, faceTexts, faceCaps,
                    expectedFace, thought, thoughtMs, onMention, callDetailTitle, changed));
        }
    }

    public static final float ListMaxHeight;
    public static final float TabRowHeight;
    public static final float EmojiGridHeight;
    public static final float StickerGridHeight;

    /**
     * Draws the input bar as a pill-shaped column. When set, it holds the voiceAmplitudes and
     * emoji slots, a status strip, a pending image strip and mention chips, then the input row
     * with voice, text field, optional '@' key, emoji, add and send or stop buttons. The mention
     * picker opens while the text after the last at-sign has no whitespace or listed punctuation.
     * Its chips' click objects receive atIndex, text, onTextChange, onMentionSelect and
     * focusRequester.
     */
    public static final void renderChatContent(ChatPermission permission, ChatTheme theme, String text,
            SuspendFunction1 onTextChange, boolean showMentionList, List pickerContacts, Function2 onMentionSelect,
            List images, boolean isRecording, boolean isPlayingVoice, ValueSupplier onVoiceClick,
            ComposableLambda5 voiceAmplitudes, SuspendFunction1 onToggleMenu, String sendStatusText,
            ValueSupplier onRetryClick, FocusRequester focusRequester, boolean canLoadMore, ValueSupplier onLoadMore,
            ValueSupplier onReportClick, boolean activeLlmBubble, ValueSupplier onCancelGeneration,
            SuspendFunction1 onVoiceMessage, SuspendFunction1 onRecordingChange, boolean showEmojiPicker,
            ValueSupplier onToggleEmojiPicker, ValueSupplier onInputFocused, ComposableLambda5 emojiPanelContent,
            Modifier2 modifier, Composer $composer, int $changed) {
        VerticalBiasAlignment centerVertically = n2.r;
        ContentLambda setModifier = n2.E;
        ContentLambda setCompositeKeyHash = n2.H;
        ContentLambda setCompositionLocals = n2.F;
        ContentLambda setMeasurePolicy = n2.G;
        $composer.startRestartGroup(255747742);
        int $dirty;
        // Caller bits are trusted per slot: the change check runs only when the caller left the
        // slot at 0, so passing 0x180 for text would spare its check.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(permission) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // For theme, the extra bit 0x40 selects changedInstance over changed; pickerContacts
            // (0x40000) and images (0x1000000) follow the same pattern.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(theme) : $composer.changedInstance(theme)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(text) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onTextChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(showMentionList) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ((0x40000 & $changed) == 0 ? $composer.changed(pickerContacts)
                    : $composer.changedInstance(pickerContacts)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onMentionSelect) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= (($changed & 0x1000000) == 0 ? $composer.changed(images) : $composer.changedInstance(images))
                    ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(isRecording) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(isPlayingVoice) ? 536870912 : 268435456;
        }
        // $dirty1 starts with 0x30030, which fills slots 1 and 5 (voiceAmplitudes and
        // focusRequester) so they never force a run. $dirty2's 0x180030 does the same for
        // onVoiceMessage and emojiPanelContent.
        int $dirty1 = 0x30030 | ($composer.changedInstance(onVoiceClick) ? 4 : 2)
                | ($composer.changedInstance(onToggleMenu) ? 256 : 128)
                | ($composer.changed(sendStatusText) ? 2048 : 1024)
                | ($composer.changedInstance(onRetryClick) ? 16384 : 8192)
                | ($composer.changed(canLoadMore) ? 1048576 : 524288)
                | ($composer.changedInstance(onLoadMore) ? 8388608 : 4194304)
                | ($composer.changedInstance(onReportClick) ? 67108864 : 33554432)
                | ($composer.changed(activeLlmBubble) ? 536870912 : 268435456);
        int $dirty2 = 0x180030 | (!$composer.changedInstance(onCancelGeneration) ? 2 : 4)
                | ($composer.changedInstance(onRecordingChange) ? 256 : 128)
                | ($composer.changed(showEmojiPicker) ? 2048 : 1024)
                | ($composer.changedInstance(onToggleEmojiPicker) ? 16384 : 8192)
                | ($composer.changedInstance(onInputFocused) ? 131072 : 65536)
                | ($composer.changed(modifier) ? 8388608 : 4194304);
        // $dirty2 carries only eight slots, hence the shorter mask 0x492493 and the value 4793490
        // (0x492492).
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378
                || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x492493) != 4793490)) {
            CallContext colors = (CallContext) $composer.consume(ChatThemeLocals.LocalColors);
            AppRepository appGraph = AppComponents.appComponent($composer).getRepository();
            boolean hasContent;
            if (TextUtils3.isBlank(text) && images.isEmpty()) {
                hasContent = false;
            } else {
                hasContent = true;
            }
            int atIndex;
            if (showMentionList) {
                atIndex = Math.max(TextUtils3.lastIndexOf(text, '@', 0, 6), TextUtils3.lastIndexOf(text, '＠', 0, 6));
            } else {
                atIndex = -1;
            }
            String mentionQuery;
            if (atIndex >= 0) {
                mentionQuery = text.substring(atIndex + 1);
            } else {
                mentionQuery = "";
            }
            // The picker stays open only while the text after '@' has no whitespace or punctuation
            boolean isSelecting = false;
            if (atIndex >= 0) {
                isSelecting = true;
                for (int index = 0; index < mentionQuery.length(); index++) {
                    char ch = mentionQuery.charAt(index);
                    if (PlayerUiUtils.isWhitespace(ch) || TextUtils3.containsChar("，。！？,.!?；;：:", ch)) {
                        isSelecting = false;
                        break;
                    }
                }
            }
            String mentionKeyword;
            if (isSelecting) {
                mentionKeyword = TextUtils3.trim(mentionQuery).toString();
            } else {
                mentionKeyword = "";
            }
            List matchedContacts;
            if (isSelecting) {
                ArrayList filtered = new ArrayList<>();
                matchedContacts = filtered;
                Iterator iterator = pickerContacts.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ContactItem contact = (ContactItem) next;
                    if (mentionKeyword.length() == 0 || TextUtils3.contains(contact.name, mentionKeyword, true)) {
                        filtered.add(next);
                    }
                }
            } else {
                matchedContacts = ApiKeyProvider.EMPTY_LIST;
            }
            Modifier2 paddedModifier = PaddingModifiers.paddingSymmetricDefault(Colors.fillMaxWidth(modifier), 12.0F,
                    0.0F, 2);
            float barSize = MaxBubbleWidth;
            Modifier2 barModifier = Colors.heightInDefault(paddedModifier, barSize, 0.0F, 2);
            BorderBrush borderBrush = colors.borderBrush();
            long accentColor = colors.accent;
            long contentColor = colors.content;
            Modifier2 borderedModifier = ChatGlass.border(barModifier, permission, borderBrush,
                    Dimens.rounded(barSize / 2.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(BoxAlignment.TOP, n2.t,
                    $composer, 0);
            int compositeKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize($composer, borderedModifier);
            $composer.startReusableNode();
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, localMap);
            HashUtils.applyCompositeKeyHash(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, materialized);
            if (isPlayingVoice) {
                $composer.startReplaceGroup(1291973695);
                voiceAmplitudes.invoke($composer, 6);
            } else {
                $composer.startReplaceGroup(1396489454);
            }
            $composer.endReplaceGroup();
            if (showEmojiPicker) {
                $composer.startReplaceGroup(1291974844);
                emojiPanelContent.invoke($composer, 6);
            } else {
                $composer.startReplaceGroup(1396522190);
            }
            $composer.endReplaceGroup();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = BoxAlignment.START;
            Padding base = Padding.EMPTY;
            if (sendStatusText != null) {
                $composer.startReplaceGroup(1396585399);
                Modifier2 quoteModifier = PaddingModifiers.paddingDefault(
                        SurfaceLayout.backgroundShaped(
                                PaddingModifiers.paddingDefault(Colors.fillMaxWidth(base), 16.0F, 8.0F, 8.0F, 0.0F, 8),
                                BlackColor.withAlpha(0.06F, contentColor), Dimens.rounded(10.0F)),
                        10.0F, 6.0F, 0.0F, 6.0F, 4);
                RowPolicy quotePolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement, centerVertically,
                        $composer, 48);
                int quoteKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap quoteLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 quoteMaterialized = ModifierMaterializer.materialize($composer, quoteModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, quotePolicy);
                ComposeSlots.set(setCompositionLocals, $composer, quoteLocals);
                HashUtils.applyCompositeKeyHash(quoteKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, quoteMaterialized);
                long hintColor = colors.hint;
                long quoteFontSize = ColorOps.sp(13);
                DialogHelper.text(sendStatusText, new WeightModifier(1.0F, true), hintColor, quoteFontSize, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, $composer, $dirty1 >> 9 & 0xe | 0x6000, 24960,
                        241640);
                Modifier2 closeModifier = ComposeUtils.clickable(
                        PaddingModifiers.clip(Colors.size(base, 28.0F), Dimens.CIRCLE), false, null, null,
                        onRetryClick, 15);
                BoxMeasurePolicy closePolicy = ButtonRenderer.boxMeasurePolicy(n2.l, false);
                int closeKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap closeLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 closeMaterialized = ModifierMaterializer.materialize($composer, closeModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, closePolicy);
                ComposeSlots.set(setCompositionLocals, $composer, closeLocals);
                HashUtils.applyCompositeKeyHash(closeKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, closeMaterialized);
                ImageVector closeIcon = ChatInputIcons.close();
                long closeTint = colors.hint;
                co1.a(closeIcon, "不引用了", Colors.size(base, 16.0F), closeTint, $composer, 432, 0);
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1397683822);
                $composer.endReplaceGroup();
            }
            boolean empty = images.isEmpty();
            Object emptyMarker = ComposerState.EMPTY;
            if (empty && !isRecording) {
                $composer.startReplaceGroup(1398291918);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1397752797);
                Modifier2 imagesModifier = PaddingModifiers.paddingDefault(
                        ComposeLayout.horizontalScroll(base, ComposeLayout.rememberScrollState($composer)), 10.0F,
                        10.0F, 10.0F, 0.0F, 8);
                RowPolicy imagesPolicy = BoxLayoutFactory.rowMeasurePolicy(
                        new CardStyle(8.0F, true, new ColorTransferFunction(3)), n2.q, $composer, 6);
                int imagesKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap imagesLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 imagesMaterialized = ModifierMaterializer.materialize($composer, imagesModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, imagesPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, imagesLocals);
                HashUtils.applyCompositeKeyHash(imagesKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, imagesMaterialized);
                $composer.startReplaceGroup(-931832615);
                for (MessageImage image : (List<MessageImage>) images) {
                    File file = appGraph.fileFor(image.file);
                    boolean invalid = ($dirty1 & 0x380) == 256 | $composer.changedInstance(image);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new BoundCallback(19, onToggleMenu, image);
                        $composer.updateRememberedValue(remembered);
                    }
                    PendingImageThumb.show(file, (ValueSupplier) remembered, $composer, 0);
                }
                $composer.endReplaceGroup();
                if (isRecording) {
                    $composer.startReplaceGroup(1178070090);
                    ButtonRenderer.box(SurfaceLayout.backgroundShaped(Colors.size(base, 64.0F),
                            BlackColor.withAlpha(0.08F, contentColor), Dimens.rounded(14.0F)), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1178204630);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            if (showMentionList && isSelecting) {
                $composer.startReplaceGroup(1398396729);
                Modifier2 mentionModifier = PaddingModifiers.padding(
                        ComposeLayout.horizontalScroll(Colors.fillMaxWidth(base),
                                ComposeLayout.rememberScrollState($composer)),
                        12.0F, 9.0F, 12.0F, 2.0F);
                RowPolicy mentionPolicy = BoxLayoutFactory.rowMeasurePolicy(
                        new CardStyle(7.0F, true, new ColorTransferFunction(3)), centerVertically, $composer, 54);
                int mentionKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap mentionLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 mentionMaterialized = ModifierMaterializer.materialize($composer, mentionModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, mentionPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, mentionLocals);
                HashUtils.applyCompositeKeyHash(mentionKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, mentionMaterialized);
                if (mentionKeyword.length() != 0 && !TextUtils3.contains("所有人", mentionKeyword, true)) {
                    $composer.startReplaceGroup(1328744757);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1328183533);
                    Modifier2 allClipped = PaddingModifiers.clip(base, Dimens.rounded(18.0F));
                    Modifier2 allBackground = SurfaceLayout.background(BlackColor.withAlpha(0.08F, contentColor),
                            allClipped);
                    boolean allInvalid = $composer.changed(atIndex) | ($dirty & 0x1c00) == 2048
                            | ($dirty & 0x380) == 256 | ($dirty & 0x380000) == 1048576;
                    Object allClick = $composer.rememberedValue();
                    if (allInvalid || allClick == emptyMarker) {
                        allClick = new BroadcastToAll(atIndex, onTextChange, text, onMentionSelect, focusRequester);
                        $composer.updateRememberedValue(allClick);
                    }
                    Modifier2 allModifier = PaddingModifiers.paddingSymmetric(
                            ComposeUtils.clickable(allBackground, false, null, null, (ValueSupplier) allClick,
                                    15),
                            11.0F, 7.0F);
                    RowPolicy allPolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement,
                            centerVertically, $composer, 48);
                    int allKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap allLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 allMaterialized = ModifierMaterializer.materialize($composer, allModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, allPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, allLocals);
                    HashUtils.applyCompositeKeyHash(allKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, allMaterialized);
                    DialogHelper.text("@所有人", null, colors.content, ColorOps.sp(13), FontWeights.MEDIUM, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.startReplaceGroup(-1065514084);
                for (ContactItem item : (List<ContactItem>) matchedContacts) {
                    Modifier2 itemClipped = PaddingModifiers.clip(base, Dimens.rounded(18.0F));
                    Modifier2 itemBackground = SurfaceLayout.background(BlackColor.withAlpha(0.08F, contentColor),
                            itemClipped);
                    boolean itemInvalid = $composer.changed(atIndex) | ($dirty & 0x1c00) == 2048
                            | ($dirty & 0x380) == 256 | ($dirty & 0x380000) == 1048576
                            | $composer.changedInstance(item);
                    Object itemClick = $composer.rememberedValue();
                    ContactItem contactItem = item;
                    if (itemInvalid || itemClick == emptyMarker) {
                        itemClick = new MentionContactClick(contactItem, atIndex, onTextChange, text, onMentionSelect,
                                focusRequester);
                        $composer.updateRememberedValue(itemClick);
                    }
                    Modifier2 itemModifier = PaddingModifiers.paddingSymmetric(
                            ComposeUtils.clickable(itemBackground, false, null, null,
                                    (ValueSupplier) itemClick, 15),
                            8.0F, 5.0F);
                    RowPolicy itemPolicy = BoxLayoutFactory.rowMeasurePolicy(
                            new CardStyle(6.0F, true, new ColorTransferFunction(3)), centerVertically, $composer, 54);
                    int itemKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap itemLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 itemMaterialized = ModifierMaterializer.materialize($composer, itemModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, itemPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, itemLocals);
                    HashUtils.applyCompositeKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, itemMaterialized);
                    String url = contactItem.avatar;
                    String avatarLabel = contactItem.avatarEmoji;
                    if (avatarLabel == null) {
                        avatarLabel = AvatarViews.orDefault(contactItem.name, "TA");
                    }
                    AvatarViews.avatar(url, avatarLabel, 24.0F, null, $composer, 384, 8);
                    String nickname = contactItem.name;
                    if (TextUtils3.isBlank(nickname)) {
                        nickname = "TA";
                    }
                    DialogHelper.text("@" + nickname, null, colors.content, ColorOps.sp(13), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                if (matchedContacts.isEmpty() && !TextUtils3.contains("所有人", mentionKeyword, true)) {
                    $composer.startReplaceGroup(1329688521);
                    DialogHelper.text("没有匹配的群成员", null, colors.hint, ColorOps.sp(12), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1329792309);
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1400446542);
                $composer.endReplaceGroup();
            }
            RowPolicy inputRowPolicy = BoxLayoutFactory.rowMeasurePolicy(startArrangement, n2.s,
                    $composer, 48);
            int inputRowKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap inputRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 inputRowMaterialized = ModifierMaterializer.materialize($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, inputRowPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, inputRowLocals);
            HashUtils.applyCompositeKeyHash(inputRowKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, inputRowMaterialized);
            Modifier2 voiceBoxModifier = Colors.size(base, barSize);
            Alignment2 center = n2.l;
            BoxMeasurePolicy voiceBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int voiceBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap voiceBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 voiceBoxMaterialized = ModifierMaterializer.materialize($composer, voiceBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, voiceBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, voiceBoxLocals);
            HashUtils.applyCompositeKeyHash(voiceBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, voiceBoxMaterialized);
            Modifier2 voiceSized = Colors.size(base, 38.0F);
            CornerShape circle = Dimens.CIRCLE;
            Modifier2 voiceModifier = PaddingModifiers.clip(voiceSized, circle);
            int shiftedDirty2 = $dirty2 << 6;
            VoiceBubble((fk2) voiceModifier, activeLlmBubble, onCancelGeneration, onVoiceMessage, onRecordingChange,
                    Composer.wrap($composer), $dirty1 >> 24 & 0x70 | shiftedDirty2 & 0x380 | 0xc00 | shiftedDirty2 & 0xe000);
            $composer.endNode();
            Modifier2 fieldBoxModifier = PaddingModifiers.paddingDefault(
                    Colors.heightInDefault(new WeightModifier(1.0F, true), barSize, 0.0F, 2), 0.0F, 13.0F, 4.0F,
                    13.0F, 1);
            BoxMeasurePolicy fieldBoxPolicy = ButtonRenderer.boxMeasurePolicy(n2.k, false);
            int fieldBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap fieldBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 fieldBoxMaterialized = ModifierMaterializer.materialize($composer, fieldBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, fieldBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, fieldBoxLocals);
            HashUtils.applyCompositeKeyHash(fieldBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, fieldBoxMaterialized);
            if (text.length() == 0) {
                $composer.startReplaceGroup(-1220763389);
                DialogHelper.text("说点什么…", null, colors.hint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        theme.textStyle, $composer, 6, 0, 131066);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1220661523);
                $composer.endReplaceGroup();
            }
            TextStyle2 inputTextStyle = TextStyle2.copy(theme.textStyle, colors.content, 0L, null, null, 0L, 0L, null,
                    16777214);
            SolidColor cursorBrush = new SolidColor(accentColor);
            Modifier2 focusModifier = KeyModifiers.focusTarget(Colors.fillMaxWidth(base), focusRequester);
            boolean focusInvalid = ($dirty2 & 0x70000) == 131072;
            Object focusHandler = $composer.rememberedValue();
            if (focusInvalid || focusHandler == emptyMarker) {
                focusHandler = new FocusChangeHandler(0, onInputFocused);
                $composer.updateRememberedValue(focusHandler);
            }
            Modifier2 focusObserved = AppContextProvider.onFocusChanged(focusModifier, (SuspendFunction1) focusHandler);
            Object keyFilter = $composer.rememberedValue();
            if (keyFilter == emptyMarker) {
                keyFilter = new KeyEventFilter(15);
                $composer.updateRememberedValue(keyFilter);
            }
            Modifier2 fieldModifier = KeyModifiers.onPreviewKeyEvent(focusObserved, (SuspendFunction1) keyFilter);
            int shiftedDirty = $dirty >> 6;
            BasicTextField2.textField(text, onTextChange, fieldModifier, false, inputTextStyle, null, null, false, 6,
                    0, null, null, null, cursorBrush, null, $composer,
                    shiftedDirty & 0xe | 0x30000000 | shiftedDirty & 0x70, 0, 48600);
            $composer.endNode();
            if (showMentionList) {
                $composer.startReplaceGroup(575579074);
                Modifier2 atBoxModifier = Colors.sizeWithHeight(base, 36.0F, barSize);
                BoxMeasurePolicy atBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int atBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap atBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 atBoxMaterialized = ModifierMaterializer.materialize($composer, atBoxModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, atBoxPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, atBoxLocals);
                HashUtils.applyCompositeKeyHash(atBoxKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, atBoxMaterialized);
                Modifier2 atClipped = PaddingModifiers.clip(Colors.size(base, 34.0F), circle);
                boolean atInvalid = (($dirty & 0x1c00) == 2048) | (($dirty & 0x380) == 256);
                Object atClick = $composer.rememberedValue();
                if (atInvalid || atClick == emptyMarker) {
                    MentionTriggerClick trigger = new MentionTriggerClick(text, onTextChange, focusRequester, 9,
                            (byte) 0);
                    $composer.updateRememberedValue(trigger);
                    atClick = trigger;
                }
                Modifier2 atModifier = ComposeUtils.clickable(atClipped, false, null, null,
                        (ValueSupplier) atClick, 15);
                BoxMeasurePolicy atPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int atKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap atLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 atMaterialized = ModifierMaterializer.materialize($composer, atModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, atPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, atLocals);
                HashUtils.applyCompositeKeyHash(atKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, atMaterialized);
                DialogHelper.text("@", null, colors.accent, ColorOps.sp(22), FontWeights.SEMI_BOLD, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(576355562);
                $composer.endReplaceGroup();
            }
            Modifier2 emojiBoxModifier = Colors.sizeWithHeight(base, 40.0F, barSize);
            BoxMeasurePolicy emojiBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int emojiBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap emojiBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 emojiBoxMaterialized = ModifierMaterializer.materialize($composer, emojiBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, emojiBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, emojiBoxLocals);
            HashUtils.applyCompositeKeyHash(emojiBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, emojiBoxMaterialized);
            Modifier2 emojiClipped = PaddingModifiers.clip(Colors.size(base, 36.0F), circle);
            long emojiBackground;
            if (showEmojiPicker) {
                emojiBackground = BlackColor.withAlpha(0.1F, contentColor);
            } else {
                emojiBackground = BlackColor.TRANSPARENT;
            }
            Modifier2 emojiModifier = ComposeUtils.clickable(
                    SurfaceLayout.background(emojiBackground, emojiClipped), false, null, null, onToggleEmojiPicker,
                    15);
            BoxMeasurePolicy emojiPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int emojiKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap emojiLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 emojiMaterialized = ModifierMaterializer.materialize($composer, emojiModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, emojiPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, emojiLocals);
            HashUtils.applyCompositeKeyHash(emojiKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, emojiMaterialized);
            ImageVector emojiIcon = ChatInputIcons.emoji();
            String emojiDescription = showEmojiPicker ? "收起表情包" : "表情包";
            long emojiTint;
            if (showEmojiPicker) {
                emojiTint = accentColor;
            } else {
                emojiTint = colors.hint;
            }
            co1.a(emojiIcon, emojiDescription, Colors.size(base, 24.0F), emojiTint, $composer, 384, 0);
            $composer.endNode();
            $composer.endNode();
            Modifier2 moreBoxModifier = Colors.sizeWithHeight(base, 40.0F, barSize);
            BoxMeasurePolicy moreBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int moreBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap moreBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 moreBoxMaterialized = ModifierMaterializer.materialize($composer, moreBoxModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, moreBoxPolicy);
            ComposeSlots.set(setCompositionLocals, $composer, moreBoxLocals);
            HashUtils.applyCompositeKeyHash(moreBoxKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, moreBoxMaterialized);
            Modifier2 moreClipped = PaddingModifiers.clip(Colors.size(base, 34.0F), circle);
            long moreBackground;
            if (isPlayingVoice) {
                moreBackground = BlackColor.withAlpha(0.12F, contentColor);
            } else {
                moreBackground = BlackColor.TRANSPARENT;
            }
            Modifier2 moreModifier = ComposeUtils.clickable(
                    SurfaceLayout.background(moreBackground, moreClipped), false, null, null, onVoiceClick, 15);
            BoxMeasurePolicy morePolicy = ButtonRenderer.boxMeasurePolicy(center, false);
            int moreKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
            androidx.compose.runtime.CompositionLocalMap moreLocals = $composer.getCurrentCompositionLocalMap();
            Modifier2 moreMaterialized = ModifierMaterializer.materialize($composer, moreModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, $composer, morePolicy);
            ComposeSlots.set(setCompositionLocals, $composer, moreLocals);
            HashUtils.applyCompositeKeyHash(moreKeyHash, $composer, setCompositeKeyHash, $composer);
            ComposeSlots.set(setModifier, $composer, moreMaterialized);
            ImageVector imageVectorAdd = ChatInputIcons.add();
            String moreDescription = isPlayingVoice ? "收起更多功能" : "更多功能";
            long moreTint = isPlayingVoice ? accentColor : colors.hint;
            co1.a(imageVectorAdd, moreDescription, Colors.size(base, 25.0F), moreTint, $composer, 384, 0);
            $composer.endNode();
            $composer.endNode();
            if (!canLoadMore && !hasContent) {
                $composer.startReplaceGroup(579152010);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(578032445);
                Modifier2 sendBoxModifier = Colors.size(base, barSize);
                BoxMeasurePolicy sendBoxPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                int sendBoxKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                androidx.compose.runtime.CompositionLocalMap sendBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier2 sendBoxMaterialized = ModifierMaterializer.materialize($composer, sendBoxModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, $composer, sendBoxPolicy);
                ComposeSlots.set(setCompositionLocals, $composer, sendBoxLocals);
                HashUtils.applyCompositeKeyHash(sendBoxKeyHash, $composer, setCompositeKeyHash, $composer);
                ComposeSlots.set(setModifier, $composer, sendBoxMaterialized);
                Modifier2 sendClipped = PaddingModifiers.clip(Colors.size(base, 38.0F), circle);
                if (canLoadMore && !hasContent) {
                    $composer.startReplaceGroup(-558838869);
                    Modifier2 stopModifier = ComposeUtils.clickable(
                            SurfaceLayout.background(BlackColor.withAlpha(0.1F, contentColor), sendClipped), false,
                            null, null, onReportClick, 15);
                    BoxMeasurePolicy stopPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                    int stopKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap stopLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 stopMaterialized = ModifierMaterializer.materialize($composer, stopModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, stopPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, stopLocals);
                    HashUtils.applyCompositeKeyHash(stopKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, stopMaterialized);
                    ImageVector imageVectorStop = ChatInputIcons.stop();
                    long stopTint = colors.content;
                    co1.a(imageVectorStop, "停止", Colors.size(base, 20.0F), stopTint, $composer, 432, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-558443774);
                    Modifier2 sendModifier = ComposeUtils.clickable(
                            SurfaceLayout.background(colors.sendButton, sendClipped), false, null, null, onLoadMore,
                            15);
                    BoxMeasurePolicy sendPolicy = ButtonRenderer.boxMeasurePolicy(center, false);
                    int sendKeyHash = Long.hashCode(PaddingModifiers.currentCompositeKeyHash($composer));
                    androidx.compose.runtime.CompositionLocalMap sendLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier2 sendMaterialized = ModifierMaterializer.materialize($composer, sendModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeConstructor);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSlots.set(setMeasurePolicy, $composer, sendPolicy);
                    ComposeSlots.set(setCompositionLocals, $composer, sendLocals);
                    HashUtils.applyCompositeKeyHash(sendKeyHash, $composer, setCompositeKeyHash, $composer);
                    ComposeSlots.set(setModifier, $composer, sendMaterialized);
                    ImageVector arrowIcon = arrowUpwardIcon;
                    // Build and cache the rounded upward arrow icon on first use
                    if (arrowIcon == null) {
                        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Rounded.ArrowUpward", 24.0F, 24.0F,
                                24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = DefaultColor.FILL_TYPE;
                        SolidColor fillBrush = new SolidColor(BlackColor.BLACK);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(13.0F, 19.0F);
                        path.verticalLineTo(7.83F);
                        path.lineToRelative(4.88F, 4.88F);
                        path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineToRelative(-6.59F, -6.59F);
                        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-6.6F, 6.58F);
                        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.lineTo(11.0F, 7.83F);
                        path.verticalLineTo(19.0F);
                        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                        path.close();
                        ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fillBrush);
                        arrowIcon = iconBuilder.build();
                        arrowUpwardIcon = arrowIcon;
                    }
                    long sendTint = BlackColor.WHITE;
                    co1.a(arrowIcon, "发送", Colors.size(base, 22.0F), sendTint, $composer, 3504, 0);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChatContentRestart(permission, theme, text, onTextChange, showMentionList,
                    pickerContacts, onMentionSelect, images, isRecording, isPlayingVoice, onVoiceClick,
                    voiceAmplitudes, onToggleMenu, sendStatusText, onRetryClick, focusRequester, canLoadMore,
                    onLoadMore, onReportClick, activeLlmBubble, onCancelGeneration, onVoiceMessage, onRecordingChange,
                    showEmojiPicker, onToggleEmojiPicker, onInputFocused, emojiPanelContent, modifier, $changed));
        }
    }

    /* R8's outlined state reads of the chat screen: each reads its state's value. */

    public static final boolean isRecordDialogVisible(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isSelectable(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isFirstRecording(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isSelectionActive(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isSecondRecording(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isClearConfirmOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isSelectionDialogOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isInfoOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isConfirmOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isNoteShareOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isGroupEditOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isGroupNotesOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isResetOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isPartnerDialogOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isProfileDialogOpen(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final MapLocation currentLocation(up2 state) {
        return (MapLocation) state.getValue();
    }

    public static final SongInfo getSongInfo(MutableState state) {
        return (SongInfo) state.getValue();
    }

    public static final String readAttachment(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readInput(MutableState state) {
        return (String) state.getValue();
    }

    public static final SyncStatus readSyncStatus(MutableState state) {
        return (SyncStatus) state.getValue();
    }

    public static final List readSelectionItems(MutableState state) {
        return (List) state.getValue();
    }

    public static final MemberDialogMode readMemberDialog(MutableState state) {
        return (MemberDialogMode) state.getValue();
    }

    public static final PendingCall readPendingCall(MutableState state) {
        return (PendingCall) state.getValue();
    }

    public static final Number readCallMessageId(MutableState state) {
        return (Number) state.getValue();
    }

    public static final Number readToolMessageId(MutableState state) {
        return (Number) state.getValue();
    }

    public static final ReportResult readReportResult(MutableState state) {
        return (ReportResult) state.getValue();
    }

    public static final Integer readScrollIndex(AttemptCounter counter) {
        return Integer.valueOf(counter.get());
    }

    /** The packed colour an animated colour state holds. */
    public static final long colorValue(g14 state) {
        return BlackColor.valueOf(state.getValue());
    }

    public static final boolean readBooleanState(State state) {
        return (Boolean) state.getValue();
    }

    public static final void insertMention(int atIndex, SuspendFunction1 onTextChange, String text,
            Function2 onMentionSelect, FocusRequester focusRequester, String nickname, Long src) {
        if (atIndex < 0) {
            return;
        }
        String prefix = text.substring(0, atIndex);
        onTextChange.invoke(prefix + "@" + nickname + " ");
        if (src != null) {
            onMentionSelect.invoke(src, nickname);
        }
        FocusRequests.request(focusRequester);
    }

    public static final float layoutSpacing;
    public static final float layoutPadding;
    public static final float layoutSize;

    public static final void ChatScreenContent(float paneScaffoldDirective, ValueSupplier scaledPaddingValues,
            BinaryFunction innerPadding, ValueSupplier scaledPaddingValues2, BinaryFunction padding, Composer composer,
            int $changed) {
        scaledPaddingValues.getClass();
        innerPadding.getClass();
        scaledPaddingValues2.getClass();
        padding.getClass();
        composer.startRestartGroup(-1328718431);
        int dirty = $changed | (composer.changed(paneScaffoldDirective) ? 4 : 2)
                | (composer.changedInstance(scaledPaddingValues) ? 32 : 16)
                | (composer.changedInstance(innerPadding) ? 256 : 128)
                | (composer.changedInstance(scaledPaddingValues2) ? 2048 : 1024)
                | (composer.changedInstance(padding) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppServices services = AppLocals.appContainer(composer);
            androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder factoryBuilder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
            Function1<CreationExtras, ChatCallbacks> creator = extrasIn -> new ChatCallbacks(services);
            factoryBuilder.addInitializer(Reflection.classOf(ChatCallbacks.class), creator);
            androidx.lifecycle.ViewModelProvider.Factory factory = factoryBuilder.build();
            ViewModelStoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
                Errors2.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            ChatCallbacks viewModel = (ChatCallbacks) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(
                    Reflection.classOf(ChatCallbacks.class), owner, null, factory, extras, composer, 0, 0);
            MutableState chatState = FlowUtils.collectAsComposeState(viewModel.uiState, composer);
            AppServices appComponent = AppLocals.appContainer(composer);
            AppRepository repository = appComponent.repository;
            Boolean isMessageSelected = (Boolean) composer.consume(LocalAppFlags.active);
            boolean selected = isMessageSelected;
            Long visibleChatId = getVoiceState(chatState).conversationId;
            boolean visibilityChanged = composer.changed(chatState) | composer.changed(selected)
                    | composer.changedInstance(appComponent);
            Object visibilityEffect = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new ChatVisibilityEffect(appComponent, chatState, selected);
                composer.updateRememberedValue(visibilityEffect);
            }
            Effects.disposableEffect(0, (BinaryFunction) visibilityEffect, composer, null, isMessageSelected,
                    visibleChatId);
            Object notesFlowHolder = composer.rememberedValue();
            if (notesFlowHolder == empty) {
                notesFlowHolder = (HotFlow) appComponent.notes.titles;
                composer.updateRememberedValue(notesFlowHolder);
            }
            Flow notesFlow = (Flow) notesFlowHolder;
            EmptyList noItems = EmptyList.INSTANCE;
            MutableState noteTitles = StateRef.collect(notesFlow, noItems, composer);
            Object featureFlowHolder = composer.rememberedValue();
            if (featureFlowHolder == empty) {
                featureFlowHolder = appComponent.features.state;
                composer.updateRememberedValue(featureFlowHolder);
            }
            MutableState featureState = StateRef.collect((Flow) featureFlowHolder, new ChatFeatures(),
                    composer);
            boolean musicEnabled = ((ChatFeatures) featureState.getValue()).features.contains(Feature.Music);
            boolean musicChanged = composer.changed(musicEnabled) | composer.changed(selected);
            Object songFlowHolder = composer.rememberedValue();
            if (musicChanged || songFlowHolder == empty) {
                songFlowHolder = musicEnabled && selected ? appComponent.songTransfer.observe()
                        : AppComponents.emptyFlow();
                composer.updateRememberedValue(songFlowHolder);
            }
            MutableState songTransferState = StateRef.collect((Flow) songFlowHolder, null, composer);
            Object firstTransferHolder = composer.rememberedValue();
            if (firstTransferHolder == empty) {
                firstTransferHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstTransferHolder);
            }
            MutableState firstTransfer = (MutableState) firstTransferHolder;
            Object pendingSongHolder = composer.rememberedValue();
            if (pendingSongHolder == empty) {
                pendingSongHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(pendingSongHolder);
            }
            MutableState pendingSong = (MutableState) pendingSongHolder;
            SongInfo songInfo = getSongInfo(songTransferState);
            boolean songChanged = composer.changed(songTransferState);
            Object songEffect = composer.rememberedValue();
            if (songChanged || songEffect == empty) {
                songEffect = new SongTransferEffect(songTransferState, pendingSong, firstTransfer, null, 13);
                composer.updateRememberedValue(songEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) songEffect, composer, songInfo);
            SongInfo pendingSongInfo = (SongInfo) pendingSong.getValue();
            String songTitle = pendingSongInfo != null ? pendingSongInfo.title() : null;
            Boolean isFirstTransfer = (Boolean) firstTransfer.getValue();
            isFirstTransfer.getClass();
            boolean servicesChanged = composer.changedInstance(appComponent);
            Object songProducer = composer.rememberedValue();
            if (servicesChanged || songProducer == empty) {
                songProducer = new ChatStoreEffect(appComponent, pendingSong, firstTransfer, null, 3);
                composer.updateRememberedValue(songProducer);
            }
            MutableState songState = StateProducers.produceState(null, songTitle, isFirstTransfer,
                    (EffectBlock) songProducer, composer, 6);
            SongInfo currentSong = (SongInfo) pendingSong.getValue();
            List platforms;
            if (currentSong == null || (platforms = currentSong.platforms) == null) {
                platforms = readList(songState);
            }
            Object musicDialogHolder = composer.rememberedValue();
            if (musicDialogHolder == empty) {
                musicDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(musicDialogHolder);
            }
            MutableState musicDialogOpen = (MutableState) musicDialogHolder;
            Object noteShareHolder = composer.rememberedValue();
            if (noteShareHolder == empty) {
                noteShareHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(noteShareHolder);
            }
            MutableState noteShareOpen = (MutableState) noteShareHolder;
            Object groupNotesHolder = composer.rememberedValue();
            if (groupNotesHolder == empty) {
                groupNotesHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(groupNotesHolder);
            }
            MutableState groupNotesOpen = (MutableState) groupNotesHolder;
            Object groupEditHolder = composer.rememberedValue();
            if (groupEditHolder == empty) {
                groupEditHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(groupEditHolder);
            }
            MutableState groupEditOpen = (MutableState) groupEditHolder;
            Object profileDialogHolder = composer.rememberedValue();
            if (profileDialogHolder == empty) {
                profileDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(profileDialogHolder);
            }
            MutableState profileDialogOpen = (MutableState) profileDialogHolder;
            Context context = (Context) composer.consume(LocalContexts.context);
            Object firstRecorderHolder = composer.rememberedValue();
            if (firstRecorderHolder == empty) {
                firstRecorderHolder = new VoiceRecorder((File) repository.dir);
                composer.updateRememberedValue(firstRecorderHolder);
            }
            VoiceRecorder firstRecorder = (VoiceRecorder) firstRecorderHolder;
            Object secondRecorderHolder = composer.rememberedValue();
            if (secondRecorderHolder == empty) {
                secondRecorderHolder = new VoiceRecorder((File) repository.dir);
                composer.updateRememberedValue(secondRecorderHolder);
            }
            VoiceRecorder secondRecorder = (VoiceRecorder) secondRecorderHolder;
            Object secondRecordingHolder = composer.rememberedValue();
            if (secondRecordingHolder == empty) {
                secondRecordingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondRecordingHolder);
            }
            MutableState secondRecording = (MutableState) secondRecordingHolder;
            Object secondBusyHolder = composer.rememberedValue();
            if (secondBusyHolder == empty) {
                secondBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(secondBusyHolder);
            }
            MutableState secondRecorderBusy = (MutableState) secondBusyHolder;
            Object secondStartHolder = composer.rememberedValue();
            if (secondStartHolder == empty) {
                secondStartHolder = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(secondStartHolder);
            }
            androidx.compose.runtime.MutableLongState secondStartTime = (androidx.compose.runtime.MutableLongState) secondStartHolder;
            Object secondLevelHolder = composer.rememberedValue();
            if (secondLevelHolder == empty) {
                secondLevelHolder = new FloatState(0.0F);
                composer.updateRememberedValue(secondLevelHolder);
            }
            FloatState secondLevel = (FloatState) secondLevelHolder;
            Object firstRecordingHolder = composer.rememberedValue();
            if (firstRecordingHolder == empty) {
                firstRecordingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstRecordingHolder);
            }
            MutableState firstRecording = (MutableState) firstRecordingHolder;
            Object firstBusyHolder = composer.rememberedValue();
            if (firstBusyHolder == empty) {
                firstBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(firstBusyHolder);
            }
            MutableState firstRecorderBusy = (MutableState) firstBusyHolder;
            Object firstStartHolder = composer.rememberedValue();
            if (firstStartHolder == empty) {
                firstStartHolder = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(firstStartHolder);
            }
            androidx.compose.runtime.MutableLongState firstStartTime = (androidx.compose.runtime.MutableLongState) firstStartHolder;
            Object firstLevelHolder = composer.rememberedValue();
            if (firstLevelHolder == empty) {
                firstLevelHolder = new FloatState(0.0F);
                composer.updateRememberedValue(firstLevelHolder);
            }
            FloatState firstLevel = (FloatState) firstLevelHolder;
            Object attachmentHolder = composer.rememberedValue();
            if (attachmentHolder == empty) {
                attachmentHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(attachmentHolder);
            }
            MutableState pendingAttachment = (MutableState) attachmentHolder;
            Object resetDialogHolder = composer.rememberedValue();
            if (resetDialogHolder == empty) {
                resetDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(resetDialogHolder);
            }
            MutableState resetDialogOpen = (MutableState) resetDialogHolder;
            Object playingHolder = composer.rememberedValue();
            if (playingHolder == empty) {
                playingHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(playingHolder);
            }
            MutableState playingMessageId = (MutableState) playingHolder;
            Object scrollIndexHolder = composer.rememberedValue();
            if (scrollIndexHolder == empty) {
                scrollIndexHolder = new AttemptCounter(0);
                composer.updateRememberedValue(scrollIndexHolder);
            }
            AttemptCounter scrollIndex = (AttemptCounter) scrollIndexHolder;
            MutableState micReadyState = FlowUtils.collectAsComposeState(AppEvents.micReady, composer);
            MutableState homeNavState = FlowUtils.collectAsComposeState(AppEvents.homeNavigation, composer);
            Object infoDialogHolder = composer.rememberedValue();
            if (infoDialogHolder == empty) {
                infoDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoDialogHolder);
            }
            MutableState infoDialogOpen = (MutableState) infoDialogHolder;
            Object playersHolder = composer.rememberedValue();
            if (playersHolder == empty) {
                MediaPlayer[] newPlayers = new MediaPlayer[1];
                composer.updateRememberedValue(newPlayers);
                playersHolder = newPlayers;
            }
            MediaPlayer[] mediaPlayers = (MediaPlayer[]) playersHolder;
            ListUtilsHolder fileContract = new ListUtilsHolder(4);
            Object fileResultHolder = composer.rememberedValue();
            if (fileResultHolder == empty) {
                fileResultHolder = new ToggleHandler(pendingAttachment, 17);
                composer.updateRememberedValue(fileResultHolder);
            }
            ResultLauncher filePicker = ComposeLayout.rememberLauncher(fileContract, (BinaryFunction) fileResultHolder,
                    composer, 48);
            Object pendingCallHolder = composer.rememberedValue();
            if (pendingCallHolder == empty) {
                pendingCallHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(pendingCallHolder);
            }
            MutableState pendingCall = (MutableState) pendingCallHolder;
            Object callMessageHolder = composer.rememberedValue();
            if (callMessageHolder == empty) {
                callMessageHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(callMessageHolder);
            }
            MutableState callMessageId = (MutableState) callMessageHolder;
            Object toolMessageHolder = composer.rememberedValue();
            if (toolMessageHolder == empty) {
                toolMessageHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(toolMessageHolder);
            }
            MutableState toolMessageId = (MutableState) toolMessageHolder;
            ListUtilsHolder attachmentContract = new ListUtilsHolder(4);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object attachmentResultHolder = composer.rememberedValue();
            if (viewModelChanged || attachmentResultHolder == empty) {
                attachmentResultHolder = new ChatResultHandler(viewModel, pendingAttachment, 0);
                composer.updateRememberedValue(attachmentResultHolder);
            }
            ResultLauncher attachmentPicker = ComposeLayout.rememberLauncher(attachmentContract,
                    (BinaryFunction) attachmentResultHolder, composer, 0);
            Object tasksHolder = composer.rememberedValue();
            if (tasksHolder == empty) {
                tasksHolder = new PlaybackTask[1];
                composer.updateRememberedValue(tasksHolder);
            }
            PlaybackTask[] playbackTasks = (PlaybackTask[]) tasksHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            Object partnerDialogHolder = composer.rememberedValue();
            if (partnerDialogHolder == empty) {
                partnerDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(partnerDialogHolder);
            }
            MutableState partnerDialogOpen = (MutableState) partnerDialogHolder;
            Boolean firstRecordingKey = isFirstRecording(firstRecording);
            boolean firstRecorderChanged = composer.changedInstance(firstRecorder) | composer.changedInstance(viewModel);
            Object recordingEffect = composer.rememberedValue();
            if (firstRecorderChanged || recordingEffect == empty) {
                recordingEffect = new RecordingEffect(firstRecorder, firstRecording, firstStartTime, firstLevel,
                        viewModel, firstRecorderBusy, pendingAttachment, scrollIndex, null);
                composer.updateRememberedValue(recordingEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) recordingEffect, composer, firstRecordingKey);
            String attachmentKey = readAttachment(pendingAttachment);
            Object attachmentEffect = composer.rememberedValue();
            if (attachmentEffect == empty) {
                attachmentEffect = new StateClearEffect(pendingAttachment, null, 1);
                composer.updateRememberedValue(attachmentEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) attachmentEffect, composer, attachmentKey);
            boolean playbackChanged = composer.changedInstance(playbackTasks) | composer.changedInstance(mediaPlayers)
                    | composer.changedInstance(firstRecorder) | composer.changedInstance(secondRecorder)
                    | composer.changedInstance(viewModel);
            Object disposerHolder = composer.rememberedValue();
            if (playbackChanged || disposerHolder == empty) {
                disposerHolder = new PlaybackDisposer(firstRecorder, secondRecorder, viewModel, playbackTasks,
                        mediaPlayers, playingMessageId, 1);
                composer.updateRememberedValue(disposerHolder);
            }
            BinaryFunction playbackDisposer = (BinaryFunction) disposerHolder;
            ColorUtils.disposableEffect(UnitValue.INSTANCE, playbackDisposer, composer);
            boolean playbackEffectChanged = composer.changed(selected) | composer.changedInstance(playbackTasks)
                    | composer.changedInstance(mediaPlayers) | composer.changedInstance(firstRecorder)
                    | composer.changedInstance(viewModel) | composer.changedInstance(secondRecorder);
            Object playbackEffect = composer.rememberedValue();
            if (playbackEffectChanged || playbackEffect == empty) {
                playbackEffect = new PlaybackEffect(selected, secondRecorder, playbackTasks, mediaPlayers,
                        playingMessageId, firstRecorder, viewModel, firstRecording, firstRecorderBusy,
                        pendingAttachment, scrollIndex, secondRecording, null);
                composer.updateRememberedValue(playbackEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) playbackEffect, composer, isMessageSelected);
            androidx.compose.ui.focus.FocusManager focusController = (androidx.compose.ui.focus.FocusManager) composer.consume(LocalFocus.current);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsHolder.density);
            androidx.compose.foundation.lazy.LazyListState listState = ListScrollStates.remember(0, 3, composer);
            Object[] noInputs = new Object[0];
            Object inputInit = composer.rememberedValue();
            if (inputInit == empty) {
                inputInit = new ArrayStore(9);
                composer.updateRememberedValue(inputInit);
            }
            MutableState inputText = (MutableState) ComposeUtils.rememberSaveable(noInputs, (ValueSupplier) inputInit,
                    composer, 48);
            boolean chatChangedForExpanded = composer.changed(getVoiceState(chatState).conversationId);
            Object expandedHolder = composer.rememberedValue();
            if (chatChangedForExpanded || expandedHolder == empty) {
                expandedHolder = ColorOps.mutableStateOf(kotlin.collections.MapsKt.emptyMap());
                composer.updateRememberedValue(expandedHolder);
            }
            MutableState expandedItems = (MutableState) expandedHolder;
            Object highlightHolder = composer.rememberedValue();
            if (highlightHolder == empty) {
                highlightHolder = new AttemptCounter(0);
                composer.updateRememberedValue(highlightHolder);
            }
            AttemptCounter highlightIndex = (AttemptCounter) highlightHolder;
            MultiPickerContract imageContract = new MultiPickerContract(4);
            boolean imageViewModelChanged = composer.changedInstance(viewModel);
            Object imageResultHolder = composer.rememberedValue();
            if (imageViewModelChanged || imageResultHolder == empty) {
                imageResultHolder = new ViewModelCallback(22, viewModel);
                composer.updateRememberedValue(imageResultHolder);
            }
            ResultLauncher imagePicker = ComposeLayout.rememberLauncher(imageContract,
                    (BinaryFunction) imageResultHolder, composer, 0);
            Object quickReplyFlow = composer.rememberedValue();
            if (quickReplyFlow == empty) {
                quickReplyFlow = appComponent.quickReplies.items;
                composer.updateRememberedValue(quickReplyFlow);
            }
            MutableState quickReplies = StateRef.collect((Flow) quickReplyFlow, noItems, composer);
            boolean repliesChanged = composer.changed((List) quickReplies.getValue());
            Object matcherHolder = composer.rememberedValue();
            if (repliesChanged || matcherHolder == empty) {
                matcherHolder = new ReplyMatcher((List) quickReplies.getValue());
                composer.updateRememberedValue(matcherHolder);
            }
            ReplyMatcher replyMatcher = (ReplyMatcher) matcherHolder;
            Object[] voiceOpenInputs = new Object[0];
            Object voiceOpenInit = composer.rememberedValue();
            if (voiceOpenInit == empty) {
                voiceOpenInit = new ArrayStore(10);
                composer.updateRememberedValue(voiceOpenInit);
            }
            MutableState voiceInputOpen = (MutableState) ComposeUtils.rememberSaveable(voiceOpenInputs,
                    (ValueSupplier) voiceOpenInit, composer, 48);
            Object[] voiceLockInputs = new Object[0];
            Object voiceLockInit = composer.rememberedValue();
            if (voiceLockInit == empty) {
                voiceLockInit = new ArrayStore(11);
                composer.updateRememberedValue(voiceLockInit);
            }
            MutableState voiceInputLocked = (MutableState) ComposeUtils.rememberSaveable(voiceLockInputs,
                    (ValueSupplier) voiceLockInit, composer, 48);
            boolean chatChangedForConfirm = composer.changed(getVoiceState(chatState).conversationId);
            Object confirmHolder = composer.rememberedValue();
            if (chatChangedForConfirm || confirmHolder == empty) {
                confirmHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmHolder);
            }
            MutableState confirmDialogOpen = (MutableState) confirmHolder;
            ListUtilsHolder confirmContract = new ListUtilsHolder(3);
            boolean confirmChanged = composer.changed(confirmDialogOpen);
            Object confirmResultHolder = composer.rememberedValue();
            if (confirmChanged || confirmResultHolder == empty) {
                confirmResultHolder = new ToggleHandler(confirmDialogOpen, 20);
                composer.updateRememberedValue(confirmResultHolder);
            }
            ResultLauncher confirmPicker = ComposeLayout.rememberLauncher(confirmContract,
                    (BinaryFunction) confirmResultHolder, composer, 0);
            Object memberDialogHolder = composer.rememberedValue();
            if (memberDialogHolder == empty) {
                memberDialogHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(memberDialogHolder);
            }
            MutableState memberDialog = (MutableState) memberDialogHolder;
            Object memberBusyHolder = composer.rememberedValue();
            if (memberBusyHolder == empty) {
                memberBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(memberBusyHolder);
            }
            MutableState memberDialogBusy = (MutableState) memberBusyHolder;
            Object timelineFlow = composer.rememberedValue();
            if (timelineFlow == empty) {
                timelineFlow = appComponent.timeline.state;
                composer.updateRememberedValue(timelineFlow);
            }
            State timelineState = FlowUtils.collectAsComposeState((StateFlow) timelineFlow, composer);
            Long openedChatId = getVoiceState(chatState).conversationId;
            boolean openChanged = composer.changed(chatState) | composer.changedInstance(appComponent);
            Object openEffect = composer.rememberedValue();
            if (openChanged || openEffect == empty) {
                openEffect = new ChatOpenEffect(chatState, appComponent, null);
                composer.updateRememberedValue(openEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) openEffect, composer, openedChatId);
            Object reportResultHolder = composer.rememberedValue();
            if (reportResultHolder == empty) {
                reportResultHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(reportResultHolder);
            }
            MutableState reportResult = (MutableState) reportResultHolder;
            ListUtilsHolder documentContract = new ListUtilsHolder(2);
            boolean documentViewModelChanged = composer.changedInstance(viewModel);
            Object documentResultHolder = composer.rememberedValue();
            if (documentViewModelChanged || documentResultHolder == empty) {
                documentResultHolder = new ChatResultHandler(viewModel, pendingAttachment, 4);
                composer.updateRememberedValue(documentResultHolder);
            }
            ResultLauncher documentPicker = ComposeLayout.rememberLauncher(documentContract,
                    (BinaryFunction) documentResultHolder, composer, 0);
            Object[] photoInputs = new Object[0];
            Object photoInit = composer.rememberedValue();
            if (photoInit == empty) {
                photoInit = new ArrayStore(4);
                composer.updateRememberedValue(photoInit);
            }
            MutableState cameraPhotoUri = (MutableState) ComposeUtils.rememberSaveable(photoInputs,
                    (ValueSupplier) photoInit, composer, 48);
            Object[] videoInputs = new Object[0];
            Object videoInit = composer.rememberedValue();
            if (videoInit == empty) {
                videoInit = new ArrayStore(8);
                composer.updateRememberedValue(videoInit);
            }
            MutableState cameraVideoUri = (MutableState) ComposeUtils.rememberSaveable(videoInputs,
                    (ValueSupplier) videoInit, composer, 48);
            Object cameraBusyHolder = composer.rememberedValue();
            if (cameraBusyHolder == empty) {
                cameraBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cameraBusyHolder);
            }
            MutableState cameraBusy = (MutableState) cameraBusyHolder;
            ListUtilsHolder cameraContract = new ListUtilsHolder(6);
            boolean cameraChanged = composer.changed(cameraPhotoUri) | composer.changedInstance(viewModel)
                    | composer.changed(cameraVideoUri);
            Object cameraResultHolder = composer.rememberedValue();
            if (cameraChanged || cameraResultHolder == empty) {
                cameraResultHolder = new ViewModelResultHandler(viewModel, cameraPhotoUri, cameraVideoUri, cameraBusy,
                        3);
                composer.updateRememberedValue(cameraResultHolder);
            }
            ResultLauncher cameraLauncher = ComposeLayout.rememberLauncher(cameraContract,
                    (BinaryFunction) cameraResultHolder, composer, 0);
            androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) composer.consume(CompositionLocalsHolder.clipboard);
            boolean chatChangedForSelection = composer.changed(getVoiceState(chatState).conversationId);
            Object selectionModeHolder = composer.rememberedValue();
            if (chatChangedForSelection || selectionModeHolder == empty) {
                selectionModeHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionModeHolder);
            }
            MutableState selectionMode = (MutableState) selectionModeHolder;
            boolean chatChangedForSelected = composer.changed(getVoiceState(chatState).conversationId);
            Object selectedIdsHolder = composer.rememberedValue();
            if (chatChangedForSelected || selectedIdsHolder == empty) {
                selectedIdsHolder = ColorOps.mutableStateOf(EmptySet.INSTANCE);
                composer.updateRememberedValue(selectedIdsHolder);
            }
            MutableState selectedIds = (MutableState) selectedIdsHolder;
            Object selectionBusyHolder = composer.rememberedValue();
            if (selectionBusyHolder == empty) {
                selectionBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionBusyHolder);
            }
            MutableState selectionBusy = (MutableState) selectionBusyHolder;
            Object selectionDialogHolder = composer.rememberedValue();
            if (selectionDialogHolder == empty) {
                selectionDialogHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionDialogHolder);
            }
            MutableState selectionDialogOpen = (MutableState) selectionDialogHolder;
            Object clearConfirmHolder = composer.rememberedValue();
            if (clearConfirmHolder == empty) {
                clearConfirmHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearConfirmHolder);
            }
            MutableState clearConfirmOpen = (MutableState) clearConfirmHolder;
            Object selectionPickerHolder = composer.rememberedValue();
            if (selectionPickerHolder == empty) {
                selectionPickerHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionPickerHolder);
            }
            MutableState selectionPickerOpen = (MutableState) selectionPickerHolder;
            Object clearBusyHolder = composer.rememberedValue();
            if (clearBusyHolder == empty) {
                clearBusyHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearBusyHolder);
            }
            MutableState clearBusy = (MutableState) clearBusyHolder;
            Object selectionItemsHolder = composer.rememberedValue();
            if (selectionItemsHolder == empty) {
                selectionItemsHolder = ColorOps.mutableStateOf(noItems);
                composer.updateRememberedValue(selectionItemsHolder);
            }
            MutableState selectionItems = (MutableState) selectionItemsHolder;
            Long selectionChatId = getVoiceState(chatState).conversationId;
            List selectionMessages = getVoiceState(chatState).messages;
            boolean selectionChanged = composer.changed(selectionMode) | composer.changed(chatState)
                    | composer.changed(selectedIds);
            Object selectionEffect = composer.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(selectionMode, chatState, selectedIds, null, 2);
                composer.updateRememberedValue(selectionEffect);
            }
            ColorUtils.launchedEffectWithTwoKeys(selectionChatId, selectionMessages, (EffectBlock) selectionEffect,
                    composer);
            Boolean pickerOpen = (Boolean) selectionPickerOpen.getValue();
            pickerOpen.getClass();
            boolean pickerServicesChanged = composer.changedInstance(appComponent);
            Object pickerEffect = composer.rememberedValue();
            if (pickerServicesChanged || pickerEffect == empty) {
                pickerEffect = new ServiceStateEffect(appComponent, selectionPickerOpen, selectionItems, null, 6);
                composer.updateRememberedValue(pickerEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) pickerEffect, composer, pickerOpen);
            boolean selectionBackEnabled = isSelectionActive(selectionMode) && selected;
            boolean selectionBackChanged = composer.changed(selectedIds) | composer.changed(selectionMode);
            Object selectionBack = composer.rememberedValue();
            if (selectionBackChanged || selectionBack == empty) {
                selectionBack = new SelectionBackAction(selectedIds, selectionMode, selectionDialogOpen,
                        clearConfirmOpen, selectionPickerOpen, 1);
                composer.updateRememberedValue(selectionBack);
            }
            ChatWidgets.backHandler(selectionBackEnabled, (ValueSupplier) selectionBack, composer, 0, 0);
            boolean voiceBackEnabled = ((Boolean) voiceInputOpen.getValue() || (Boolean) voiceInputLocked.getValue())
                    && selected;
            boolean voiceBackChanged = composer.changed(voiceInputOpen) | composer.changed(voiceInputLocked)
                    | composer.changedInstance(secondRecorder);
            Object voiceBack = composer.rememberedValue();
            if (voiceBackChanged || voiceBack == empty) {
                voiceBack = new RecorderBackAction(secondRecorder, voiceInputOpen, voiceInputLocked, secondRecording,
                        5);
                composer.updateRememberedValue(voiceBack);
            }
            ChatWidgets.backHandler(voiceBackEnabled, (ValueSupplier) voiceBack, composer, 0, 0);
            Long observedChatId = getVoiceState(chatState).conversationId;
            Object observeCallback = composer.rememberedValue();
            if (observeCallback == empty) {
                observeCallback = new ToggleHandler(pendingAttachment, 21);
                composer.updateRememberedValue(observeCallback);
            }
            LazyItemSource.observeChat(observedChatId, selected, (BinaryFunction) observeCallback, composer, 384);
            WeakHashMap insetsCache = InsetsRegistry.cache;
            float bottomInset = PaddingUtils.asPaddingValues(androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6),
                    composer).bottomPadding();
            composer.startReplaceGroup(-1292580774);
            float imeBottom = androidx.compose.foundation.layout.WindowInsets_androidKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6).getBottom(density) / density.getDensity();
            composer.endReplaceGroup();
            float composerBottom = Float.compare(imeBottom, paneScaffoldDirective) > 0 ? imeBottom + 8.0F
                    : paneScaffoldDirective;
            List sourceMessages = getVoiceState(chatState).messages;
            Pair groupingMode = getVoiceState(chatState).recapUntil;
            boolean compactMode = getVoiceState(chatState).avatarEachMessage;
            TimelineState timeline = (TimelineState) timelineState.getValue();
            Long itemsChatId = getVoiceState(chatState).conversationId;
            boolean sourceChanged = composer.changed(sourceMessages) | composer.changed(groupingMode);
            boolean itemsChanged = composer.changed(compactMode) | sourceChanged | composer.changed(timeline)
                    | composer.changed(itemsChatId);
            Object itemsHolder = composer.rememberedValue();
            if (itemsChanged || itemsHolder == empty) {
                Iterable allMessages = getVoiceState(chatState).messages;
                ArrayList visibleMessages = new ArrayList<>();
                for (Object element : allMessages) {
                    ChatMessage message = (ChatMessage) element;
                    message.getClass();
                    // Hides plain user messages that only carry the wallet verification marker.
                    if (!ObjectsUtil.areEqual(message.role, "user") || message.images != null
                            || !TextMatch.contains(message.content,
                                    "[\u6e05\u548c\u94b1\u5305\u5df2\u9a8c\u8bc1\u4e8b\u4ef6:v1]")) {
                        visibleMessages.add(element);
                    }
                }
                ArrayList chatItemList = Lists.toMutableList(
                        buildChatItems(visibleMessages, getVoiceState(chatState).recapUntil,
                                getVoiceState(chatState).avatarEachMessage));
                itemsHolder = chatItemList;
                // Each timeline event goes before the first message that is not newer than it.
                for (TimelineEvent event : (List<TimelineEvent>) ChatWidgets.eventsFor(
                        (TimelineState) timelineState.getValue(), getVoiceState(chatState).conversationId)) {
                    int size = chatItemList.size();
                    int position = 0;
                    int insertAt = 0;
                    while (true) {
                        if (position >= size) {
                            insertAt = -1;
                            break;
                        }
                        Object entry = chatItemList.get(position);
                        position++;
                        KeyedValue2 item = (KeyedValue2) entry;
                        if (item instanceof MessageItem && ((MessageItem) item).message.createdAt <= event.time) {
                            break;
                        }
                        insertAt++;
                    }
                    if (insertAt < 0) {
                        insertAt = chatItemList.size();
                    }
                    chatItemList.add(insertAt, new ChatTimelineItem(event));
                }
                composer.updateRememberedValue(itemsHolder);
            }
            List chatItems = (List) itemsHolder;
            boolean linksChanged = composer.changed(getVoiceState(chatState).messages);
            Object linkedHolder = composer.rememberedValue();
            if (linksChanged || linkedHolder == empty) {
                Iterable allMessages = getVoiceState(chatState).messages;
                HashSet parents = new HashSet<>();
                linkedHolder = parents;
                for (ChatMessage message : (Iterable<ChatMessage>) allMessages) {
                    Long parentId = message.call;
                    if (parentId != null) {
                        parents.add(parentId);
                    }
                }
                composer.updateRememberedValue(linkedHolder);
            }
            HashSet linkedIds = (HashSet) linkedHolder;
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(LocalFonts.resolver);
            boolean styleChanged = composer.changed(getVoiceState(chatState).chatTextSize)
                    | composer.changed(fontResolver);
            Object styleHolder = composer.rememberedValue();
            if (styleChanged || styleHolder == empty) {
                styleHolder = new MessageTextStyle(getVoiceState(chatState).chatTextSize, fontResolver);
                composer.updateRememberedValue(styleHolder);
            }
            MessageTextStyle textStyle = (MessageTextStyle) styleHolder;
            androidx.compose.ui.hapticfeedback.HapticFeedback haptics = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.consume(CompositionLocalsHolder.haptics);
            Object patAnimatingHolder = composer.rememberedValue();
            if (patAnimatingHolder == empty) {
                patAnimatingHolder = ColorOps.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(patAnimatingHolder);
            }
            MutableState patAnimating = (MutableState) patAnimatingHolder;
            boolean patEnabled = getVoiceState(chatState).patBuzz;
            List messagesForPat = getVoiceState(chatState).messages;
            ListIterator backwards = messagesForPat.listIterator(messagesForPat.size());
            Object patCandidate;
            do {
                if (!backwards.hasPrevious()) {
                    patCandidate = null;
                    break;
                }
                patCandidate = backwards.previous();
            } while (!ObjectsUtil.areEqual(((ChatMessage) patCandidate).role, "pat"));
            ChatMessage lastPat = (ChatMessage) patCandidate;
            Object lastPatHolder = composer.rememberedValue();
            long selectionDialogChatId = -1L;
            if (lastPatHolder == empty) {
                lastPatHolder = ColorOps.mutableStateOf(-1L);
                composer.updateRememberedValue(lastPatHolder);
            }
            MutableState lastPatId = (MutableState) lastPatHolder;
            Long lastPatKey = lastPat != null ? Long.valueOf(lastPat.id) : null;
            boolean patChanged = composer.changedInstance(lastPat) | composer.changed(patEnabled)
                    | composer.changedInstance(haptics);
            Object patEffect = composer.rememberedValue();
            if (patChanged || patEffect == empty) {
                patEffect = new ChatKeyEffect(lastPat, patEnabled, haptics, lastPatId, null);
                composer.updateRememberedValue(patEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) patEffect, composer, lastPatKey);
            boolean patEnabledChanged = composer.changed(patEnabled);
            Object patHandlersHolder = composer.rememberedValue();
            if (patEnabledChanged || patHandlersHolder == empty) {
                patHandlersHolder = new PatHandlers(new PatAction(patEnabled, haptics, viewModel),
                        new StateResetter(patAnimating, 29));
                composer.updateRememberedValue(patHandlersHolder);
            }
            PatHandlers patHandlers = (PatHandlers) patHandlersHolder;
            Faces avatars;
            if (!getVoiceState(chatState).chatAvatars) {
                avatars = null;
            } else {
                String nickname;
                avatars = new Faces(
                        new Face(getVoiceState(chatState).userAvatar,
                                KotlinHelpers.orDefault(getVoiceState(chatState).userName, "\u6211")),
                        new Face(getVoiceState(chatState).aiAvatar,
                                (nickname = getVoiceState(chatState).partnerNickname) == null
                                        ? KotlinHelpers.orDefault(getVoiceState(chatState).aiName, "TA")
                                        : nickname));
            }
            Object scrollAnchorHolder = composer.rememberedValue();
            if (scrollAnchorHolder == empty) {
                scrollAnchorHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(scrollAnchorHolder);
            }
            MutableState scrollAnchor = (MutableState) scrollAnchorHolder;
            ChatMessage lastMessage = (ChatMessage) Lists.lastOrNull(getVoiceState(chatState).messages);
            Long lastMessageId = lastMessage != null ? Long.valueOf(lastMessage.id) : null;
            ChatNotice notice = getVoiceState(chatState).notice;
            String noticeText;
            Boolean noticeEmpty;
            if (notice != null && (noticeText = notice.text) != null) {
                noticeEmpty = noticeText.length() == 0;
            } else {
                noticeEmpty = null;
            }
            ChatNotice currentNotice = getVoiceState(chatState).notice;
            String noticeLink = currentNotice != null ? currentNotice.link : null;
            boolean scrollChanged = composer.changed(chatState) | composer.changedInstance(chatItems)
                    | composer.changedInstance(appComponent) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ChatStoreEffect(chatItems, appComponent, listState, chatState, scrollAnchor, null,
                        2);
                composer.updateRememberedValue(scrollEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(lastMessageId, noticeEmpty, noticeLink, (EffectBlock) scrollEffect,
                    composer);
            Integer scrollTarget = readScrollIndex(scrollIndex);
            boolean listStateChanged = composer.changed(listState);
            Object indexEffect = composer.rememberedValue();
            if (listStateChanged || indexEffect == empty) {
                indexEffect = new ScrollEffect(listState, scrollIndex, null, 15);
                composer.updateRememberedValue(indexEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) indexEffect, composer, scrollTarget);
            Boolean hasInput = !StringChecks.isBlank(readInput(inputText));
            Boolean cameraBusyValue = (Boolean) cameraBusy.getValue();
            cameraBusyValue.getClass();
            boolean inputChanged = composer.changedInstance(viewModel) | composer.changed(selected)
                    | composer.changed(inputText);
            Object inputEffect = composer.rememberedValue();
            if (inputChanged || inputEffect == empty) {
                inputEffect = new ChatKeyEffect(viewModel, selected, inputText, cameraBusy, null);
                composer.updateRememberedValue(inputEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(hasInput, isMessageSelected, cameraBusyValue,
                    (EffectBlock) inputEffect, composer);
            Object recordingScopeHolder = composer.rememberedValue();
            if (recordingScopeHolder == empty) {
                recordingScopeHolder = ColorUtils.rememberScope(composer);
                composer.updateRememberedValue(recordingScopeHolder);
            }
            CoroutineScope recordingScope = (CoroutineScope) recordingScopeHolder;
            Object focusHolder = composer.rememberedValue();
            if (focusHolder == empty) {
                focusHolder = new FocusRequester();
                composer.updateRememberedValue(focusHolder);
            }
            FocusRequester inputFocus = (FocusRequester) focusHolder;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(CompositionLocalsHolder.keyboard);
            ListUtilsHolder permissionContract = new ListUtilsHolder(4);
            boolean permissionChanged = composer.changed(chatState) | composer.changedInstance(secondRecorder)
                    | composer.changedInstance(playbackTasks) | composer.changedInstance(mediaPlayers)
                    | composer.changed(keyboard) | composer.changedInstance(clipboard);
            Object permissionResult = composer.rememberedValue();
            if (permissionChanged || permissionResult == empty) {
                permissionResult = new RecordingFinishHandler(secondRecorder, keyboard, clipboard, secondRecording,
                        secondRecorderBusy, firstRecording, chatState, resetDialogOpen, pendingAttachment,
                        playbackTasks, mediaPlayers, playingMessageId, secondStartTime, secondLevel);
                composer.updateRememberedValue(permissionResult);
            }
            ResultLauncher recordingPermission = ComposeLayout.rememberLauncher(permissionContract,
                    (BinaryFunction) permissionResult, composer, 0);
            Boolean secondRecordingKey = isSecondRecording(secondRecording);
            boolean stopChanged = composer.changedInstance(secondRecorder) | composer.changed(chatState)
                    | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                    | composer.changed(selected) | composer.changedInstance(viewModel) | composer.changed(inputText)
                    | composer.changed(voiceInputLocked) | composer.changed(keyboard);
            Object stopEffect = composer.rememberedValue();
            if (stopChanged || stopEffect == empty) {
                stopEffect = new RecordingStopEffect(secondRecorder, secondRecording, secondStartTime, secondLevel,
                        recordingScope, pendingAttachment, chatState, secondRecorderBusy, appComponent, selected,
                        viewModel, inputFocus, keyboard, inputText, voiceInputLocked, null);
                composer.updateRememberedValue(stopEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) stopEffect, composer, secondRecordingKey);
            Long resetChatId = getVoiceState(chatState).conversationId;
            boolean resetChanged = composer.changedInstance(secondRecorder) | composer.changed(chatState)
                    | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                    | composer.changed(selected) | composer.changedInstance(viewModel) | composer.changed(inputText)
                    | composer.changed(voiceInputLocked) | composer.changed(keyboard);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == empty) {
                resetEffect = new RecordingResetEffect(secondRecording, secondRecorder, recordingScope,
                        pendingAttachment, chatState, secondRecorderBusy, appComponent, selected, viewModel,
                        inputFocus, keyboard, inputText, voiceInputLocked, null);
                composer.updateRememberedValue(resetEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) resetEffect, composer, resetChatId);
            Object highlightedHolder = composer.rememberedValue();
            if (highlightedHolder == empty) {
                highlightedHolder = ColorOps.mutableStateOf(null);
                composer.updateRememberedValue(highlightedHolder);
            }
            MutableState highlightedMessageId = (MutableState) highlightedHolder;
            Long highlightedKey = (Long) highlightedMessageId.getValue();
            Object highlightEffect = composer.rememberedValue();
            if (highlightEffect == empty) {
                highlightEffect = new StateClearEffect(highlightedMessageId, null, 0);
                composer.updateRememberedValue(highlightEffect);
            }
            ColorUtils.launchedEffect((EffectBlock) highlightEffect, composer, highlightedKey);
            Object syncFlow = composer.rememberedValue();
            if (syncFlow == empty) {
                syncFlow = appComponent.sync.status;
                composer.updateRememberedValue(syncFlow);
            }
            MutableState syncState = FlowUtils.collectAsComposeState((StateFlow) syncFlow, composer);
            SyncStatus syncStatus = readSyncStatus(syncState);
            Long syncChatId = getVoiceState(chatState).conversationId;
            boolean syncChanged = composer.changed(syncState) | composer.changed(chatState)
                    | composer.changedInstance(chatItems) | composer.changed(listState)
                    | composer.changedInstance(appComponent);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncEffect(listState, appComponent, syncState, chatState, chatItems,
                        pendingAttachment, highlightedMessageId, callMessageId, null);
                composer.updateRememberedValue(syncEffect);
            }
            ColorUtils.launchedEffectWithThreeKeys(syncStatus, chatItems, syncChatId, (EffectBlock) syncEffect,
                    composer);
            long timelineCount = 0L;
            ChatScreenContent bottomBar = new ChatScreenContent(selectionMode, bottomInset, composerBottom, selectedIds,
                    chatState, recordingScope, appComponent, density, textStyle, inputText, expandedItems, viewModel,
                    voiceInputLocked, secondRecorder, selected, keyboard, voiceInputOpen, clipboard, inputFocus,
                    context, filePicker, firstRecorder, playbackTasks, mediaPlayers, scaledPaddingValues2,
                    selectionDialogOpen, clearConfirmOpen, selectionPickerOpen, musicDialogOpen, scaledPaddingValues,
                    noteTitles, groupEditOpen, groupNotesOpen, noteShareOpen, firstTransfer, pendingSong, platforms,
                    pendingAttachment, selectionBusy, highlightIndex, micReadyState, homeNavState, infoDialogOpen,
                    secondRecording, secondRecorderBusy, imagePicker, cameraVideoUri, cameraPhotoUri, cameraLauncher,
                    innerPadding, attachmentPicker, confirmDialogOpen, confirmPicker, recordingPermission, cameraBusy,
                    pendingCall, playingMessageId, memberDialog, firstRecording, resetDialogOpen, secondStartTime,
                    secondLevel, scrollIndex, firstStartTime, firstRecorderBusy, documentPicker, quickReplies,
                    reportResult, firstLevel);
            ChatLayouts.scaffold(null, ObjectsUtil.rememberComposableLambda(-311846721, bottomBar, composer),
                    ObjectsUtil.rememberComposableLambda(531880552,
                            new PlaybackPanel(composerBottom, density, avatars, replyMatcher, textStyle,
                                    patHandlers, innerPadding, (CallContext) composer.consume(LocalContext.PALETTE), highlightIndex, featureState,
                                    chatState, viewModel, bottomInset, listState, chatItems, recordingScope,
                                    appComponent, linkedIds, selectionMode, selectedIds, voiceInputOpen,
                                    voiceInputLocked, clipboard, playbackTasks, mediaPlayers, padding, coroutineScope,
                                    keyboard, context, inputText, expandedItems, patAnimating, firstTransfer,
                                    memberDialogBusy, pendingAttachment, profileDialogOpen, toolMessageId,
                                    callMessageId, playingMessageId, highlightedMessageId, inputFocus,
                                    partnerDialogOpen),
                            composer),
                    composer, 432);
            if (isClearConfirmOpen(clearConfirmOpen)) {
                composer.startReplaceGroup(-1376144956);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == empty) {
                    confirmAction = new ConfirmAction(clearBusy, clearConfirmOpen, selectionPickerOpen, 0);
                    composer.updateRememberedValue(confirmAction);
                }
                ValueSupplier onConfirm = (ValueSupplier) confirmAction;
                Object alternateAction = composer.rememberedValue();
                if (alternateAction == empty) {
                    alternateAction = new ConfirmAction(clearBusy, clearConfirmOpen, selectionPickerOpen, 1);
                    composer.updateRememberedValue(alternateAction);
                }
                ValueSupplier onAlternate = (ValueSupplier) alternateAction;
                Object closeAction = composer.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new StateCloser(clearConfirmOpen, 27);
                    composer.updateRememberedValue(closeAction);
                }
                SelectionDialogs.clearConfirmDialog(onConfirm, onAlternate, (ValueSupplier) closeAction, composer,
                        438);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1375840319);
                composer.endReplaceGroup();
            }
            if ((Boolean) selectionPickerOpen.getValue()) {
                composer.startReplaceGroup(-1375764276);
                List pickerItems = readSelectionItems(selectionItems);
                Long pickerChatId = getVoiceState(chatState).conversationId;
                if (pickerChatId != null) {
                    selectionDialogChatId = pickerChatId;
                }
                int selectedCount = ((Set) selectedIds.getValue()).size();
                boolean pickChanged = composer.changed(chatState) | composer.changed(selectedIds)
                        | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent)
                        | composer.changed(selectionMode);
                Object pickAction = composer.rememberedValue();
                if (pickChanged || pickAction == empty) {
                    pickAction = new SelectionPickAction(recordingScope, selectionBusy, selectionPickerOpen, chatState,
                            selectedIds, clearBusy, appComponent, pendingAttachment, selectionMode,
                            selectionDialogOpen, clearConfirmOpen);
                    composer.updateRememberedValue(pickAction);
                }
                BinaryFunction onPick = (BinaryFunction) pickAction;
                Object pickerClose = composer.rememberedValue();
                if (pickerClose == empty) {
                    pickerClose = new StateCloser(selectionPickerOpen, 29);
                    composer.updateRememberedValue(pickerClose);
                }
                SelectionDialogs.pickerDialog(pickerItems, selectionDialogChatId, selectedCount, onPick,
                        (ValueSupplier) pickerClose, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1374391007);
                composer.endReplaceGroup();
            }
            Object toolMatch;
            if (isSelectionDialogOpen(selectionDialogOpen)) {
                composer.startReplaceGroup(-1374325659);
                Object dismissHolder = composer.rememberedValue();
                if (dismissHolder == empty) {
                    dismissHolder = new DialogDismisser(selectionBusy, selectionDialogOpen, 8);
                    composer.updateRememberedValue(dismissHolder);
                }
                ValueSupplier onDismiss = (ValueSupplier) dismissHolder;
                ComposableLambda confirmButton = ObjectsUtil.rememberComposableLambda(-1065615892,
                        new SelectionDialogBody(chatState, selectedIds, recordingScope, appComponent, selectionMode,
                                selectionBusy, selectionDialogOpen, pendingAttachment, clearConfirmOpen,
                                selectionPickerOpen, focusController),
                        composer);
                ComposableLambda dismissButton = ObjectsUtil.rememberComposableLambda(-647727190,
                        new DialogButton(selectionDialogOpen, 8), composer);
                ComposableLambda title = ObjectsUtil.rememberComposableLambda(-229838488, new DialogButton(selectedIds, 10), composer);
                ComposableLambda text = StaticContent.selectionText;
                toolMatch = null;
                AlertDialogs.show(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                toolMatch = null;
                composer.startReplaceGroup(-1373160927);
                composer.endReplaceGroup();
            }
            if (isInfoOpen(infoDialogOpen)) {
                composer.startReplaceGroup(-1373128656);
                Object infoDismiss = composer.rememberedValue();
                if (infoDismiss == empty) {
                    infoDismiss = new StateResetter(infoDialogOpen, 11);
                    composer.updateRememberedValue(infoDismiss);
                }
                PaddingUtils.infoDialog((ValueSupplier) infoDismiss, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1373020063);
                composer.endReplaceGroup();
            }
            if (isConfirmOpen(confirmDialogOpen)) {
                composer.startReplaceGroup(-1372981065);
                boolean confirmStateChanged = composer.changed(confirmDialogOpen);
                Object confirmDismiss = composer.rememberedValue();
                if (confirmStateChanged || confirmDismiss == empty) {
                    confirmDismiss = new StateResetter(confirmDialogOpen, 13);
                    composer.updateRememberedValue(confirmDismiss);
                }
                ValueSupplier onDismiss = (ValueSupplier) confirmDismiss;
                boolean confirmResultChanged = composer.changedInstance(viewModel) | composer.changed(confirmDialogOpen);
                Object confirmResult = composer.rememberedValue();
                if (confirmResultChanged || confirmResult == empty) {
                    confirmResult = new ViewModelResultHandler(viewModel, confirmDialogOpen, scrollIndex,
                            pendingAttachment, 2);
                    composer.updateRememberedValue(confirmResult);
                }
                ColorUtils.confirmDialog(onDismiss, (BinaryFunction) confirmResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1372663935);
                composer.endReplaceGroup();
            }
            MemberDialogMode memberMode = readMemberDialog(memberDialog);
            if (memberMode == null) {
                composer.startReplaceGroup(-1372535689);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1372535688);
                List members = getVoiceState(chatState).isGroup ? getVoiceState(chatState).groupMembers
                        : KotlinHelpers.listOf(new ContactItem(getVoiceState(chatState).companionId,
                                getVoiceState(chatState).aiName, getVoiceState(chatState).aiAvatar,
                                getVoiceState(chatState).aiAvatarEmoji, null));
                boolean isGroup = getVoiceState(chatState).isGroup;
                Long storedCount = (Long) ((TimelineState) timelineState.getValue()).counters.get(0L);
                if (storedCount != null) {
                    timelineCount = storedCount;
                }
                boolean timelineLoading = ((TimelineState) timelineState.getValue()).loading;
                boolean memberDismissChanged = composer.changed(timelineState)
                        | composer.changedInstance(recordingScope) | composer.changedInstance(appComponent);
                Object memberDismiss = composer.rememberedValue();
                if (memberDismissChanged || memberDismiss == empty) {
                    memberDismiss = new MemberDialogDismiss(recordingScope, memberDialogBusy, timelineState,
                            appComponent, pendingAttachment, 3);
                    composer.updateRememberedValue(memberDismiss);
                }
                ValueSupplier onDismiss = (ValueSupplier) memberDismiss;
                Object memberClose = composer.rememberedValue();
                if (memberClose == empty) {
                    memberClose = new DialogDismisser(memberDialogBusy, memberDialog, 9);
                    composer.updateRememberedValue(memberClose);
                }
                ValueSupplier onClose = (ValueSupplier) memberClose;
                boolean memberActionChanged = composer.changed(chatState) | composer.changedInstance(recordingScope)
                        | composer.changedInstance(appComponent) | composer.changed(memberMode.ordinal());
                Object memberAction = composer.rememberedValue();
                if (memberActionChanged || memberAction == empty) {
                    memberAction = new MemberDialogAction(recordingScope, chatState, memberDialogBusy, appComponent,
                            memberMode, memberDialog, scrollIndex, pendingAttachment);
                    composer.updateRememberedValue(memberAction);
                }
                ChatWidgets.memberDialog(memberMode, members, isGroup, timelineCount, timelineLoading, onDismiss,
                        onClose, (ThreeArgFunction) memberAction, composer, 1572864);
                composer.endReplaceGroup();
            }
            if (isNoteShareOpen(noteShareOpen)) {
                composer.startReplaceGroup(-1369111583);
                List titles = (List) noteTitles.getValue();
                long partnerId = getVoiceState(chatState).companionId;
                boolean shareChanged = composer.changedInstance(viewModel);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ChatResultHandler(viewModel, noteShareOpen, 1);
                    composer.updateRememberedValue(shareAction);
                }
                BinaryFunction onShare = (BinaryFunction) shareAction;
                Object shareDismiss = composer.rememberedValue();
                if (shareDismiss == empty) {
                    shareDismiss = new StateResetter(noteShareOpen, 15);
                    composer.updateRememberedValue(shareDismiss);
                }
                noteShareDialog(titles, partnerId, onShare, (ValueSupplier) shareDismiss, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368834815);
                composer.endReplaceGroup();
            }
            if (isGroupEditOpen(groupEditOpen) && getVoiceState(chatState).isGroup) {
                composer.startReplaceGroup(-1368778550);
                ChatUiState groupState = getVoiceState(chatState);
                boolean editChanged = composer.changedInstance(viewModel);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new GroupEditAction(viewModel, groupEditOpen);
                    composer.updateRememberedValue(editAction);
                }
                EditCallback onEdit = (EditCallback) editAction;
                Object editDismiss = composer.rememberedValue();
                if (editDismiss == empty) {
                    editDismiss = new StateResetter(groupEditOpen, 16);
                    composer.updateRememberedValue(editDismiss);
                }
                ChatLayouts.groupEditDialog(groupState, onEdit, (ValueSupplier) editDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368387423);
                composer.endReplaceGroup();
            }
            if (isGroupNotesOpen(groupNotesOpen)) {
                composer.startReplaceGroup(-1368353850);
                List titles = (List) noteTitles.getValue();
                Iterable members = getVoiceState(chatState).groupMembers;
                ArrayList memberIdList = new ArrayList<>(KotlinHelpers.sizeOrDefault(members, 10));
                for (ContactItem member : (Iterable<ContactItem>) members) {
                    memberIdList.add(Long.valueOf(member.id));
                }
                Set memberIds = Lists.toSet(memberIdList);
                boolean notesChanged = composer.changedInstance(viewModel);
                Object notesAction = composer.rememberedValue();
                if (notesChanged || notesAction == empty) {
                    notesAction = new ChatResultHandler(viewModel, groupNotesOpen, 2);
                    composer.updateRememberedValue(notesAction);
                }
                BinaryFunction onNotes = (BinaryFunction) notesAction;
                Object notesDismiss = composer.rememberedValue();
                if (notesDismiss == empty) {
                    notesDismiss = new StateResetter(groupNotesOpen, 17);
                    composer.updateRememberedValue(notesDismiss);
                }
                groupNoteDialog(titles, memberIds, onNotes, (ValueSupplier) notesDismiss, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368051135);
                composer.endReplaceGroup();
            }
            ChatMessage dialogMessage = (ChatMessage) viewModel.dialogMessage.getValue();
            if (dialogMessage == null) {
                composer.startReplaceGroup(-1368018369);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1368018368);
                String dialogText = (String) viewModel.dialogText.getValue();
                boolean editable = viewModel.isDialogEditable();
                String subtitle = viewModel.dialogSubtitle();
                boolean editChanged = composer.changedInstance(viewModel);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new MessageEditAction(viewModel);
                    composer.updateRememberedValue(editAction);
                }
                BinaryFunction onEdit = (BinaryFunction) (FunctionReference) editAction;
                boolean confirmChanged2 = composer.changedInstance(viewModel);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged2 || confirmAction == empty) {
                    confirmAction = new MessageDialogAction(viewModel, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                ValueSupplier onConfirm = (ValueSupplier) (FunctionReference) confirmAction;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new MessageDialogAction(viewModel, 6);
                    composer.updateRememberedValue(dismissAction);
                }
                MessageDialogs.show(dialogMessage, dialogText, editable, subtitle, onEdit, onConfirm,
                        (ValueSupplier) (FunctionReference) dismissAction, composer, 0);
                composer.endReplaceGroup();
            }
            if (isResetOpen(resetDialogOpen)) {
                composer.startReplaceGroup(-1367729107);
                Object resetDismiss = composer.rememberedValue();
                if (resetDismiss == empty) {
                    resetDismiss = new StateResetter(resetDialogOpen, 18);
                    composer.updateRememberedValue(resetDismiss);
                }
                AlertDialogs.show((ValueSupplier) resetDismiss,
                        ObjectsUtil.rememberComposableLambda(1098737266, new DialogConfirmButton(innerPadding, resetDialogOpen, 2),
                                composer),
                        null, ObjectsUtil.rememberComposableLambda(1516625968, new DialogButton(resetDialogOpen, 11), composer),
                        StaticContent.resetTitle,
                        ObjectsUtil.rememberComposableLambda(-4024627, new DialogButton(chatState, 12), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1367187103);
                composer.endReplaceGroup();
            }
            if (isPartnerDialogOpen(partnerDialogOpen)) {
                composer.startReplaceGroup(-1367150988);
                String partnerName = getVoiceState(chatState).aiName;
                if (StringChecks.isBlank(partnerName)) {
                    partnerName = "TA";
                }
                Object partnerDismiss = composer.rememberedValue();
                if (partnerDismiss == empty) {
                    partnerDismiss = new StateResetter(partnerDialogOpen, 19);
                    composer.updateRememberedValue(partnerDismiss);
                }
                AlertDialogs.show((ValueSupplier) partnerDismiss,
                        ObjectsUtil.rememberComposableLambda(-2119676621, new DialogConfirmButton(innerPadding, partnerDialogOpen, 3),
                                composer),
                        null, ObjectsUtil.rememberComposableLambda(-1701787919, new DialogButton(partnerDialogOpen, 13), composer),
                        ObjectsUtil.rememberComposableLambda(-1283899217, new DialogText(3, partnerName), composer),
                        ObjectsUtil.rememberComposableLambda(1072528782, new DialogText(4, partnerName), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366615711);
                composer.endReplaceGroup();
            }
            PendingCall call = readPendingCall(pendingCall);
            if (call == null) {
                composer.startReplaceGroup(-1366568530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1366568529);
                String partnerName = getVoiceState(chatState).aiName;
                if (StringChecks.isBlank(partnerName)) {
                    partnerName = "TA";
                }
                Object callDismiss = composer.rememberedValue();
                if (callDismiss == empty) {
                    callDismiss = new StateResetter(pendingCall, 20);
                    composer.updateRememberedValue(callDismiss);
                }
                AlertDialogs.show((ValueSupplier) callDismiss,
                        ObjectsUtil.rememberComposableLambda(2027987876,
                                new CallConfirmButton(13, innerPadding, call, pendingCall, false), composer),
                        null, ObjectsUtil.rememberComposableLambda(2019988902, new DialogButton(pendingCall, 14), composer),
                        ObjectsUtil.rememberComposableLambda(2011989928, new CallDialogText(call, partnerName, 0), composer),
                        ObjectsUtil.rememberComposableLambda(-139493207, new CallDialogText(call, partnerName, 1), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
            Number callId = readCallMessageId(callMessageId);
            if (callId != null) {
                composer.startReplaceGroup(-1365685215);
                long callIdValue = callId.longValue();
                Iterator messageIterator = getVoiceState(chatState).messages.iterator();
                Object callMatch;
                ChatMessage candidate;
                do {
                    if (!messageIterator.hasNext()) {
                        callMatch = null;
                        break;
                    }
                    callMatch = messageIterator.next();
                    candidate = (ChatMessage) callMatch;
                } while (candidate.id != callIdValue || !ObjectsUtil.areEqual(candidate.role, "call"));
                ChatMessage callMessage = (ChatMessage) callMatch;
                if (callMessage == null) {
                    composer.startReplaceGroup(4462485);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(4462486);
                    Iterable allMessages = getVoiceState(chatState).messages;
                    ArrayList callParts = new ArrayList<>();
                    for (Object element : allMessages) {
                        Long parentId = ((ChatMessage) element).call;
                        if (parentId == null || parentId.longValue() != callIdValue) {
                            continue;
                        }
                        callParts.add(element);
                    }
                    String partnerName = getVoiceState(chatState).aiName;
                    String partnerLabel = StringChecks.isBlank(partnerName) ? "TA" : partnerName;
                    String userLabel = getVoiceState(chatState).userName;
                    if (StringChecks.isBlank(userLabel)) {
                        userLabel = "\u6211";
                    }
                    boolean callChanged = composer.changedInstance(viewModel) | composer.changed(callIdValue);
                    Object callAction = composer.rememberedValue();
                    if (callChanged || callAction == empty) {
                        callAction = new CallDismissAction(viewModel, callIdValue, callMessageId);
                        composer.updateRememberedValue(callAction);
                    }
                    ValueSupplier onAction = (ValueSupplier) callAction;
                    Object callClose = composer.rememberedValue();
                    if (callClose == empty) {
                        callClose = new StateResetter(callMessageId, 21);
                        composer.updateRememberedValue(callClose);
                    }
                    callDetailsDialog(callMessage, callParts, partnerLabel, userLabel, onAction,
                            (ValueSupplier) callClose, composer, 196608);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1365685216);
                composer.endReplaceGroup();
            }
            Number toolId = readToolMessageId(toolMessageId);
            if (toolId != null) {
                composer.startReplaceGroup(-1365134841);
                long toolIdValue = toolId.longValue();
                Iterator messageIterator = getVoiceState(chatState).messages.iterator();
                while (messageIterator.hasNext()) {
                    Object element = messageIterator.next();
                    ChatMessage candidate = (ChatMessage) element;
                    if (candidate.id == toolIdValue && ObjectsUtil.areEqual(candidate.role, "tool")) {
                        toolMatch = element;
                        break;
                    }
                }
                ChatMessage toolMessage = (ChatMessage) toolMatch;
                if (toolMessage == null) {
                    composer.startReplaceGroup(1086262650);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1086262651);
                    List allMessages = getVoiceState(chatState).messages;
                    boolean toolChanged = composer.changed(toolIdValue) | composer.changed(allMessages);
                    Object detailsHolder = composer.rememberedValue();
                    if (toolChanged || detailsHolder == empty) {
                        ToolRegistry registry = ToolCalls.registry;
                        detailsHolder = ToolCalls.detailsFor(getVoiceState(chatState).messages, toolMessage);
                        composer.updateRememberedValue(detailsHolder);
                    }
                    ToolCallDetails details = (ToolCallDetails) detailsHolder;
                    Object toolClose = composer.rememberedValue();
                    if (toolClose == empty) {
                        toolClose = new StateResetter(toolMessageId, 22);
                        composer.updateRememberedValue(toolClose);
                    }
                    toolCallDialog(details, (ValueSupplier) toolClose, composer, 48);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1365134842);
                composer.endReplaceGroup();
            }
            if (isProfileDialogOpen(profileDialogOpen)) {
                composer.startReplaceGroup(-1364831847);
                String partnerName = getVoiceState(chatState).aiName;
                String partnerRemark = getVoiceState(chatState).partnerRemark;
                boolean profileChanged = composer.changedInstance(viewModel);
                Object profileAction = composer.rememberedValue();
                if (profileChanged || profileAction == empty) {
                    profileAction = new ChatResultHandler(viewModel, profileDialogOpen, 3);
                    composer.updateRememberedValue(profileAction);
                }
                BinaryFunction onSave = (BinaryFunction) profileAction;
                Object profileClose = composer.rememberedValue();
                if (profileClose == empty) {
                    profileClose = new StateResetter(profileDialogOpen, 23);
                    composer.updateRememberedValue(profileClose);
                }
                profileDialog(3072, (ValueSupplier) profileClose, onSave, composer, partnerName, partnerRemark);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364578143);
                composer.endReplaceGroup();
            }
            ReportTarget reportTarget = (ReportTarget) viewModel.reportTarget.getValue();
            if (reportTarget == null) {
                composer.startReplaceGroup(-1364551360);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364551359);
                String reportSubtitle = viewModel.reportSubtitle();
                boolean submitChanged = composer.changedInstance(viewModel);
                Object submitAction = composer.rememberedValue();
                if (submitChanged || submitAction == empty) {
                    submitAction = new ReportSubmit(viewModel);
                    composer.updateRememberedValue(submitAction);
                }
                EffectBlock onSubmit = (EffectBlock) (FunctionReference) submitAction;
                boolean closeChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    closeAction = new MessageDialogAction(viewModel, 7);
                    composer.updateRememberedValue(closeAction);
                }
                ReportDialogs.reportDialog(reportTarget, reportSubtitle, onSubmit,
                        (ValueSupplier) (FunctionReference) closeAction, composer, 0);
                composer.endReplaceGroup();
            }
            ReportResult result = readReportResult(reportResult);
            if (result == null) {
                composer.startReplaceGroup(-1364399150);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1364399149);
                boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(result);
                Object resultAction = composer.rememberedValue();
                if (resultChanged || resultAction == empty) {
                    resultAction = new ReportAction(viewModel, result, reportResult, 12);
                    composer.updateRememberedValue(resultAction);
                }
                ValueSupplier onAction = (ValueSupplier) resultAction;
                Object resultClose = composer.rememberedValue();
                if (resultClose == empty) {
                    resultClose = new StateResetter(reportResult, 24);
                    composer.updateRememberedValue(resultClose);
                }
                ReportDialogs.resultDialog(result, onAction, (ValueSupplier) resultClose, composer, 384);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChatScreenRestarter(paneScaffoldDirective, scaledPaddingValues, innerPadding,
                    scaledPaddingValues2, padding, $changed));
        }
    }

    /** ChatScreenContent's dialogs by this class's names (ChatScreenDialogs, written from their calls above). */
    public static final void noteShareDialog(List titles, long partnerId, BinaryFunction onShare, ValueSupplier onDismiss, Composer composer, int changed) {
        ChatScreenDialogs.noteShareDialog(titles, partnerId, onShare, onDismiss, composer, 0);
    }

    public static final void groupNoteDialog(List titles, Set memberIds, BinaryFunction onShare, ValueSupplier onDismiss, Composer composer, int changed) {
        ChatScreenDialogs.groupNoteDialog(titles, memberIds, onShare, onDismiss, composer, 0);
    }

    public static final void callDetailsDialog(ChatMessage call, ArrayList parts, String partnerLabel, String userLabel, ValueSupplier onAction,
            ValueSupplier onClose, Composer composer, int changed) {
        ChatScreenDialogs.callDetailsDialog(call, parts, partnerLabel, userLabel, onAction, onClose, composer, 0);
    }

    public static final void toolCallDialog(ToolCallDetails details, ValueSupplier onClose, Composer composer, int changed) {
        ChatScreenDialogs.toolCallDialog(details, onClose, composer, 0);
    }

    public static final void profileDialog(int changed, ValueSupplier onClose, BinaryFunction onSave, Composer composer, String partnerName,
            String partnerRemark) {
        ChatScreenDialogs.profileDialog(onClose, onSave, partnerName, partnerRemark, composer, 0);
    }

    public static final void TextBubble(String text, boolean isMine, boolean isSent, nd1 bubbleInteraction, df1 composer, int i) {
        composer.b0(-1666284190);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = ((i & 0x180) == 0 ? i2 | (composer.g(isSent) ? 256 : 128) : i2) | (composer.h(bubbleInteraction) ? 2048 : 1024);
        if (composer.R(i3 & 1, (i3 & 0x493) != 1170)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            float alpha = isSent ? 1.0F : 0.5F;
            fk2 modifier = rb2.B(au1.m(av4.Q(androidx.compose.ui.draw.AlphaKt.alpha(ck2.b, alpha), isMine ? colors.accent : qa0.b(0.08F, colors.text), CornerShapes.CIRCLE), null, null, isSent, null,
                    null, bubbleInteraction, 24), 16.0F, 8.0F);
            yf2 measurePolicy = po.c(n2.h, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            ya4.b(text, null, isMine ? qa0.d : colors.text, ts1.v(14), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0xe & i3 | 0x186000, 0, 262058);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new TextBubbleUpdate(text, isMine, isSent, bubbleInteraction, i);
        }
    }

    public static final void VoiceBubble(fk2 modifier, boolean isMine, Function0 bubbleInteraction, Function1 onPlay, Function1 onPress, df1 composer, int i) {
        composer.b0(-993921566);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(isMine) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(bubbleInteraction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.h(onPlay) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.h(onPress) ? 16384 : 8192;
        }
        if (composer.R(i2 & 1, (i2 & 0x2493) != 9362)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            up2 interactionState = ts1.H(bubbleInteraction, composer);
            up2 playState = ts1.H(onPlay, composer);
            up2 pressState = ts1.H(onPress, composer);
            fk2 background = av4.Q(modifier, isMine ? colors.accent : qa0.b(0.1F, colors.text), zt1.q);
            Object cached = composer.O();
            Object empty = af0.a;
            if (cached == empty) {
                cached = new ActionDispatcher(16);
                composer.j0(cached);
            }
            fk2 touch = lq3.a(background, false, (Function1) cached);
            boolean changed = composer.f(interactionState) | composer.f(playState) | composer.f(pressState);
            Object cachedHandler = composer.O();
            if (changed || cachedHandler == empty) {
                cachedHandler = new PointerStateHandler(interactionState, playState, pressState);
                composer.j0(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            fk2 pointer = ModifierRef.of(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(touch, gk4.a, handler));
            yf2 measurePolicy = po.c(n2.l, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, pointer);
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            ImageVector icon = qu1.q();
            long tint = isMine ? qa0.d : colors.text;
            co1.a(icon, null, lw3.m(ck2.b, 22.0F), tint, composer, 432, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new VoiceBubbleUpdate(modifier, isMine, bubbleInteraction, onPlay, onPress, i);
        }
    }

    public static final void ImageGrid(List images, yd1 onImageClick, nd1 bubbleInteraction, df1 composer, int i) {
        ContentLambda setModifier = n2.E;
        ContentLambda setHash = n2.H;
        ContentLambda setLocals = n2.F;
        ContentLambda setPolicy = n2.G;
        composer.b0(534030248);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.f(images) : composer.h(images)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(onImageClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(bubbleInteraction) ? 256 : 128;
        }
        int minHeight = 1;
        if (composer.R(i2 & 1, (i2 & 0x93) != 146)) {
            AppRepository repository = AppComponents.appComponent(composer).getRepository();
            float maxWidth = bubbleMaxWidth(composer);
            uw0 width = (uw0) kotlin.comparisons.ComparisonsKt.minOf(new uw0(maxWidth), new uw0(240.0F));
            float widthValue = width.f;
            int size = images.size();
            ck2 base = ck2.b;
            androidx.compose.ui.layout.ContentScale contentScale = ai0.a;
            if (size == 1) {
                composer.a0(736642619);
                MessageImage image = (MessageImage) images.get(0);
                int imageWidth = image.width;
                String path = image.file;
                int imageHeight = image.height;
                float ratio = kotlin.ranges.RangesKt.coerceIn((float) imageWidth / (imageHeight >= 1 ? imageHeight : minHeight), 0.6F, 1.8F);
                File file = repository.fileFor(path);
                float scaledSize = ChatMentionContent.ImageTileSize * ratio;
                st1.a(file, "\u56fe\u7247",
                        au1.p(rb2.m(oi3.n(lw3.q(base, ((uw0) kotlin.comparisons.ComparisonsKt.minOf(width, new uw0(scaledSize))).f), ratio), vi3.a(18.0F)), bubbleInteraction,
                        new ImageClickLambda(24, onImageClick, path), 239), contentScale, composer, 1572912, 1976);
                composer.p(false);
            } else {
                composer.a0(737190699);
                fb0 columnPolicy = eb0.a(new tg(4.0F, true, new m31(3)), n2.t, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                b33 locals = composer.l();
                fk2 materialized = mi4.H(composer, base);
                composer.d0();
                float cellSize = (widthValue - 4.0F) / 2.0F;
                boolean inserting = composer.S;
                bg1 factory = y02.X;
                if (inserting) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                fw1.J(setPolicy, composer, columnPolicy);
                fw1.J(setLocals, composer, locals);
                fw1.J(setHash, composer, hashCode);
                fw1.I(composer);
                fw1.J(setModifier, composer, materialized);
                composer.a0(229039615);
                // Two images per row
                ArrayList rows = ka0.c0(images, 2);
                int rowCount = rows.size();
                int index = 0;
                while (index < rowCount) {
                    Object row = rows.get(index);
                    index++;
                    Iterable rowImages = (List) row;
                    gj3 rowPolicy = fj3.a(new tg(4.0F, true, new m31(3)), n2.q, composer, 6);
                    int rowHashCode = Long.hashCode(composer.T);
                    b33 rowLocals = composer.l();
                    fk2 rowMaterialized = mi4.H(composer, base);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    fw1.J(setPolicy, composer, rowPolicy);
                    fw1.J(setLocals, composer, rowLocals);
                    fw1.J(setHash, composer, rowHashCode);
                    fw1.I(composer);
                    fw1.J(setModifier, composer, rowMaterialized);
                    composer.a0(-404526317);
                    for (MessageImage image : (Iterable<MessageImage>) rowImages) {
                        File file = repository.fileFor(image.file);
                        fk2 cell = lw3.m(base, cellSize);
                        String path = image.file;
                        st1.a(file, "\u56fe\u7247", au1.p(rb2.m(cell, vi3.a(18.0F)), bubbleInteraction, new ImageClickLambda(24, onImageClick, path), 239),
                                contentScale, composer, 1572912, 1976);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda3(images, onImageClick, bubbleInteraction, i, 4);
        }
    }

    public static final void RecordingOverlay(ChatPermission chatPermission, boolean recording, long elapsedMs, float amplitude, boolean cancelling,
            String committedText, boolean transcribing, fk2 modifier, df1 composer, int i) {
        composer.b0(-328728424);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(chatPermission) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(recording) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.e(elapsedMs) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.c(amplitude) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.g(cancelling) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.f(committedText) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composer.g(transcribing) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer.f(modifier) ? 8388608 : 4194304;
        }
        if (composer.R(i2 & 1, (0x492493 & i2) != 4793490)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            dh1 background = colors.backgroundBrush();
            long dangerColor = colors.danger;
            fk2 container = rb2.B(ChatGlass.background(modifier, chatPermission, background, Shapes.DEFAULT, null), 16.0F, 10.0F);
            VerticalBiasAlignment verticalAlignment = n2.r;
            gj3 rowPolicy = fj3.a(vg.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, container);
            composer.d0();
            boolean inserting = composer.S;
            bg1 factory = y02.X;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ContentLambda setPolicy = n2.G;
            fw1.J(setPolicy, composer, rowPolicy);
            ContentLambda setLocals = n2.F;
            fw1.J(setLocals, composer, locals);
            Integer integer = hashCode;
            ContentLambda setHash = n2.H;
            fw1.J(setHash, composer, integer);
            fw1.I(composer);
            ContentLambda setModifier = n2.E;
            fw1.J(setModifier, composer, materialized);
            composer.a0(582807065);
            if (!recording) {
                composer.a0(582800864);
                ya4.b(committedText == null ? "" : committedText, null, colors.text, ts1.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(582906574);
                composer.p(false);
                long dotColor = cancelling ? dangerColor : colors.accent;
                ck2 base = ck2.b;
                fk2 dotBox = lw3.m(base, 22.0F);
                yf2 boxPolicy = po.c(n2.l, false);
                int boxHashCode = Long.hashCode(composer.T);
                b33 boxLocals = composer.l();
                fk2 boxMaterialized = mi4.H(composer, dotBox);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                fw1.J(setPolicy, composer, boxPolicy);
                fw1.J(setLocals, composer, boxLocals);
                hy2.t(boxHashCode, composer, setHash, composer);
                fw1.J(setModifier, composer, boxMaterialized);
                // Dot grows with the input amplitude
                po.a(av4.Q(lw3.m(base, 12.0F * amplitude + 10.0F), dotColor, Shapes.circle), composer, 0);
                composer.p(true);
                fu1.i(composer, lw3.q(base, 8.0F));
                Object[] args = new Object[1];
                long seconds = elapsedMs / 1000L;
                String format = seconds / 60L + ":%02d";
                args[0] = seconds % 60L;
                ya4.b(String.format(format, Arrays.copyOf(args, 1)), null, colors.text, ts1.v(15), zb1.i, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1597440, 0, 262058);
                fu1.i(composer, lw3.q(base, 12.0F));
                ya4.b(transcribing ? "\u518d\u70b9\u300c\u7ed3\u675f\u5f55\u97f3\u300d\u5b8c\u6210\u8f6c\u6587\u5b57"
                        : cancelling ? "\u677e\u5f00\u53d6\u6d88" : "\u677e\u5f00\u53d1\u9001\uff0c\u4e0a\u6ed1\u53d6\u6d88",
                        null, cancelling ? dangerColor : colors.textSecondary, ts1.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new RecordingOverlayUpdate(chatPermission, recording, elapsedMs, amplitude, cancelling, committedText, transcribing, modifier, i);
        }
    }

    public static final void RecordIconButton(nd1 callback, fk2 modifier, df1 composer, int i) {
        composer.b0(-2126064731);
        int i2 = (composer.h(callback) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            Card.card(modifier, null, null, new bh1(28.0F), new b03(24.0F, 24.0F, 24.0F, 24.0F),
                    au1.H(644248607, new ModelPromptContent(colors, callback, 2), composer), composer, i2 >> 3 & 0xe | 0x36000, 6);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new PhotoPreviewRecomposeCallback(i, 9, callback, modifier);
        }
    }

    public static final void ShowInputDialog(int i, nd1 onDismiss, yd1 onConfirm, df1 composer, String title, String hint) {
        composer.b0(-1043172670);
        int i2 = i | (composer.f(title) ? 4 : 2) | (composer.f(hint) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.R(i2 & 1, (i2 & 0x493) != 1170)) {
            Object cached = composer.O();
            if (cached == af0.a) {
                cached = ts1.D(hint == null ? "" : hint);
                composer.j0(cached);
            }
            up2 draft = (up2) cached;
            String message = z34.X(title) ? "TA" : title;
            av4.F(onDismiss, au1.H(-1144857846, new InputDialogLambda(onConfirm, draft, 1), composer), null,
                    au1.H(1867937164, new DialogSlotLambda(5, onDismiss), composer), fo.A,
                    au1.H(-55321265, new PhotoPreviewRecomposeCallback(7, message, draft), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ShowInputDialogUpdate(title, hint, onConfirm, onDismiss, i);
        }
    }

    public static final void NoticeBanner(String text, nd1 onDismiss, df1 composer, int i) {
        composer.b0(-523452016);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(onDismiss) ? 32 : 16;
        }
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            Card.show(au1.m(lw3.s(ck2.b, bubbleMaxWidth(composer), 1), null, null, false, null, null, onDismiss, 28), null, colors.surface,
                    new bh1(10.0F), new b03(10.0F, 5.0F, 10.0F, 5.0F), au1.H(-1073511594, new LabelLambda(text, colors, 3), composer),
                    composer, 221184, 2);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new NoticeBannerUpdate(text, onDismiss, i, 1);
        }
    }

    public static final void SmallLabel(String text, nd1 onDismiss, df1 composer, int i) {
        composer.b0(-1832500239);
        int i2 = (composer.f(text) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            ck2 base = ck2.b;
            fk2 rowModifier = rb2.C(lw3.c(base, 1.0F), 0.0F, 6.0F, 1);
            yf2 measurePolicy = po.c(n2.l, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            Card.show(au1.m(base, null, null, false, null, null, onDismiss, 28), null, colors.labelBackground, Shapes.DEFAULT,
                    new b03(12.0F, 4.0F, 12.0F, 4.0F), au1.H(-806782863, new LabelLambda(text, colors, 2), composer), composer, 224256, 2);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new NoticeBannerUpdate(text, onDismiss, i, 0);
        }
    }

    public static final boolean isFlagSet(up2 flag) {
        return (Boolean) flag.getValue();
    }

    public static final void setFlag(up2 flag, boolean value) {
        flag.setValue(value);
    }

    public static final void clearFlag(up2 flag) {
        flag.setValue(Boolean.FALSE);
    }

    public static final TransferMode getPlayerState(up2 state) {
        return (TransferMode) state.getValue();
    }

    public static final Sticker getPanelState(up2 state) {
        return (Sticker) state.getValue();
    }

    public static final ChatUiState getVoiceState(g14 state) {
        return (ChatUiState) state.getValue();
    }

    public static final String getStatusText(up2 state) {
        return (String) state.getValue();
    }

    public static final int getRetryCount(q03 counter) {
        return counter.g();
    }

    public static final int getRecordCount(q03 counter) {
        return counter.g();
    }

    public static final void launchRecordingUpload(VoiceRecorder recorder, CoroutineScope scope, up2 recordingActive, up2 errorText, up2 uiState,
            up2 busy, AppComponent appComponent, boolean pollTurnRef, ChatCallbacks callbacks, androidx.compose.ui.focus.FocusRequester clipboard,
            androidx.compose.ui.platform.SoftwareKeyboardController messagesRef, up2 pollAttempts, up2 retryCount, boolean cancelled) {
        if (!(Boolean) recordingActive.getValue()) {
            return;
        }
        recordingActive.setValue(Boolean.FALSE);
        if (cancelled) {
            recorder.cancel();
            return;
        }
        MomentAction recording = recorder.stop();
        if (recording == null) {
            errorText.setValue("\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed\u4e86\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21");
            return;
        }
        Long conversationId = ((ChatUiState) uiState.getValue()).conversationId;
        setExpanded(busy, true);
        cg0.E(scope, null, null, new SpeechTranscriptionLambda(appComponent, pollTurnRef, callbacks, conversationId, clipboard, messagesRef,
                errorText, recording, pollAttempts, retryCount, busy, null), 3);
    }

    public static final void finishRecording(VoiceRecorder recorder, ChatCallbacks callbacks, up2 recordingActive, up2 sending,
            up2 errorText, q03 sentCount, boolean cancelled) {
        if (!(Boolean) recordingActive.getValue()) {
            return;
        }
        Boolean off = Boolean.FALSE;
        recordingActive.setValue(off);
        sending.setValue(off);
        if (cancelled) {
            recorder.cancel();
            return;
        }
        MomentAction recording = recorder.stop();
        if (recording == null) {
            errorText.setValue("\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed\u4e86");
            return;
        }
        Long conversationId = ((ChatUiState) callbacks.uiState.getValue()).conversationId;
        AppServices appComponent = callbacks.app;
        if (conversationId == null) {
            appComponent.pendingUploads.j(la0.B(recording.file));
            errorText.setValue("\u6ca1\u53d1\u51fa\u53bb\uff0c\u518d\u8bd5\u4e00\u6b21");
            return;
        }
        ChatRepository repository = appComponent.chatRepository;
        long id = conversationId;
        QuoteInfo quote = (QuoteInfo) callbacks.quote.getValue();
        long localId = repository.nextLocalId();
        cg0.E(repository.scope, null, null, new SendVoiceMessageTask(repository, id, localId, recording, quote, null), 3);
        callbacks.setQuote(null);
        sentCount.h(sentCount.g() + 1);
    }

    public static final ProvidableLocal LocalNestedBubble;
    public static final ProvidableLocal LocalSecondaryBubble;
    public static final float MediumGap;
    public static final float TinyGap;
    public static final float WideGap;
    /** A single picture's largest height (ImageGrid; the pieces' joined ImageSize is the avatar's). */
    public static final float ImageTileSize;

    // The joined pieces' fields, which no piece initialises (each piece had its own; their values come from their use):
    // the avatars local is the one bubbleMaxWidth reads (Faces), the nested-bubble marker the other null-default local;
    // an avatar is avatarSize wide with avatarGap after it, a row without one is indented by both (avatarColumnWidth);
    // the input bar is 48 dp high; a single picture is at most 200 dp high. The others are read by no line.
    static {
        titleStyle = localAvatar;
        bodyStyle = new nz0(0, new IntLambda(12));
        LocalNestedBubble = secondaryLocal;
        LocalSecondaryBubble = new nz0(0, new IntLambda(13));
        ImageSize = avatarSize;
        LargeGap = avatarGap;
        SmallGap = avatarColumnWidth;
        ImageTileSize = 200.0f;
        MinBubbleWidth = 40.0f;
        MaxBubbleWidth = 48.0f;
        ListMaxHeight = 240.0f;
        TabRowHeight = 40.0f;
        EmojiGridHeight = 260.0f;
        StickerGridHeight = 260.0f;
        layoutSpacing = 8.0f;
        layoutPadding = 12.0f;
        layoutSize = 40.0f;
        MediumGap = 8.0f;
        TinyGap = 4.0f;
        WideGap = 16.0f;
    }


    public static final void renderMessageItem(ChatMessage message, String display, boolean isUser, Function1 onOptionClick, Composer composer2, int $changed) {
        String iconKey = message.iconKey;
        composer2.startRestartGroup(-1010966075);
        int $dirty = $changed | (composer2.changed(message) ? 4 : 2) | (composer2.changed(display) ? 32 : 16) | (composer2.changedBoolean(isUser) ? 256 : 128) | (composer2.changedInstance(onOptionClick) ? 2048 : 1024);
        RestartScope endRestartGroup;
        MessageItemRestarter block;
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            boolean keyChanged = composer2.changed(iconKey);
            Object rememberedValue = composer2.rememberedValue();
            if (keyChanged || rememberedValue == ComposerState.EMPTY) {
                IconRegistry imageSource = IconCatalog.REGISTRY;
                rememberedValue = IconCatalog.find(iconKey);
                composer2.updateRememberedValue(rememberedValue);
            }
            IconEntry dotaIcon = (IconEntry) rememberedValue;
            if (dotaIcon == null) {
                endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new MessageItemRestarter(message, display, isUser, onOptionClick, $changed, 0);
                    endRestartGroup.restartBlock = block;
                    return;
                }
                return;
            }
            String name = TextExtensions.isBlank(display) ? "TA" : display;
            float startPadding = composer2.consume(ChatMentionContent.LocalNestedBubble) != null ? SmallGap : 0.0f;
            Card.show(SizeModifiers.maxWidth(PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, startPadding, 0.0f, 0.0f, 0.0f, 14), bubbleMaxWidth(composer2), 1), null, palette.messageBubbleColor(), new bh1(20.0f),
                    new EdgePadding(16.0f, 14.0f, 16.0f, 14.0f), ComposeUtils.composableLambda(-1828156737, new BubbleContent(dotaIcon, palette, name, isUser, onOptionClick), composer2), composer2,
                    221184, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new MessageItemRestarter(message, display, isUser, onOptionClick, $changed, 1);
        endRestartGroup.restartBlock = block;
    }

    public static final void renderMessageList(String label, List messages, Function1 onOptionClick, Composer composer2, int $changed) {
        composer2.startRestartGroup(-65888016);
        int $dirty = $changed | (composer2.changedInstance(label) ? 4 : 2) | (composer2.changed(messages) ? 32 : 16);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            float startPadding = composer2.consume(ChatMentionContent.LocalNestedBubble) != null ? SmallGap : 0.0f;
            Object[] inputs = {label};
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new InitialStateFactory(6);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer2, 48);
            // true when any message reports a failed or erroneous result
            boolean hasFailure;
            search: {
                if (!messages.isEmpty()) {
                    Iterator it = messages.iterator();
                    while (it.hasNext()) {
                        String resultText = ((ChatMessage) it.next()).note;
                        if (resultText == null) {
                            resultText = "";
                        }
                        if (TextExtensions.startsWith(resultText, "没成：", false) || StringPrefix.contains(resultText, "出错了", false)) {
                            hasFailure = true;
                            break search;
                        }
                    }
                }
                hasFailure = false;
            }
            long tint = palette.dark ? UiKit.colorOf(4280690218L) : Colors.FALLBACK;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(base, 1.0f), startPadding, 0.0f, 0.0f, 0.0f, 14);
            ColumnPolicy verticalGap = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new AlignmentLambda(3)), LayoutConstants.LIST_ALIGNMENT, composer2, 6);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, verticalGap);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            Modifier bubbleModifier = SizeModifiers.maxWidth(base, bubbleMaxWidth(composer2), 1);
            boolean stateChanged = composer2.changed(expanded$delegate);
            Object rememberedValue2 = composer2.rememberedValue();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(expanded$delegate, 10);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Card.show(ComposeUtils.clickable(bubbleModifier, null, null, false, null, null, (Function0) rememberedValue2, 28), null, palette.cardColor, new bh1(14.0f),
                    new EdgePadding(8.0f, 5.0f, 10.0f, 5.0f), ComposeUtils.composableLambda(1525414496, new MessageListHeader(messages, palette, hasFailure, tint, expanded$delegate), composer2), composer2, 196608,
                    2);
            if ((Boolean) expanded$delegate.getValue()) {
                composer2.startReplaceGroup(-1833287149);
                for (ChatMessage opt : (List<ChatMessage>) messages) {
                    String optionText = opt.note;
                    if (optionText == null) {
                        optionText = "";
                    }
                    ImageVector icon = OptionIcons.defaultIcon();
                    boolean isFailureOption = TextExtensions.startsWith(optionText, "没成：", false) || StringPrefix.contains(optionText, "出错了", false);
                    boolean optChanged = composer2.changedInstance(opt);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (optChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new OptionClickAction(23, onOptionClick, opt);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    renderSelectableOption(optionText, icon, false, false, isFailureOption, (Function0) rememberedValue3, composer2, 0, 12);
                }
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1833063236);
                composer2.end(false);
            }
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new MessageListRestarter(label, messages, onOptionClick, $changed, 12);
    }

    public static final void renderSelectableOption(String text, ImageVector icon, boolean selected, boolean isTip, boolean isError, Function0 onClick, Composer composer2, int $changed, int $default) {
        composer2.startRestartGroup(-1730780539);
        int $dirty = (composer2.changed(text) ? 4 : 2) | $changed | (composer2.changed(icon) ? 32 : 16);
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedBoolean(selected) ? 256 : 128;
        }
        int tipDefault = $default & 8;
        if (tipDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changedBoolean(isTip) ? 2048 : 1024;
        }
        int errorDefault = $default & 0x10;
        int $dirty2;
        if (errorDefault != 0) {
            $dirty2 = $dirty | 0x6000;
        } else {
            $dirty2 = $dirty | (composer2.changedBoolean(isError) ? 16384 : 8192);
        }
        int clickDefault = $default & 0x20;
        int $dirty3;
        Function0 function0;
        if (clickDefault != 0) {
            $dirty3 = $dirty2 | 0x30000;
            function0 = onClick;
        } else {
            function0 = onClick;
            $dirty3 = $dirty2 | (composer2.changedInstance(onClick) ? 131072 : 65536);
        }
        if (composer2.shouldExecute($dirty3 & 1, (0x12493 & $dirty3) != 74898)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (tipDefault != 0) {
                isTip = false;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            if (clickDefault != 0) {
                function0 = null;
            }
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            float tipIndent;
            if (composer2.consume(LocalNestedBubble) != null) {
                tipIndent = ChatMentionContent.SmallGap;
            } else {
                tipIndent = 0.0f;
            }
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(base, 1.0f), isTip ? 0.0f : tipIndent, 0.0f, isTip ? tipIndent : 0.0f, 0.0f, 10);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(isTip ? LayoutConstants.TIP_ALIGNMENT : LayoutConstants.OPTION_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            Card.show(SizeModifiers.maxWidth(base, bubbleMaxWidth(composer2), 1), null, palette.cardColor, new bh1(14.0f), new EdgePadding(10.0f, 6.0f, 12.0f, 6.0f),
                    ComposeUtils.composableLambda(-404562427, new OptionContent(function0, isError, icon, palette, selected, text), composer2), composer2, 196608, 2);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new OptionRestarter(text, icon, selected, isTip, isError, function0, $changed, $default);
    }

    public static final void renderLabeledRow(String label, Long startTime, Object payload, Composer composer2, int $changed) {
        composer2.startRestartGroup(1393053130);
        int $dirty = (composer2.changed(label) ? 4 : 2) | $changed | (composer2.changed(startTime) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(payload) ? 256 : 128;
        }
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            float titleGap = composer2.consume(LocalNestedBubble) != null ? SmallGap : 0.0f;
            Modifier modifier2 = PaddingModifiers.paddingEach(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), titleGap, 0.0f, 0.0f, 0.0f, 14);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.LABEL_ROW_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier2);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            renderLabeledCard(label, startTime, payload, composer2, $dirty & 0x3fe);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new LabeledRowRestarter(label, startTime, payload, $changed, 0);
    }

    public static final void renderLabeledCard(String label, Long startTime, Object payload, Composer composer2, int $changed) {
        composer2.startRestartGroup(433782151);
        int $dirty = (composer2.changed(label) ? 4 : 2) | $changed | (composer2.changed(startTime) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(payload) ? 256 : 128;
        }
        boolean noData = false;
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Object[] inputs = {payload};
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new InitialStateFactory(7);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState expanded$delegate = (MutableState) Saveables.rememberSaveable(inputs, (Function0) rememberedValue, composer2, 48);
            if (startTime == null) {
                noData = true;
            }
            Modifier modifier = SizeModifiers.maxWidth(EmptyModifier.INSTANCE, bubbleMaxWidth(composer2), 1);
            boolean stateChanged = composer2.changed(expanded$delegate);
            Object rememberedValue2 = composer2.rememberedValue();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(expanded$delegate, 14);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Card.show(ComposeUtils.clickable(modifier, null, null, false, null, null, (Function0) rememberedValue2, 28), null, palette.cardColor, new bh1(14.0f),
                    new EdgePadding(10.0f, 6.0f, 12.0f, 6.0f), ComposeUtils.composableLambda(-1090871807, new BubbleContent(label, palette, noData, startTime, expanded$delegate), composer2), composer2, 196608,
                    2);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new LabeledRowRestarter(label, startTime, payload, $changed, 1);
    }

    public static final void writeToggle(MutableState up, boolean value) {
        up.setValue(value);
    }

    public static final void writeFlag(MutableState up, boolean value) {
        up.setValue(value);
    }

    public static final List readList(MutableState up) {
        return (List) up.getValue();
    }

    public static final List readEntries(MutableState mutableState$iv) {
        return (List) mutableState$iv.getValue();
    }

    public static final void renderTruncatedText(String display, String waFullText, Composer composer2, int $changed) {
        String fullText = waFullText;
        composer2.startRestartGroup(-415356610);
        int $dirty = $changed | (composer2.changed(waFullText) ? 32 : 16);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Clipboard clipboard = (Clipboard) composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboard());
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = CoroutineScopes.create(composer2);
                composer2.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            // only the first 20000 characters are shown; copying still takes the full text
            String displayFullText = waFullText.length() > 20000
                    ? TextExtensions.take(20000, waFullText)
                    .concat("\n…（太长，这里只显示前 20000 字，复制的是全文）")
                    : fullText;
            Modifier modifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f);
            androidx.compose.ui.Alignment.Vertical bottomStart = LayoutConstants.TEXT_ROW_ALIGNMENT;
            RowPolicy expandedBoxAlign = RowLayout.measurePolicy(Arrangements.SPREAD, bottomStart, composer2, 54);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, expandedBoxAlign);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            TextComponent.render(display, null, palette.secondaryTextColor, TextUnits.sp(12), FontWeights.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0,
                    262058);
            boolean invalid$iv = composer2.changedInstance(scope) | composer2.changedInstance(clipboard) | ($dirty & 0x70) == 32;
            Object rememberedValue2 = composer2.rememberedValue();
            if (invalid$iv || rememberedValue2 == empty) {
                CopyTextAction copyAction = new CopyTextAction(scope, clipboard, display, waFullText, 2);
                composer2.updateRememberedValue(copyAction);
                rememberedValue2 = copyAction;
            }
            IconButtons.iconButton((Function0) rememberedValue2, null, false, null, null, null, StaticContents.COPY_BUTTON_CONTENT, composer2, 805306368, 510);
            composer2.end(true);
            androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(androidx.compose.ui.Modifier.Companion, ComposeUtils.composableLambda(-1460703429, new TruncatedTextContent(palette, displayFullText, 0), composer2), composer2, 48, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new PhotoPreviewRecomposeCallback($changed, 8, display, waFullText);
    }

    public static final boolean readToggle(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final boolean readVisible(MutableState mutableState$iv) {
        return (Boolean) mutableState$iv.getValue();
    }

    public static final boolean readSelected(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final boolean readExpanded(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final boolean readShowing(MutableState up) {
        return (Boolean) up.getValue();
    }

    public static final void renderDurationBadge(long startTime, Composer composer2, int $changed) {
        composer2.startRestartGroup(1725716028);
        int $dirty = (composer2.changedLong(startTime) ? 4 : 2) | $changed;
        if (composer2.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            Modifier modifier = PaddingModifiers.paddingAxes(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 6.0f, 1);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.BADGE_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals collectedParams = composer2.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer2, modifier);
            ComposeNode2.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.CREATE_NODE);
            } else {
                composer2.useNode();
            }
            NodeUpdater.applySetting(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
            NodeUpdater.applySetting(LayoutConstants.SET_LOCALS, composer2, collectedParams);
            Integer keyHashValue = keyHash;
            NodeUpdater.applySetting(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
            NodeUpdater.syncCompositeKey(composer2);
            NodeUpdater.applySetting(LayoutConstants.SET_MODIFIER, composer2, composed);
            Card.show(EmptyModifier.INSTANCE, null, palette.badgeColor, Shapes.circle, new EdgePadding(12.0f, 4.0f, 12.0f, 4.0f), ComposeUtils.composableLambda(2076854972, new DurationBadgeContent(startTime, palette), composer2),
                    composer2, 224256, 2);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new DurationBadgeRestarter($changed, startTime);
    }

    public static final void renderActionPanel(DialogSpec adviceTabs, Function0 onCancel, Composer composer2, int $changed) {
        composer2.startRestartGroup(-699028710);
        int $dirty = $changed | (composer2.changed(adviceTabs) ? 4 : 2);
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            UiKit.alertDialog(onCancel, ComposeUtils.composableLambda(-1187587230, new DialogButtonContent(7, onCancel), composer2), null, null, ComposeUtils.composableLambda(-187345818, new DialogTextContent(adviceTabs, 0), composer2),
                    ComposeUtils.composableLambda(-1011027289, new DialogTextContent(adviceTabs, 1), composer2), null, 0L, 0L, 0L, 0L, null, composer2, 1769526, 16284);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new PhotoPreviewRecomposeCallback($changed, 12, adviceTabs, onCancel);
    }

    public static final void renderVoiceBubble(MomentAction voice, boolean isUser, boolean playing, String caption, boolean highlighted, Function0 onClick, Function0 onLongClick, Long startTime, Composer composer2,
            int $changed) {
        composer2.startRestartGroup(232911234);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.changed(voice) : composer2.changedInstance(voice)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.changedBoolean(isUser) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedBoolean(playing) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changed(caption) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer2.changedBoolean(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        int $dirty2 = (0xc00000 & $changed) == 0 ? $dirty | (composer2.changed(startTime) ? 8388608 : 4194304) : $dirty;
        if (composer2.shouldExecute($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            composer2.startDefaults();
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            CallContext palette = (CallContext) composer2.consume(LocalContext.PALETTE);
            long bubbleColor = PlayableBubble.backgroundColor(isUser, startTime, null, composer2, 4);
            // bubble grows with the clip length, capped at one minute
            float width = Ranges.coerceIn(voice.durationMs / 60000.0f, 0.0f, 1.0f) * 150.0f + 92.0f;
            PlayableBubble.render(isUser, ObjectsUtil.combinedClickable(SizeModifiers.widthRange(EmptyModifier.INSTANCE, width, bubbleMaxWidth(composer2)), onLongClick, onClick, 0), startTime, null,
                    ComposeUtils.composableLambda(-1434706531, new VoiceBubbleContent(caption, bubbleColor, highlighted, playing, voice), composer2), composer2, $dirty2 >> 3 & 0xe | 0x6000 | $dirty2 >> 15 & 0x380,
                    8);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.restartBlock = new VoiceBubbleRestarter(voice, isUser, playing, caption, highlighted, onClick, onLongClick, startTime, $changed);
    }

    /*
     * The restart blocks of the composables above (R8 merged them into the code's restart lambdas): each calls its
     * composable again with the captured arguments and the caller's changed bits, as Compose's restart scope does.
     */

    static final class MessageTimeHeaderContent implements BinaryFunction {
        final int changed;
        final long nowMs;
        final nd1 onMenuDismiss;
        final yd1 onRecall;
        final List timestamp;

        MessageTimeHeaderContent(int changed, int kind, long nowMs, nd1 onMenuDismiss, yd1 onRecall, List timestamp) {
            this.changed = changed;
            this.nowMs = nowMs;
            this.onMenuDismiss = onMenuDismiss;
            this.onRecall = onRecall;
            this.timestamp = timestamp;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            MessageTimeHeader(timestamp, nowMs, onRecall, onMenuDismiss, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class SelectionBarRestarter implements BinaryFunction {
        final List selectedIds;
        final Set onAction;
        final yd1 onDelete;
        final nd1 onRecall;
        final int changed;

        SelectionBarRestarter(List selectedIds, Set onAction, yd1 onDelete, nd1 onRecall, int changed) {
            this.selectedIds = selectedIds;
            this.onAction = onAction;
            this.onDelete = onDelete;
            this.onRecall = onRecall;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            SelectionBar(selectedIds, onAction, onDelete, onRecall, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class MessageBodyRestarter implements BinaryFunction {
        final Session2 messageEntry;
        final String onAction;
        final yd1 onRecall;
        final int changed;

        MessageBodyRestarter(Session2 messageEntry, String onAction, yd1 onRecall, int changed) {
            this.messageEntry = messageEntry;
            this.onAction = onAction;
            this.onRecall = onRecall;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            MessageBody(messageEntry, onAction, onRecall, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class QuoteBubbleRestarter implements BinaryFunction {
        final McpTool quote;
        final String senderName;
        final yd1 colors;
        final int changed;

        QuoteBubbleRestarter(McpTool quote, String senderName, yd1 colors, int changed) {
            this.quote = quote;
            this.senderName = senderName;
            this.colors = colors;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            QuoteBubble(quote, senderName, colors, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class TextBubbleUpdate implements BinaryFunction {
        final String text;
        final boolean isMine;
        final boolean isSent;
        final nd1 bubbleInteraction;
        final int changed;

        TextBubbleUpdate(String text, boolean isMine, boolean isSent, nd1 bubbleInteraction, int changed) {
            this.text = text;
            this.isMine = isMine;
            this.isSent = isSent;
            this.bubbleInteraction = bubbleInteraction;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            TextBubble(text, isMine, isSent, bubbleInteraction, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class VoiceBubbleUpdate implements BinaryFunction {
        final fk2 modifier;
        final boolean isMine;
        final Function0 bubbleInteraction;
        final Function1 onPlay;
        final Function1 onPress;
        final int changed;

        VoiceBubbleUpdate(fk2 modifier, boolean isMine, Function0 bubbleInteraction, Function1 onPlay, Function1 onPress, int changed) {
            this.modifier = modifier;
            this.isMine = isMine;
            this.bubbleInteraction = bubbleInteraction;
            this.onPlay = onPlay;
            this.onPress = onPress;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            VoiceBubble(modifier, isMine, bubbleInteraction, onPlay, onPress, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class RecordingOverlayUpdate implements BinaryFunction {
        final ChatPermission chatPermission;
        final boolean recording;
        final long elapsedMs;
        final float amplitude;
        final boolean cancelling;
        final String committedText;
        final boolean transcribing;
        final fk2 modifier;
        final int changed;

        RecordingOverlayUpdate(ChatPermission chatPermission, boolean recording, long elapsedMs, float amplitude, boolean cancelling,
                String committedText, boolean transcribing, fk2 modifier, int changed) {
            this.chatPermission = chatPermission;
            this.recording = recording;
            this.elapsedMs = elapsedMs;
            this.amplitude = amplitude;
            this.cancelling = cancelling;
            this.committedText = committedText;
            this.transcribing = transcribing;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            RecordingOverlay(chatPermission, recording, elapsedMs, amplitude, cancelling, committedText, transcribing, modifier,
                    Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }


    static final class ShowInputDialogUpdate implements BinaryFunction {
        final String title;
        final String hint;
        final yd1 onConfirm;
        final nd1 onDismiss;
        final int changed;

        ShowInputDialogUpdate(String title, String hint, yd1 onConfirm, nd1 onDismiss, int changed) {
            this.title = title;
            this.hint = hint;
            this.onConfirm = onConfirm;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            ShowInputDialog(ComposeFactory.updateChangedFlags(changed | 1), onDismiss, onConfirm, Composer.wrap(composer), title, hint);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** NoticeBanner's (kind 1) and SmallLabel's (kind 0) restart blocks. */
    static final class NoticeBannerUpdate implements BinaryFunction {
        final String text;
        final nd1 onDismiss;
        final int changed;
        final int kind;

        NoticeBannerUpdate(String text, nd1 onDismiss, int changed, int kind) {
            this.text = text;
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            if (kind == 1) {
                NoticeBanner(text, onDismiss, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            } else {
                SmallLabel(text, onDismiss, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class MessageItemRestarter implements BinaryFunction {
        final ChatMessage message;
        final String display;
        final boolean isUser;
        final Function1 onOptionClick;
        final int changed;

        MessageItemRestarter(ChatMessage message, String display, boolean isUser, Function1 onOptionClick, int changed, int kind) {
            this.message = message;
            this.display = display;
            this.isUser = isUser;
            this.onOptionClick = onOptionClick;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderMessageItem(message, display, isUser, onOptionClick, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class MessageListRestarter implements BinaryFunction {
        final String label;
        final List messages;
        final Function1 onOptionClick;
        final int changed;

        MessageListRestarter(String label, List messages, Function1 onOptionClick, int changed, int kind) {
            this.label = label;
            this.messages = messages;
            this.onOptionClick = onOptionClick;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderMessageList(label, messages, onOptionClick, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class OptionRestarter implements BinaryFunction {
        final String text;
        final ImageVector icon;
        final boolean selected;
        final boolean isTip;
        final boolean isError;
        final Function0 onClick;
        final int changed;
        final int defaults;

        OptionRestarter(String text, ImageVector icon, boolean selected, boolean isTip, boolean isError, Function0 onClick, int changed, int defaults) {
            this.text = text;
            this.icon = icon;
            this.selected = selected;
            this.isTip = isTip;
            this.isError = isError;
            this.onClick = onClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderSelectableOption(text, icon, selected, isTip, isError, onClick, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** renderLabeledRow's (kind 0) and renderLabeledCard's (kind 1) restart blocks. */
    static final class LabeledRowRestarter implements BinaryFunction {
        final String label;
        final Long startTime;
        final Object payload;
        final int changed;
        final int kind;

        LabeledRowRestarter(String label, Long startTime, Object payload, int changed, int kind) {
            this.label = label;
            this.startTime = startTime;
            this.payload = payload;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            if (kind == 0) {
                renderLabeledRow(label, startTime, payload, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            } else {
                renderLabeledCard(label, startTime, payload, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class DurationBadgeRestarter implements BinaryFunction {
        final int changed;
        final long startTime;

        DurationBadgeRestarter(int changed, long startTime) {
            this.changed = changed;
            this.startTime = startTime;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderDurationBadge(startTime, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class VoiceBubbleRestarter implements BinaryFunction {
        final MomentAction voice;
        final boolean isUser;
        final boolean playing;
        final String caption;
        final boolean highlighted;
        final Function0 onClick;
        final Function0 onLongClick;
        final Long startTime;
        final int changed;

        VoiceBubbleRestarter(MomentAction voice, boolean isUser, boolean playing, String caption, boolean highlighted, Function0 onClick,
                Function0 onLongClick, Long startTime, int changed) {
            this.voice = voice;
            this.isUser = isUser;
            this.playing = playing;
            this.caption = caption;
            this.highlighted = highlighted;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
            this.startTime = startTime;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderVoiceBubble(voice, isUser, playing, caption, highlighted, onClick, onLongClick, startTime, Composer.wrap(composer),
                    ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class MessageItemRestart implements BinaryFunction {
        final ChatMessage message;
        final boolean showLabel;
        final boolean canRetry;
        final nd1 onRetry;
        final nd1 onDelete;
        final nd1 onMultiSelect;
        final nd1 onRecall;
        final nd1 onEdit;
        final yd1 onItemTap;
        final boolean isBusy;
        final String readTag;
        final yd1 onCardTap;
        final nd1 onTranscribe;
        final String noticeText;
        final nd1 noticeAction;
        final nd1 onQuote;
        final boolean isHighlighted;
        final yd1 onReaction;
        final yd1 onRead;
        final String titlePrefix;
        final String faceLabels;
        final String faceTexts;
        final Map faceCaps;
        final Face expectedFace;
        final String thought;
        final Long thoughtMs;
        final ce1 onMention;
        final Long callDetailTitle;
        final int changed;

        MessageItemRestart(ChatMessage message, boolean showLabel, boolean canRetry, nd1 onRetry, nd1 onDelete, nd1 onMultiSelect, nd1 onRecall, nd1 onEdit, yd1 onItemTap, boolean isBusy, String readTag, yd1 onCardTap, nd1 onTranscribe, String noticeText, nd1 noticeAction, nd1 onQuote, boolean isHighlighted, yd1 onReaction, yd1 onRead, String titlePrefix, String faceLabels, String faceTexts, Map faceCaps, Face expectedFace, String thought, Long thoughtMs, ce1 onMention, Long callDetailTitle, int changed) {
            this.message = message;
            this.showLabel = showLabel;
            this.canRetry = canRetry;
            this.onRetry = onRetry;
            this.onDelete = onDelete;
            this.onMultiSelect = onMultiSelect;
            this.onRecall = onRecall;
            this.onEdit = onEdit;
            this.onItemTap = onItemTap;
            this.isBusy = isBusy;
            this.readTag = readTag;
            this.onCardTap = onCardTap;
            this.onTranscribe = onTranscribe;
            this.noticeText = noticeText;
            this.noticeAction = noticeAction;
            this.onQuote = onQuote;
            this.isHighlighted = isHighlighted;
            this.onReaction = onReaction;
            this.onRead = onRead;
            this.titlePrefix = titlePrefix;
            this.faceLabels = faceLabels;
            this.faceTexts = faceTexts;
            this.faceCaps = faceCaps;
            this.expectedFace = expectedFace;
            this.thought = thought;
            this.thoughtMs = thoughtMs;
            this.onMention = onMention;
            this.callDetailTitle = callDetailTitle;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            MessageItem(message, showLabel, canRetry, onRetry, onDelete, onMultiSelect, onRecall, onEdit, onItemTap, isBusy, readTag, onCardTap, onTranscribe, noticeText, noticeAction, onQuote, isHighlighted, onReaction, onRead, titlePrefix, faceLabels, faceTexts, faceCaps, expectedFace, thought, thoughtMs, onMention, callDetailTitle, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class ChatContentRestart implements BinaryFunction {
        final ChatPermission permission;
        final ChatTheme theme;
        final String text;
        final SuspendFunction1 onTextChange;
        final boolean showMentionList;
        final List pickerContacts;
        final Function2 onMentionSelect;
        final List images;
        final boolean isRecording;
        final boolean isPlayingVoice;
        final ValueSupplier onVoiceClick;
        final ComposableLambda5 voiceAmplitudes;
        final SuspendFunction1 onToggleMenu;
        final String sendStatusText;
        final ValueSupplier onRetryClick;
        final FocusRequester focusRequester;
        final boolean canLoadMore;
        final ValueSupplier onLoadMore;
        final ValueSupplier onReportClick;
        final boolean activeLlmBubble;
        final ValueSupplier onCancelGeneration;
        final SuspendFunction1 onVoiceMessage;
        final SuspendFunction1 onRecordingChange;
        final boolean showEmojiPicker;
        final ValueSupplier onToggleEmojiPicker;
        final ValueSupplier onInputFocused;
        final ComposableLambda5 emojiPanelContent;
        final Modifier2 modifier;
        final int changed;

        ChatContentRestart(ChatPermission permission, ChatTheme theme, String text, SuspendFunction1 onTextChange, boolean showMentionList, List pickerContacts, Function2 onMentionSelect, List images, boolean isRecording, boolean isPlayingVoice, ValueSupplier onVoiceClick, ComposableLambda5 voiceAmplitudes, SuspendFunction1 onToggleMenu, String sendStatusText, ValueSupplier onRetryClick, FocusRequester focusRequester, boolean canLoadMore, ValueSupplier onLoadMore, ValueSupplier onReportClick, boolean activeLlmBubble, ValueSupplier onCancelGeneration, SuspendFunction1 onVoiceMessage, SuspendFunction1 onRecordingChange, boolean showEmojiPicker, ValueSupplier onToggleEmojiPicker, ValueSupplier onInputFocused, ComposableLambda5 emojiPanelContent, Modifier2 modifier, int changed) {
            this.permission = permission;
            this.theme = theme;
            this.text = text;
            this.onTextChange = onTextChange;
            this.showMentionList = showMentionList;
            this.pickerContacts = pickerContacts;
            this.onMentionSelect = onMentionSelect;
            this.images = images;
            this.isRecording = isRecording;
            this.isPlayingVoice = isPlayingVoice;
            this.onVoiceClick = onVoiceClick;
            this.voiceAmplitudes = voiceAmplitudes;
            this.onToggleMenu = onToggleMenu;
            this.sendStatusText = sendStatusText;
            this.onRetryClick = onRetryClick;
            this.focusRequester = focusRequester;
            this.canLoadMore = canLoadMore;
            this.onLoadMore = onLoadMore;
            this.onReportClick = onReportClick;
            this.activeLlmBubble = activeLlmBubble;
            this.onCancelGeneration = onCancelGeneration;
            this.onVoiceMessage = onVoiceMessage;
            this.onRecordingChange = onRecordingChange;
            this.showEmojiPicker = showEmojiPicker;
            this.onToggleEmojiPicker = onToggleEmojiPicker;
            this.onInputFocused = onInputFocused;
            this.emojiPanelContent = emojiPanelContent;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            renderChatContent(permission, theme, text, onTextChange, showMentionList, pickerContacts, onMentionSelect, images, isRecording, isPlayingVoice, onVoiceClick, voiceAmplitudes, onToggleMenu, sendStatusText, onRetryClick, focusRequester, canLoadMore, onLoadMore, onReportClick, activeLlmBubble, onCancelGeneration, onVoiceMessage, onRecordingChange, showEmojiPicker, onToggleEmojiPicker, onInputFocused, emojiPanelContent, modifier, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    static final class ChatScreenRestarter implements BinaryFunction {
        final float paneScaffoldDirective;
        final ValueSupplier scaledPaddingValues;
        final BinaryFunction innerPadding;
        final ValueSupplier scaledPaddingValues2;
        final BinaryFunction padding;
        final int changed;

        ChatScreenRestarter(float paneScaffoldDirective, ValueSupplier scaledPaddingValues, BinaryFunction innerPadding, ValueSupplier scaledPaddingValues2, BinaryFunction padding, int changed) {
            this.paneScaffoldDirective = paneScaffoldDirective;
            this.scaledPaddingValues = scaledPaddingValues;
            this.innerPadding = innerPadding;
            this.scaledPaddingValues2 = scaledPaddingValues2;
            this.padding = padding;
            this.changed = changed;
        }

        @Override
        public Object apply(Object composer, Object changedArg) {
            ChatScreenContent(paneScaffoldDirective, scaledPaddingValues, innerPadding, scaledPaddingValues2, padding, Composer.wrap(composer), ComposeFactory.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Back while selecting (kind 1): clears the selection and closes its overlays (resetState). */
    static final class SelectionBackAction implements ValueSupplier {
        final MutableState selectedIds;
        final MutableState selectionMode;
        final MutableState dialogOpen;
        final MutableState clearConfirmOpen;
        final MutableState pickerOpen;

        SelectionBackAction(MutableState selectedIds, MutableState selectionMode, MutableState dialogOpen,
                MutableState clearConfirmOpen, MutableState pickerOpen, int kind) {
            this.selectedIds = selectedIds;
            this.selectionMode = selectionMode;
            this.dialogOpen = dialogOpen;
            this.clearConfirmOpen = clearConfirmOpen;
            this.pickerOpen = pickerOpen;
        }

        @Override
        public Object invoke() {
            resetState((up2) selectedIds, (up2) selectionMode, (up2) dialogOpen, (up2) clearConfirmOpen, (up2) pickerOpen);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Back while the hold-to-talk panel is open (kind 5): a running recording is dropped, the panel closed and unlocked. */
    static final class RecorderBackAction implements ValueSupplier {
        final VoiceRecorder recorder;
        final MutableState inputOpen;
        final MutableState inputLocked;
        final MutableState recording;

        RecorderBackAction(VoiceRecorder recorder, MutableState inputOpen, MutableState inputLocked, MutableState recording, int kind) {
            this.recorder = recorder;
            this.inputOpen = inputOpen;
            this.inputLocked = inputLocked;
            this.recording = recording;
        }

        @Override
        public Object invoke() {
            if ((Boolean) recording.getValue()) {
                recorder.cancel();
                recording.setValue(Boolean.FALSE);
            }
            inputOpen.setValue(Boolean.FALSE);
            inputLocked.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
    }
}
