package unnamed;

import kotlin.Pair;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class ChatMentionContent {

    /**
     * Whether this local is non-null decides the avatar layout in bubbleMaxWidth, MessageBody and
     * QuoteBubble.
     */
    public static final nz0 localAvatar;

    public static final nz0 secondaryLocal;

    public static final float avatarSize;

    public static final float avatarGap;

    /**
     * Equals avatarSize plus avatarGap (34 + 8 = 42). QuoteBubble uses it as start padding so a
     * quote lines up with text drawn after the avatar.
     */
    public static final float avatarColumnWidth;

    public static final float panelWidth;

    public static final float rowHeight;

    static {
        IntLambda zq1 = new IntLambda(12);
        localAvatar = new nz0(0, zq1);
        IntLambda zq2 = new IntLambda(13);
        secondaryLocal = new nz0(0, zq2);
        avatarSize = 34.0f;
        avatarGap = 8.0f;
        avatarColumnWidth = 42.0f;
        panelWidth = 260.0f;
        rowHeight = 50.0f;
        float horizontal = 12.0f;
        float vertical = 8.0f;
        // result is 1 only when both paddings are non-negative. With 12 and 8 the branch below
        // never runs.
        int result = (horizontal >= 0.0f ? 1 : 0) & ((horizontal >= 0.0f ? 1 : 0) & (vertical >= 0.0f ? 1 : 0)) & (vertical >= 0.0f ? 1 : 0);
        if (result == 0) {
            br1.a("Padding must be non-negative");
        }
    }

    public static final boolean getExpanded(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Without an avatar the result is 0.7 of the screen width, e.g. 360 dp gives 252. With one,
     * 360 dp gives 252 for both arguments of fp0.K, since 360 - 24 - 84 = 252.
     */
    public static final float bubbleMaxWidth(df1 composer) {
        float screenWidth = ((Configuration) composer.j(y5.a)).screenWidthDp;
        float ratio = 0.7f * screenWidth;
        boolean hasAvatar = composer.j(localAvatar) != null;
        if (hasAvatar) {
            uw0 ratioDp = new uw0(ratio);
            // Leave room for the avatar column on both sides
            float screenMinusGap = screenWidth - 24.0f - avatarColumnWidth * 2.0f;
            return ((uw0) fp0.K(ratioDp, new uw0(screenMinusGap))).f;
        }
        return ratio;
    }

    public static final boolean getRecording(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final ArrayList buildChatItems(ArrayList messages, Pair recapInfo, boolean showNameAlways) {
        ArrayList result = new ArrayList<>(messages.size() + 8);

        // Find the last message that is not a pat, recall or reaction event
        ListIterator listIterator1 = messages.listIterator(messages.size());
        // The walk runs from the end. The index stays -1 for an empty list, or when every message
        // has one of the three skipped roles. A pat message is not hidden by isHiddenMessage, so
        // it can be shown but never marked as the last one.
        int lastNonHiddenIndex;
        while (true) {
            if (!listIterator1.hasPrevious()) {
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
            int recapAdded = 0;
            Boolean lastUserMarker = null;
            while (true) {
                int prevIndex = index - 1;
                ChatMessage message = (ChatMessage) messages.get(index);

                if (recapInfo != null) {
                    Object recapTime = recapInfo.getFirst();
                    if (recapAdded == 0) {
                        long msgTs = message.timestamp;
                        Number recapSec = (Number) recapTime;
                        // The recap mark goes in at most once, just before the first message
                        // (counting from the end) that is older than recapInfo.f, or equal to it
                        // with an id no greater than recapInfo.g. It is checked before the hidden
                        // test, so a hidden message can trigger it. Both fields must hold Numbers
                        // or the casts throw.
                        if (msgTs < recapSec.longValue() || message.timestamp == recapSec.longValue() && message.id <= ((Number) recapInfo.getSecond()).longValue()) {
                            result.add(RecapMark.RECAP);
                            recapAdded = 1;
                            lastUserMarker = null;
                        }
                    }
                }

                boolean hidden = isHiddenMessage(message);
                String role = message.role;
                long timestamp = message.timestamp;

                if (!hidden) {
                    Boolean currentWasMine;
                    if (au1.h(role, "user") && message.toolName == null) {
                        currentWasMine = Boolean.TRUE;
                    } else if (au1.h(role, "assistant") && !isEmptyAssistantMessage(message)) {
                        currentWasMine = Boolean.FALSE;
                    } else {
                        currentWasMine = null;
                    }

                    // Items are appended newest first, so the result runs in the reverse of the
                    // input order. The name flag is set when showNameAlways is on, when the
                    // message has no sender kind (null), or when its kind differs from the shown
                    // message just after it in time. Dividers, WokeAt and the recap mark clear
                    // lastUserMarker, so the next older message shows its name again.
                    result.add(new MessageItem(message, index == lastNonHiddenIndex, showNameAlways || currentWasMine == null || !currentWasMine.equals(lastUserMarker)));

                    // index moves to the next older message here, after the lastNonHiddenIndex
                    // comparison above. The loop itself advances through prevIndex, which was
                    // saved before this decrement.
                    index--;
                    ChatMessage nextMsg = (ChatMessage) ka0.k0(index, messages);
                    boolean addDivider;
                    // nextMsg is the adjacent older entry whether or not it is hidden. A gap of
                    // more than 600000 in timestamp units, or no older entry at all, forces a
                    // TimeDivider.
                    if (nextMsg != null && timestamp - nextMsg.timestamp <= 600000L) {
                        addDivider = false;
                    } else {
                        addDivider = true;
                    }

                    if (message.proactive) {
                        // Look for the nearest older message that is shown
                        int nextCheck = ex1.r(index, 0, -1);
                        vs1 iter2 = new vs1(index, nextCheck, -1);
                        Object foundMsg;
                        do {
                            if (!iter2.h) {
                                foundMsg = null;
                                break;
                            }
                            foundMsg = iter2.next();
                        } while (isHiddenMessage((ChatMessage) messages.get(((Number) foundMsg).intValue())));

                        Number number = (Integer) foundMsg;
                        ChatMessage prevMsgObj;
                        if (number != null) {
                            prevMsgObj = (ChatMessage) messages.get(number.intValue());
                        } else {
                            prevMsgObj = null;
                        }

                        // Walking newest first, a run of proactive messages within the gap window
                        // gets only one WokeAt, on its oldest member. Any member split off by a
                        // divider also starts a new run. Clearing currentWasMine makes the next
                        // older shown message display its name.
                        if (addDivider || prevMsgObj == null || !prevMsgObj.proactive) {
                            result.add(new WokeAt(timestamp));
                            currentWasMine = null;
                        }
                    }

                    if (addDivider) {
                        result.add(new TimeDivider(timestamp));
                        lastUserMarker = null;
                    } else {
                        lastUserMarker = currentWasMine;
                    }
                }

                if (prevIndex < 0) {
                    break;
                }
                index = prevIndex;
            }
        }

        // Merge runs of two or more named tool messages into one group
        ArrayList trueResult = new ArrayList<>(result.size());
        // A run is consecutive MessageItems with the tool role and a usable toolName. Any other
        // item type ends a run, including dividers, WokeAt and the recap mark. isHiddenMessage
        // already keeps tool messages without a usable name out of result. A single tool item
        // passes through unchanged.
        while (groupIdx < result.size()) {
            int groupEnd;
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
                String tsName = m.toolName;
                if (tsName == null || z34.X(tsName)) {
                    break;
                }
            }

            // Two or more items collapse into one ToolGroup, whose messages stay in result order
            // (newest first). groupIdx then skips the whole run.
            if (groupEnd - groupIdx >= 2) {
                Iterable sublist = result.subList(groupIdx, groupEnd);
                ArrayList map = new ArrayList<>(la0.o(sublist, 10));
                for (Object msgItem : sublist) {
                    map.add(((MessageItem) msgItem).message);
                }
                List list = ka0.A0(map);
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
     * A message is hidden for a recall or reaction role, an assistant message with nothing to show
     * and no error, a tool message without a usable toolName, or any message with mergedInto set.
     */
    public static final boolean isHiddenMessage(ChatMessage message) {
        String role = message.role;
        boolean isHiddenRole = au1.h(role, "recall_event") || au1.h(role, "reaction_event");
        if (isHiddenRole) return true;

        boolean empty = isEmptyAssistantMessage(message) && message.error == null;
        if (empty) return true;

        if (au1.h(role, "tool")) {
            String toolName = message.toolName;
            if (toolName == null || z34.X(toolName)) return true;
        }
        return message.mergedInto != null;
    }

    public static final boolean getLoading(up2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final boolean isEmptyAssistantMessage(ChatMessage message) {
        if (!au1.h(message.role, "assistant")) return false;
        // Only a zero-length content counts as empty, so whitespace-only text still shows. content
        // must be non-null here.
        if (message.content.length() != 0) return false;
        return message.attachment == null && message.image == null && message.voice == null;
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

    public static final RecordingState getUser(up2 state) {
        return (RecordingState) state.getValue();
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
     * Clears the selection and closes all four overlays together.
     */
    public static final void resetState(up2 selectedIds, up2 showActionSheet, up2 showDialog, up2 showRecapDialog, up2 showRecapMenu) {
        selectedIds.setValue(q11.f);
        Boolean flag = Boolean.FALSE;
        showActionSheet.setValue(flag);
        showDialog.setValue(flag);
        showRecapDialog.setValue(flag);
        showRecapMenu.setValue(flag);
    }

    /**
     * Each side has its own fallback when the name is rejected by z34.X. The label is name,
     * separator and quote text.
     */
    public static final String formatSenderLabel(up2 state, QuoteInfo quoteInfo) {
        String name;
        if (au1.h(quoteInfo.role, "user")) {
            name = ((ChatUiState) state.getValue()).userName;
            if (z34.X(name)) {
                name = "\u6211";
            }
        } else {
            name = ((ChatUiState) state.getValue()).partnerName;
            if (z34.X(name)) {
                name = "TA";
            }
        }
        return hy2.m(name, "\uff1a", quoteInfo.text);
    }

    /**
     * Returned indexes count every entry in list, dividers included. A message folded into a
     * ToolGroup is not a MessageItem, so the first pass misses it.
     */
    public static final int indexOfMessage(long targetId, up2 state, List list) {
        boolean allMatch = false;
        int index = 0;
        Iterator iterator = list.iterator();
        while (true) {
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

        // Fallback for a message merged into another: return the position of the item for the
        // mergedInto id, or -1 if neither is in list.
        if (message != null) {
            Long replyToId = message.mergedInto;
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

    public static final void startPlayback(VoiceRecorder onEmpty, oz3 pickerVisible, z91 setProgress,
                                          up2 setDismissed, up2 setUser, up2 setAction, up2 setStartTime, up2 setEndTime,
                                          up2 setPlaying, xu1[] setLoading, MediaPlayer[] setRecording, up2 setError,
                                          r03 setElapsed, p03 setTotal) {
        boolean playing = getPlaying(setDismissed);
        // The call proceeds only when all three flags read false. Setting setDismissed to true
        // below makes a repeated call return at this first check.
        if (!playing && !getLoading(setUser)) {
            boolean recording = ((Boolean) setAction.getValue()).booleanValue();
            if (!recording) {
                boolean canRecord = ((ChatUiState) setStartTime.getValue()).recordPermissionGranted;
                // Without the permission, only setEndTime is raised and nothing else changes.
                if (!canRecord) {
                    setVisible(setEndTime, true);
                    return;
                }
                boolean hasAudio = onEmpty.startRecording();
                if (!hasAudio) {
                    setPlaying.setValue("\u8bdd\u7b52\u6682\u65f6\u6253\u4e0d\u5f00\uff0c\u8bf7\u5173\u95ed\u5360\u7528\u9ea6\u514b\u98ce\u7684\u5176\u4ed6\u5e94\u7528\u540e\u91cd\u8bd5");
                    return;
                }

                // Earlier playback is stopped only after startRecording succeeded, so a failed
                // start leaves it running. The counters are zeroed before the flag flips.
                stopPlayback(setLoading, setRecording, setError);
                setElapsed.h(0L);
                setTotal.h(0.0f);
                setDismissed.setValue(Boolean.TRUE);

                if (pickerVisible != null) {
                    ((ir0) pickerVisible).a();
                }
                z91.a(setProgress);
            }
        }
    }

    public static final void stopPlayback(xu1[] job, MediaPlayer[] player, up2 voiceType) {
        xu1 activeJob = job[0];
        if (activeJob != null) {
            activeJob.f(null);
        }
        // The holder arrays carry the shared job and player in slot 0. Clearing them means a
        // second call finds nothing to cancel or release.
        job[0] = null;

        MediaPlayer activePlayer = player[0];
        if (activePlayer != null) {
            // The stop() failure is swallowed so release() still runs. If release() itself throws,
            // player[0] is not cleared.
            try {
                activePlayer.stop();
            } catch (Throwable e) {
                // ignore
            }
            activePlayer.release();
        }
        player[0] = null;
        voiceType.setValue(null);
    }

    public static final void toggleSelection(up2 selectedIds, up2 error, long messageId) {
        Set s1 = (Set) selectedIds.getValue();
        boolean containsId = s1.contains(messageId);
        Set next;
        if (containsId) {
            next = as3.R((Set) selectedIds.getValue(), messageId);
        } else {
            // Removing an id is always allowed, but adding stops at 100 entries. At the cap the
            // error is set and the unchanged set is written back.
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

    public static final void MessageTimeHeader(List timestamp, long nowMs, yd1 onRecall, nd1 onMenuDismiss, df1 composer, int changed) {
        composer.b0(-1822613976);
        int flags = changed | (composer.f(timestamp) ? 4 : 2) | (composer.e(nowMs) ? 32 : 16) | (composer.h(onRecall) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 1171) != 1170)) {
            int invalidate = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
            Object nowSeconds = composer.O();
            // The remembered holder is rebuilt when the flags mark either of the first two
            // arguments, or when nothing is stored yet.
            if (invalidate != 0 || nowSeconds == af0.a) {
                nowSeconds = ts1.D(fx1.H(nowMs));
                composer.j0(nowSeconds);
            }
            up2 secondsHolder = (up2) nowSeconds;
            av4.F(onMenuDismiss, au1.H(-757820304, new OnceEffect(onRecall, secondsHolder, 0), composer), null,
                    au1.H(-269773198, new LambdaHolder(4, onMenuDismiss), composer), ChatListSingletons.timePickerTitle,
                    au1.H(-1685186187, new ScopedContent(nowMs, secondsHolder, timestamp), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772598, 16276);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageTimeHeaderContent(changed, 0, nowMs, onMenuDismiss, onRecall, timestamp);
        }
    }

    public static final void SelectionBar(List selectedIds, Set onAction, yd1 onDelete, nd1 onRecall, df1 composer, int changed) {
        composer.b0(-797794125);

        int flags = changed | (composer.f(selectedIds) ? 4 : 2) | (composer.f(onAction) ? 32 : 16) | (composer.h(onDelete) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 1171) != 1170)) {
            int invalidate = ((flags & 14) == 4 ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
            Object countStringRef = composer.O();
            // The holder starts from the current selection set and is rebuilt when the flags mark
            // selectedIds or onAction.
            if (invalidate != 0 || countStringRef == af0.a) {
                countStringRef = ts1.D(onAction);
                composer.j0(countStringRef);
            }
            up2 approvalMode = (up2) countStringRef;
            av4.F(onRecall, au1.H(266999547, new ContentLambda(14, onDelete, approvalMode, onAction, false), composer), null,
                    au1.H(755046653, new LambdaHolder(6, onRecall), composer), ChatListSingletons.selectionTitle,
                    au1.H(-660366336, new DispatchFunction2(11, selectedIds, approvalMode), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1772598, 16276);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionSheetLambda(selectedIds, onAction, onDelete, onRecall, changed, 1);
        }
    }

    public static final void MessageBody(Session2 messageEntry, String onAction, yd1 onRecall, df1 composer, int changed) {
        composer.b0(-1230873608);

        int flags = changed | (composer.f(messageEntry) ? 4 : 2) | (composer.f(onAction) ? 32 : 16) | (composer.h(onRecall) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 147) != 146)) {
            ChatPersona persona = (ChatPersona) composer.j(ChatPersonaLocal.Key);
            Faces quoteStyle = (Faces) composer.j(ChatMentionContent.localAvatar);

            String content = messageEntry.content;
            Quote quote = messageEntry.quote;
            String retraction = messageEntry.pendingText;
            String reaction = messageEntry.liveText;

            // True when there is no content but liveText has something to show.
            boolean isProactive = content.length() == 0 && !z34.X(reaction);

            AttachmentSource stickerCatalog = (AttachmentSource) composer.j(StickerPickerUi.defaultStyle);
            boolean needsRecompute = composer.f(content) | composer.f(stickerCatalog);
            Object groups = composer.O();
            Object empty = af0.a;
            // The split is cached and redone only when content or the sticker catalog changes, or
            // when nothing is stored yet.
            if (needsRecompute || groups == empty) {
                StickerPattern pattern = StickerMarkup.inlineStickerPattern;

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
                groups = StickerMarkup.splitStickerText(filtered, stickerCatalog);
                composer.j0(groups);
            }

            List finalClosures = (List) groups;
            ck2 mod = ck2.b;
            fk2 weighted = lw3.c(mod, 1.0f);
            HorizontalBiasAlignment start = n2.t;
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

            if (!z34.X(reaction)) {
                composer.a0(-549719739);
                renderLabeledRow(reaction, messageEntry.liveTime, "live", composer, 384);
            } else {
                composer.a0(138610132);
            }
            composer.p(false);

            // The bubble is drawn when there is text. With no text it is still drawn if there is
            // no live text, pending text or quote, so an entry never renders as nothing.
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

                if (quoteStyle != null) {
                    composer.a0(1122575534);
                    LabelStyle primary = quoteStyle.ai;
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

                boolean stickersEmpty = finalClosures.isEmpty();
                // The fallback Banner appears only when the split produced no parts.
                if (stickersEmpty) {
                    composer.a0(992304009);
                    Banner.show(false, null, null, null, au1.H(-1502199920, new ComposeRenderer(messageEntry, persona, 2), composer), composer, 24582, 14);
                    composer.p(false);
                } else {
                    composer.a0(992795080);
                    composer.p(false);
                }

                composer.a0(-1769088228);
                for (Object closure : finalClosures) {
                    if (closure instanceof StickerValue) {
                        composer.a0(539760270);
                        Sticker sticker = ((StickerValue) closure).sticker;
                        Object onClick = composer.O();
                        if (onClick == empty) {
                            onClick = new IntLambda(3);
                            composer.j0(onClick);
                        }
                        StickerPickerUi.pickStickerId(sticker, (nd1) onClick, composer, 48);
                        composer.p(false);
                    } else {
                        // Any part that is neither a sticker nor an OtherEntry closes its group
                        // and returns at once, skipping the quote and pending text.
                        if (!(closure instanceof OtherEntry)) {
                            composer.a0(539758322);
                            composer.p(false);
                            m31.m();
                            return;
                        }
                        composer.a0(539763349);
                        Banner.show(false, lw3.s(mod, bubbleMaxWidth(composer), 1), null, null,
                                au1.H(-241261843, new EntryRenderer(1, (OtherEntry) closure), composer), composer, 24582, 12);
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

            if (quote == null) {
                composer.a0(140169710);
                composer.p(false);
            } else {
                composer.a0(140169711);
                QuoteBubble(quote, onAction, onRecall, composer, flags & 1008);
                composer.p(false);
            }

            if (retraction == null) {
                composer.a0(140231214);
            } else {
                composer.a0(140231215);
                // Pending text is shown with an ellipsis appended.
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
            scope.d = new ContentLambda(messageEntry, onAction, onRecall, changed, 9);
        }
    }

    public static final void QuoteBubble(Quote quote, String senderName, yd1 colors, df1 composer, int changed) {
        composer.b0(1007054138);

        int flags = changed | (composer.f(quote) ? 4 : 2) | (composer.f(senderName) ? 32 : 16) | (composer.h(colors) ? 256 : 128);

        if (composer.R(flags & 1, (flags & 147) != 146)) {
            ChatPersona persona = (ChatPersona) composer.j(ChatPersonaLocal.Key);
            // A name rejected by z34.X falls back to "TA".
            String senderLabel = z34.X(senderName) ? "TA" : senderName;

            // Start padding matches the avatar column only when an avatar is present; otherwise
            // the quote starts flush.
            float horizontalPadding = composer.j(localAvatar) != null ? avatarColumnWidth : 0.0f;

            fk2 padded = rb2.E(ck2.b, horizontalPadding, 0.0f, 0.0f, 0.0f, 14);
            fk2 widthApplied = lw3.s(padded, bubbleMaxWidth(composer), 1);

            kg1.c(widthApplied, null, persona.surfaceColor(), new bh1(20.0f),
                    new b03(16.0f, 14.0f, 16.0f, 14.0f),
                    au1.H(-679853440, new ComposeContentLambda(quote, persona, senderLabel, colors, 2), composer), composer,
                    221184, 2);
        } else {
            composer.U();
        }

        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda(quote, senderName, colors, changed, 10);
        }
    }
}
