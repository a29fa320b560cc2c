package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Library internals that ActionRunner's library cases name and the served libraries keep private or
 * no longer hold: foundation's text context-menu data source (21), compose-ui's focus invalidation
 * pass with its node chain (22, 23) and Room's close block (24); also the first commit's chat input
 * state that cases 3-7 read (the edit draft, its pending send and the sticker draft), which the built
 * chat screen's ChatCallbacks keeps in its own form. No file creates those ids, so nothing here is
 * made at run time; each type holds just the
 * members those cases use. They are nested, and ActionRunner imports them one by one, so that the
 * code's names (ModifierNode, FocusNode...) stay free for the real classes elsewhere.
 */
final class ActionRunnerParts {
    private ActionRunnerParts() {
    }

    /** Case 21's receiver: the text context menu's data source. */
    interface SnapshotSource {
        Object snapshot();
    }

    /** Case 22's receiver: the focus invalidation pass, its node sets and owner. */
    static final class FocusTracker {
        SetTable visitedNodes;
        SetTable childNodes;
        FocusController focusController;
        boolean scheduled;
    }

    /** A scatter set as the pass reads it: slots, one control byte a slot, and the set's own operations. */
    abstract static class SetTable {
        Object[] keys;
        long[] metadata;

        abstract boolean contains(Object element);

        abstract boolean remove(Object element);

        abstract void clear();
    }

    abstract static class FocusController {
        FocusNode rootNode;

        abstract FocusNode getFocusedNode();

        abstract void clearFocus();
    }

    enum FocusStatus { Active, ActiveParent, Captured, Inactive }

    interface FocusTarget {
        void setFocusState(FocusStatus state);
    }

    /** A focus target node: its modifier node, its state and the layout node that holds it. */
    abstract static class FocusNode {
        boolean isAttached;
        ModifierNode node;

        abstract void invalidateFocus();

        abstract FocusStatus getFocusState();

        abstract UiLayoutNode findParentLayoutNode();

        abstract boolean requestFocus();

        /** Case 23's static form. */
        static Object requestFocus(FocusNode node) {
            return node.requestFocus();
        }
    }

    /** A modifier node of a layout node's chain, with its kind bits. */
    abstract static class ModifierNode {
        int kindSet;
        int aggregateChildKindSet;
        boolean isAttached;
        ModifierNode parent;
    }

    abstract static class TailNode extends ModifierNode {
    }

    abstract static class UiLayoutNode {
        NodeSequence nodes;

        abstract UiLayoutNode getParent();
    }

    static final class NodeSequence {
        Object head;
        Object tail;
    }

    /** Case 23's receiver: a player view's focus node. */
    static final class VideoPlayer {
        FocusNode player;
    }

    /** Case 24's receiver: a Room database as its close block reads it (scope, tracker reset, connections). */
    abstract static class ClosingDatabase {
        CoroutineScope coroutineScope;
        DatabaseHelper connectionManager;

        abstract void reset();
    }

    static final class DatabaseHelper {
        Object reader;
        Object writer;
    }

    interface ReaderConnection extends AutoCloseable {
    }

    /** Cases 3-7's receiver: the edit draft, its send state, the moment jobs and the sticker draft. */
    abstract static class EditDraftState {
        MutableState selectedMessageId;
        MutableState draftMessage;
        MutableState draftText;
        MutableState sending;
        MutableState sendError;
        MutableState stickerDraft;
        MutableState stickerPending;
        Long pendingMessageId;
        DraftServices services;

        abstract void clearPending(Object cause);

        abstract boolean isBusy();

        /** Whether text may replace the message's (case 5's check before the resend). */
        abstract boolean matches(ChatMessage message, String text);

        /** Case 5's resend coroutine. */
        abstract Function2 resend(ChatMessage message, String text);
    }

    static final class DraftServices {
        MomentJobs momentsManager;
        CoroutineScope scope;
    }

    static final class MomentJobs {
        java.util.Map jobs;
    }

    interface StickerSession {
    }

    /** A sticker draft with a picked file of its own. */
    static final class PickedStickerSession implements StickerSession {
        StickerFile file;
    }

    /** The default case's receiver. */
    interface ResettableTarget {
        void reset();
    }
}
