/*
 * An edit operation whose draw step records a SlotAction of kind 10, carrying the remember
 * tracker, on the slot editor's current group and then closes that group.
 */
package unnamed;

public final class DrawEffect extends EditOperation {

    public static final DrawEffect DEFAULT = new DrawEffect(0, 0, 3);

    public DrawEffect(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void draw(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext operationContext) {
        slots.updateGroup(slots.currentGroup, new SlotAction(10, rememberTracker));
        slots.endGroup();
    }
}
