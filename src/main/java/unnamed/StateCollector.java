/*
 * A single node visitor whose behaviour is chosen by kind. Each kind writes what it finds into the
 * shared ConfigSource.value and returns whether to keep going, or a traversal action. Depending on
 * kind, that value holds a node, a Bundle or a list of layout targets.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class StateCollector implements SuspendFunction1 {
    public final int kind;
    public final ConfigSource holder;

    public StateCollector(ConfigSource configSource, int i) {
        this.kind = i;
        this.holder = configSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean z = true;
        ConfigSource configSource = this.holder;
        switch (kind) {
            case 0:
                // Kind 0 records the node it is given and always asks to continue, so the last
                // node visited is the one kept.
                configSource.value = (FocusNode) obj;
                return Boolean.valueOf(true);
            case 1:
                KeyedNode keyedNode = (KeyedNode) obj;
                // Kind 1 records a node whose key equals "waiting" and returns false at that
                // point. Any other node leaves value untouched and returns true.
                if (ComposeUtils.areEqual(keyedNode.key(), "waiting")) {
                    configSource.value = keyedNode;
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                TrackedNode trackedNode = (TrackedNode) obj;
                Object obj2 = configSource.value;
                // Kind 2 stores only when nothing has been stored yet and the node is active, so
                // the first active node is kept. It always returns true.
                if (obj2 == null && trackedNode.isActive) {
                    configSource.value = trackedNode;
                } else if (obj2 != null) {
                    trackedNode.getClass();
                }
                return Boolean.TRUE;
            case 3:
                String str = (String) obj;
                str.getClass();
                Object obj3 = configSource.value;
                // Kind 3 reads value as a Bundle. It returns false only when that Bundle exists
                // and already contains the key, and true when value is null.
                return (obj3 == null || !((Bundle) obj3).containsKey(str)) ? Boolean.TRUE : Boolean.FALSE;
            case 4:
                TraversalNode traversalNode = (TraversalNode) obj;
                // Kind 4 stores a node whose underlying node is attached and returns false there.
                // Detached nodes return true.
                if (((ModifierNode) traversalNode).node.isAttached) {
                    configSource.value = traversalNode;
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                TraversalNode traversalNode2 = (TraversalNode) obj;
                traversalNode2.getClass();
                LayoutTarget target = ((TargetNode) traversalNode2).target;
                List list = (List) configSource.value;
                // The targets are accumulated in one list: the first call creates it, later calls
                // append, and the subtree under each match is skipped.
                if (list != null) {
                    list.add(target);
                } else {
                    list = ContextRunner.mutableListOf(new LayoutTarget[]{target});
                }
                configSource.value = list;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
