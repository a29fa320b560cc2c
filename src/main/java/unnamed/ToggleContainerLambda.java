/*
 * Keeps the change mask and both flags that StatusIndicator was given, so that each invoke
 * composes it again with those same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of UiHelpersKt.StatusIndicator: composes it again with the same values. */
public final class ToggleContainerLambda implements Function2<Object, Object, Object> {
    private final int changed;
    private final boolean active;
    private final boolean alignEnd;

    public ToggleContainerLambda(int changed, boolean active, boolean alignEnd) {
        this.changed = changed;
        this.active = active;
        this.alignEnd = alignEnd;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The mask argument of invoke is not read; the saved mask, with its lowest bit set, goes
        // through ComposerUtils.updateFlags instead.
        UiHelpersKt.StatusIndicator(active, alignEnd, Composer.wrap(composer), ComposerUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
