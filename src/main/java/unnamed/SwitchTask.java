/*
 * Runs one of two actions on a Composer when its value is requested. Kind 0 dispatches an update
 * with null arguments and returns Unit; any other kind returns the Composer's snapshot.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class SwitchTask implements ValueSupplier {
    // Selects the action performed by getValue2().
    public final int kind;

    public final Composer target;

    /**
     * This constructor always selects kind 0, the dispatching action.
     */
    public SwitchTask(final Composer target, final DefaultConstructorMarker marker) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object getValue2() {
        final int kind = this.kind;
        final Composer target = this.target;
        switch (kind) {
            case 0: {
                target.dispatchUpdate(null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                return target.snapshot();
            }
        }
        // Kinds other than 0 and 1 fall through to the same snapshot result as kind 1.
        return target.snapshot();
    }

    public SwitchTask(final int kind, final Composer target) {
        this.kind = kind;
        this.target = target;
    }
}
