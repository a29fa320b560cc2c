/*
 * Traversal callback whose kind picks one of three visits: checking drag-and-drop targets at the
 * start of a session, stopping at the first active node, or spotting a text field that holds text.
 * Every kind except 0 may clear the shared session value.
 */
package unnamed;

import kotlin.Unit;

public final class DragAndDropVisitor implements SuspendFunction1 {
    public final int kind;
    public final CallState session;

    public DragAndDropVisitor(DropEvent dropEvent, LinkedNode linkedNode, CallState callState) {
        this.kind = 0;
        this.session = callState;
    }

    public DragAndDropVisitor(CallState callState, int i) {
        this.kind = i;
        this.session = callState;
    }

    @Override
    public final Object invoke(Object obj) {
        CallState callState;
        switch (this.kind) {
            case 0:
                LinkedNode linkedNode = (LinkedNode) obj;
                TraversalAction action = TraversalAction.ContinueTraversal;
                // A detached node has its whole subtree skipped; an attached node must not yet
                // hold a self reference when a session starts, or Check.fail is raised.
                if (!linkedNode.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (linkedNode.selfReference != null) {
                        Check.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    linkedNode.selfReference = null;
                    callState = this.session;
                    callState.value = callState.value;
                }
                return action;
            case 1:
                TraversalAction action2 = TraversalAction.ContinueTraversal;
                // The first active node clears the session value and cancels the traversal, so no
                // later node is visited.
                if (((TraversalNode) obj).active) {
                    this.session.value = false;
                    action2 = TraversalAction.CancelTraversal;
                }
                return action2;
            default:
                // Non-empty text clears the session value; empty text leaves it as it was.
                if (((TextFieldNode) obj).state.value.content.text.length() > 0) {
                    this.session.value = false;
                }
                return Unit.INSTANCE;
        }
    }
}
