/*
 * Composition operation whose shared MOVE_INSTANCE handles movable content by reading four
 * arguments and applying local values to an observer.
 */
package unnamed;

public final class MovableContentInstruction extends ComposeOperation {
    public static final MovableContentInstruction MOVE_INSTANCE = new MovableContentInstruction(0, 4, 1);

    @Override
    public final void applyMovableContent(OperationArgs args, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext context) {
        LocalValuesMap localValues = (LocalValuesMap) args.getObject(2);
        LocalValuesMap localValues2 = (LocalValuesMap) args.getObject(3);
        ReusableObserver observer = (ReusableObserver) args.getObject(1);
        MovableState movableState = (MovableState) args.getObject(0);
        // After applying the slot 2 locals to the observer from slot 1, the method reports an
        // error and throws, so it never returns normally.
        observer.applyLocals(localValues);
        Logger2.reportError("Could not resolve state for movable content");
        ColorTransferFunction.throwUnreachable();
    }

    public MovableContentInstruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
