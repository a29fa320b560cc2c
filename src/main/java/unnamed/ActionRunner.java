/*
 * Runs one of 29 numbered no-argument actions, 0 to 28, on a bound receiver, with a reset as the
 * fallback, and serves wherever a ValueSupplier is expected. Each getValue2 call casts the
 * receiver to the type its case needs, does the work and returns Unit. The content-capture case,
 * the snapshot case and the focus-request case instead return what their calls produce. The cases
 * touch chat draft state, settings state, navigation, focus bookkeeping, a database holder and an
 * animated drawable. Any Throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.ViewCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import unnamed.ActionRunnerParts.ClosingDatabase;
import unnamed.ActionRunnerParts.DatabaseHelper;
import unnamed.ActionRunnerParts.EditDraftState;
import unnamed.ActionRunnerParts.FocusController;
import unnamed.ActionRunnerParts.FocusNode;
import unnamed.ActionRunnerParts.FocusStatus;
import unnamed.ActionRunnerParts.FocusTarget;
import unnamed.ActionRunnerParts.FocusTracker;
import unnamed.ActionRunnerParts.ModifierNode;
import unnamed.ActionRunnerParts.NodeSequence;
import unnamed.ActionRunnerParts.PickedStickerSession;
import unnamed.ActionRunnerParts.ReaderConnection;
import unnamed.ActionRunnerParts.ResettableTarget;
import unnamed.ActionRunnerParts.SetTable;
import unnamed.ActionRunnerParts.SnapshotSource;
import unnamed.ActionRunnerParts.StickerSession;
import unnamed.ActionRunnerParts.TailNode;
import unnamed.ActionRunnerParts.UiLayoutNode;
import unnamed.ActionRunnerParts.VideoPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ActionRunner extends BoundFunctionRef implements ValueSupplier {
    /**
     * Selects the branch in getValue2. The receiver must be an instance of the type that branch
     * casts to, or the call fails with ClassCastException. Ids outside 0 to 28 fall to the
     * default, which calls reset() on a ResettableTarget.
     */
    public final int actionId;

    /**
     * Binds a ChatCallbacks receiver with arity 0 and flags 0 and names the reference after the
     * id: 6 gives cancelEdit, 7 gives dropStickerDraft and every other id gives resendEdited, each
     * with a matching ()V signature.
     */
    public ActionRunner(ChatCallbacks viewModel, int id) {
        super(0, 0, ChatCallbacks.class, viewModel, id == 6 ? "cancelEdit" : id == 7 ? "dropStickerDraft" : "resendEdited", id == 6 ? "cancelEdit()V" : id == 7 ? "dropStickerDraft()V" : "resendEdited()V");
        this.actionId = id;
    }

    /**
     * General form that takes arity, owner, name, signature and flags from the caller and records
     * only the id itself.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = id;
    }

    @Override
    public final Object getValue2() {
        try {
            Unit done = UnitValue.INSTANCE;
            Object receiver = this.receiver;
            switch (this.actionId) {
                case 0: {
                    // On API 30 and up the view is first given content-capture mode 1. The session
                    // is then read at every level, and a null session yields null instead of a
                    // compat wrapper.
                    View view = (View) receiver;
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewCompat.setImportantForContentCapture(view, 1);
                    }
                    ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                    return contentCaptureSession != null ? ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view) : null;
                }
                // Cases 1 and 2 make the same change: they set attachedFile to null.
                case 1:
                    ((ChatSettingsViewModel) receiver).attachedFile.setValue(null);
                    return done;
                case 2:
                    ((ChatSettingsViewModel) receiver).attachedFile.setValue(null);
                    return done;
                case 3:
                    ((EditDraftState) receiver).clearPending(null);
                    return done;
                // Cancels the job stored for the selected message in the moments manager's jobs
                // map. Nothing happens when no message is selected or no job is stored under its
                // id.
                case 4: {
                    EditDraftState callbacks = (EditDraftState) receiver;
                    Number messageId = (Long) callbacks.selectedMessageId.getValue();
                    if (messageId != null) {
                        long id = messageId.longValue();
                        Job momentJob = (Job) callbacks.services.momentsManager.jobs.get(id);
                        if (momentJob != null) {
                            momentJob.cancel(null);
                        }
                    }
                    return done;
                }
                // Resends the edited draft only when a draft message exists, the state is not busy
                // and matches(message, text) holds. Sending is set to true and the last error is
                // cleared before cg0.E receives the services scope and callbacks.resend(message,
                // text).
                case 5: {
                    EditDraftState callbacks = (EditDraftState) receiver;
                    ChatMessage message = (ChatMessage) callbacks.draftMessage.getValue();
                    if (message != null) {
                        String text = (String) callbacks.draftText.getValue();
                        if (!callbacks.isBusy() && callbacks.matches(message, text)) {
                            callbacks.sending.setValue(Boolean.TRUE);
                            callbacks.sendError.setValue(null);
                            cg0.E(callbacks.services.scope, null, null, callbacks.resend(message, text), 3);
                        }
                    }
                    return done;
                }
                // While not busy, clears the draft message, the pending id, the draft text (to an
                // empty string) and the send error. While busy the call changes nothing.
                case 6: {
                    EditDraftState callbacks = (EditDraftState) receiver;
                    if (!callbacks.isBusy()) {
                        callbacks.draftMessage.setValue(null);
                        callbacks.pendingMessageId = null;
                        callbacks.draftText.setValue("");
                        callbacks.sendError.setValue(null);
                    }
                    return done;
                }
                // Only a PickedStickerSession owns a file to delete. The delete is attempted and
                // any Throwable from it is swallowed, so both stickerDraft and stickerPending end
                // up null whatever the session type or delete outcome.
                case 7: {
                    EditDraftState callbacks = (EditDraftState) receiver;
                    StickerSession stickerDraft = (StickerSession) callbacks.stickerDraft.getValue();
                    PickedStickerSession pick;
                    if (stickerDraft instanceof PickedStickerSession) {
                        pick = (PickedStickerSession) stickerDraft;
                    } else {
                        pick = null;
                    }
                    if (pick != null) {
                        StickerFile stickerFile = pick.file;
                        try {
                            stickerFile.file.delete();
                        } catch (Throwable e) {
                            // a failed delete is ignored
                        }
                    }
                    callbacks.stickerDraft.setValue(null);
                    callbacks.stickerPending.setValue(null);
                    return done;
                }
                // Cases 8 through 20 all make the same call, NavController.popIfResumed on the
                // receiver.
                case 8:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 9:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 10:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 11:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 12:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 13:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 14:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 15:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 16:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 17:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 18:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 19:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                case 20:
                    NavController.popIfResumed((NavController) receiver);
                    return done;
                // Returns what snapshot() on the receiver produces rather than Unit.
                case 21:
                    return ((SnapshotSource) receiver).snapshot();
                // Flushes pending focus changes. With no focused node, every target left in
                // childNodes becomes Inactive. With an attached focused node, targets on its
                // ancestor path get new states and the rest become Inactive. With a detached
                // focused node neither pass runs. Afterwards focus may be cleared, both sets are
                // emptied and scheduled goes back to false.
                case 22: {
                    FocusTracker tracker = (FocusTracker) receiver;
                    SetTable visitedNodes = tracker.visitedNodes;
                    SetTable childNodes = tracker.childNodes;
                    FocusController focusController = tracker.focusController;
                    FocusNode focusedNode = focusController.getFocusedNode();
                    FocusStatus inactive = FocusStatus.Inactive;
                    if (focusedNode == null) {
                        Object[] keys = childNodes.keys;
                        long[] metadata = childNodes.metadata;
                        // childNodes is walked as groups of eight one-byte slots per metadata
                        // long. A slot whose byte is below 128 holds a key at keys[group * 8 +
                        // slot]; for example, group 1 slot 3 reads keys[11].
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skip groups without any occupied slot
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup scan 8 slots and lastGroup scans 7.
                                    // With lastGroup 2, group 2 gives ~0 >>> 31 = 1, so 8 - 1 = 7.
                                    // Group 0 gives ~(-2) = 1, and 1 >>> 31 = 0, so 8.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusTarget) keys[(group << 3) + slot]).setFocusState(inactive);
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        slots >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so the scan ends
                                    // there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (focusedNode.isAttached) {
                        // A focused node already recorded in visitedNodes has its focus
                        // invalidated before its state is read on the next line.
                        if (visitedNodes.contains(focusedNode)) {
                            focusedNode.invalidateFocus();
                        }
                        FocusStatus focusState = focusedNode.getFocusState();
                        if (!focusedNode.node.isAttached) {
                            Check.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = focusedNode.node;
                        UiLayoutNode layoutNode = focusedNode.findParentLayoutNode();
                        // Counts the nodes passed so far whose kindSet has bit 0x400, the current
                        // node included.
                        int depth = 0;
                        while (layoutNode != null) {
                            // A layout node's chain is scanned only when its head's aggregated
                            // kinds include a 0x1400 bit. Otherwise the walk goes straight to the
                            // parent layout node.
                            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            depth++;
                                        }
                                        if (node instanceof FocusTarget && childNodes.contains(node)) {
                                            // A target reached while depth is 0 or 1 takes the
                                            // focused node's state, and one reached after depth
                                            // passes 1 takes ActiveParent. For example, depth 1
                                            // gives focusState and depth 2 gives ActiveParent.
                                            if (depth <= 1) {
                                                ((FocusTarget) node).setFocusState(focusState);
                                            } else {
                                                ((FocusTarget) node).setFocusState(FocusStatus.ActiveParent);
                                            }
                                            // Removing the node keeps the final sweep from
                                            // overwriting the state just set with Inactive.
                                            childNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            // The walk continues from the parent layout node's tail. If there is
                            // no parent, or the parent has no node sequence, node becomes null.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeSequence nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    node = (TailNode) nodes.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Every target not met on the ancestor path is still in childNodes and is
                        // set Inactive here, using the same slot walk as the no-focus branch.
                        Object[] keys = childNodes.keys;
                        long[] metadata = childNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // skip groups without any occupied slot
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusTarget) keys[(group << 3) + slot]).setFocusState(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared when nothing is focused after the passes or the root's
                    // state is Inactive.
                    if (focusController.getFocusedNode() == null || focusController.rootNode.getFocusState() == inactive) {
                        focusController.clearFocus();
                    }
                    // Both sets are emptied and scheduled is reset whichever branch ran, including
                    // the detached-node case.
                    visitedNodes.clear();
                    childNodes.clear();
                    tracker.scheduled = false;
                    return done;
                }
                // Returns the result of FocusNode.requestFocus on the receiver's player.
                case 23:
                    return FocusNode.requestFocus(((VideoPlayer) receiver).player);
                // Shuts the database holder down in order: cancel its coroutine scope, reset it,
                // close the reader, then close the writer if one exists. A missing scope stops the
                // case before any step. A missing connection manager stops it after the scope is
                // cancelled and the holder reset. A close failure propagates through sneakyThrow.
                case 24: {
                    ClosingDatabase flow = (ClosingDatabase) receiver;
                    CoroutineScope coroutineScope = flow.coroutineScope;
                    if (coroutineScope == null) {
                        ComposeUtils.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    AnimationSpecs.cancel(coroutineScope, null);
                    flow.reset();
                    DatabaseHelper helper = flow.connectionManager;
                    if (helper == null) {
                        ComposeUtils.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ReaderConnection) helper.reader).close();
                    AutoCloseable writer = (DatabaseConnection) helper.writer;
                    if (writer != null) {
                        writer.close();
                    }
                    return done;
                }
                // Sets pendingImage to null.
                case 25:
                    ((ChatSettingsViewModel) receiver).pendingImage.setValue(null);
                    return done;
                // Stops the drawable, sets a repeat count of 2, which on AnimatedImageDrawable
                // means three plays in total, then starts it again.
                case 26: {
                    AnimatedImageDrawable drawable = ((AnimatedImagePainter) receiver).drawable;
                    drawable.stop();
                    drawable.setRepeatCount(2);
                    drawable.start();
                    return done;
                }
                // Cases 27 and 28 make the same change: they set apiKeyState to null.
                case 27:
                    ((ChatSettingsViewModel) receiver).apiKeyState.setValue(null);
                    return done;
                case 28:
                    ((ChatSettingsViewModel) receiver).apiKeyState.setValue(null);
                    return done;
                // Any id without its own case, negative ids included, resets the receiver.
                default:
                    ((ResettableTarget) receiver).reset();
                    return done;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unwrapped with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
