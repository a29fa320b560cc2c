/*
 * Inserts a list of nodes at consecutive child positions from a stored start index; e.g. start 2
 * with three nodes fills positions 2, 3 and 4.
 */
package unnamed;

import java.util.List;

/**
 * Copies entries from a passed list to the target index.
 */
public final class ListCopier extends AbstractInsertion {
    public static final ListCopier DEFAULT = new ListCopier(0, 2, 1);

    @Override
    public final void doPerformInstruction(AffectChangesContext context, NodeApplier applier, SlotEditor slotEditor,
            RememberTracker rememberTracker, ExecutionContext executionContext) {
        // Object slot 0 holds the start position and slot 1 the node list.
        int position = ((IntHolder) context.getObject(0)).value;
        List list = (List) context.getObject(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object node = list.get(i);
            int index = position + i;
            // Each node is inserted and then attached at the same index.
            applier.insertChild(index, node);
            applier.attachChild(index, node);
        }
    }

    public ListCopier(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
