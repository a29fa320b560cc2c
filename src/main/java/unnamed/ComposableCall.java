/*
 * Holds one set of arguments and replays them into Sentinels.c on a later call. The constructor
 * records the host, the two flags, five style objects, the width, the height and two int masks.
 * Each apply reads every stored value back, takes the Composer from its first argument, and passes
 * it to host.c along with the other values. Nothing is mutated, so the same instance can be
 * applied any number of times with the same inputs.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCall implements BinaryFunction {
    public final Sentinels host;
    public final boolean visible;
    public final boolean enabled;
    public final AnimationSpec4 shape;
    public final Modifier2 color;
    public final StyleSpec padding;
    public final ChatSettings2 arrangement;
    public final float width;
    public final float height;
    /**
     * Before it is forwarded, the low bit is forced on and the result goes through
     * ComposeFactory.I; for example, 6 becomes 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableCall(final Sentinels host, final boolean visible, final boolean enabled, final AnimationSpec4 shape, final Modifier2 color, final StyleSpec padding, final ChatSettings2 arrangement, final float width, final float height, final int changedFlags, final int defaultFlags) {
        this.host = host;
        this.visible = visible;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.padding = padding;
        this.arrangement = arrangement;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        final Sentinels host = this.host;
        final boolean visible = this.visible;
        final boolean enabled = this.enabled;
        final AnimationSpec4 shape = this.shape;
        final Modifier2 color = this.color;
        final StyleSpec padding = this.padding;
        final ChatSettings2 arrangement = this.arrangement;
        final float width = this.width;
        final float height = this.height;
        final int changedFlags = this.changedFlags;
        // defaultFlags is forwarded unchanged, while changedFlags is first OR-ed with 1.
        host.c(visible, enabled, shape, color, padding, arrangement, width, height, composer, ComposeFactory.I(changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
