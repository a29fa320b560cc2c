/*
 * Stores the arguments for a ToggleRow render so that it can be rerun later. When invoked with a
 * composer and an Integer, it calls ToggleRow.render with the stored title, subtitle, kind, flags
 * and enabled values, change flags recomputed from the stored ones and the stored defaults mask,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final SuspendFunction1 kind;
    public final int flags;
    public final boolean enabled;
    public final int changed;
    public final int defaultsMask;

    public RenderLambda(String title, String subtitle, SuspendFunction1 kind, int flags, boolean enabled, int changed, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.flags = flags;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before the update, so a stored 0 goes in as 1 and a stored 6 as 7.
        int updatedChanged = ComposeFactory.updateChangedFlags(this.changed | 1);
        ToggleRow.render(this.title, this.subtitle, this.kind, this.flags, this.enabled, composer, updatedChanged, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
