/*
 * Change operation that deletes the current slot group and everything in it, with a shared DEFAULT
 * instance.
 */
package unnamed;

public final class DefaultCallback extends ChangeOperation {
    public static final DefaultCallback DEFAULT = new DefaultCallback(0, 0, 3);
    public DefaultCallback(int w, int h, int z) {
        super(w, h, z);
    }

    @Override
    public final void execute(GroupApplier applier, RememberTracker rememberTracker, SlotEditor slots, OperationArgs args, ErrorContext errorContext) {
        // The group's contents are removed first, through ColorOps with offset 0; only then is the
        // now-empty group itself removed.
        ColorOps.removeGroupContents(slots, rememberTracker, 0);
        slots.removeGroup();
    }
}
