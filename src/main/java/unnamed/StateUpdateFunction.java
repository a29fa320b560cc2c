/*
 * Node-update callback whose kind selects one of three actions on a captured StateHolder. Kind 1
 * stores a Placement on its node state. Kind 0 attaches or reuses a NodeState for the node and
 * syncs its animatable. Any other kind enqueues a PendingUpdate on the node.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateFunction implements BinaryFunction {
    public final int kind;
    public final StateHolder state;

    public StateUpdateFunction(StateHolder stateHolder, int n) {
        this.kind = n;
        this.state = stateHolder;
    }

    @Override
    public final Object apply(Object receiver, Object second) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.state;
        switch (n) {
            case 1: {
                ActiveNode node = (ActiveNode) receiver;
                Placement placement = (Placement) second;
                stateHolder.nodeState().placement = placement;
                return unit;
            }
            case 0: {
                Animatable2 animatable2 = stateHolder.animatable;
                ActiveNode activeNode = (ActiveNode) receiver;
                StateHolder stateHolder2 = (StateHolder) second;
                NodeState nodeState = activeNode.nodeState;
                // A node keeps its NodeState across calls; one is created only the first time,
                // carrying the holder's current animatable.
                if (nodeState == null) {
                    nodeState = new NodeState(activeNode, animatable2);
                    activeNode.nodeState = nodeState;
                }
                stateHolder.cachedNodeState = nodeState;
                stateHolder.nodeState().reset();
                NodeState current = stateHolder.nodeState();
                // The animatable is swapped only when it differs, followed by update(false) and
                // invalidation of the node, so repeated calls with the same animatable do no extra
                // work.
                if (current.animatable != animatable2) {
                    current.animatable = animatable2;
                    current.update(false);
                    ActiveNode.invalidate$default(current.node, false, 7);
                }
                return unit;
            }
            default: {
                ActiveNode node = (ActiveNode) receiver;
                BinaryFunction action = (BinaryFunction) second;
                NodeState current = stateHolder.nodeState();
                String key = current.key;
                node.enqueue(new PendingUpdate(current, action, key));
                return unit;
            }
        }
    }
}
