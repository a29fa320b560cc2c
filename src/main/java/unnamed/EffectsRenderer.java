/*
 * Function object that keeps an alpha value and seven value suppliers and, when applied with a
 * Composer, forwards them all to AnimationSpecs.renderCombinedTabs.
 */
package unnamed;

import kotlin.Unit;

public final class EffectsRenderer implements BinaryFunction {
    public final float $alpha;
    public final ValueSupplier $background;
    public final ValueSupplier $border;
    public final ValueSupplier $content;
    public final ValueSupplier $end;
    public final ValueSupplier $foreground;
    public final ValueSupplier $start;
    public final ValueSupplier $top;

    public EffectsRenderer(float f, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, ValueSupplier valueSupplier6, ValueSupplier valueSupplier7, int i) {
        this.$alpha = f;
        this.$content = valueSupplier;
        this.$background = valueSupplier2;
        this.$foreground = valueSupplier3;
        this.$border = valueSupplier4;
        this.$start = valueSupplier5;
        this.$end = valueSupplier6;
        this.$top = valueSupplier7;
    }

    /**
     * Casting obj2 to Integer throws ClassCastException for any other type. The flags passed on
     * come from ComposeFactory.updateChangedFlags(1), and renderCombinedTabs receives alpha first,
     * then the suppliers in content, background, foreground, border, start, end, top order.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ComposeFactory.updateChangedFlags(1);
        AnimationSpecs.renderCombinedTabs(this.$alpha, this.$content, this.$background, this.$foreground, this.$border, this.$start, this.$end, this.$top, composer, i);
        return Unit.INSTANCE;
    }
}
