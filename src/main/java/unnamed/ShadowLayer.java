package unnamed;

import kotlin.Unit;

public final class ShadowLayer implements BinaryFunction {
    public final long $borderColor;
    public final BinaryFunction $content;
    public final long $containerColor;
    public final float $elevation;
    public final Shape $shape;
    public final int this$0;

    public ShadowLayer(BinaryFunction lambda, long j, long j2, float f, Shape shape, int i) {
        this.$content = lambda;
        this.$containerColor = j;
        this.$borderColor = j2;
        this.$elevation = f;
        this.$shape = shape;
        this.this$0 = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set on top of the stored flags.
        int i = ComposeFactory.updateChangedFlags(this.this$0 | 1);
        // The same colors, elevation and shape are rendered on every call; only the composer
        // changes.
        ShadowSurface.render(this.$content, this.$containerColor, this.$borderColor, this.$elevation, this.$shape, composer, i);
        return Unit.INSTANCE;
    }
}
