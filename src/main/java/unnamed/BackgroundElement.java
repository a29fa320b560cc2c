/*
 * Describes a background by a color, an optional brush and a shape. f creates a new bk node from
 * these values and h pushes them onto an existing one. Equality and hashing use the same three
 * values.
 */
package unnamed;

final class BackgroundElement extends kk2 {

    public BackgroundElement(long color, d82 brush, final qu3 shape, final int mask) {
        super();
        // Bit 0x1 of mask replaces the given color with qa0.h, and bit 0x2 drops the brush to
        // null; with mask 3 both arguments are ignored.
        color = (mask & 0x1) != 0 ? qa0.h : color;
        brush = (mask & 0x2) != 0 ? null : brush;
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BackgroundElement) {
            final var backgroundNode = (BackgroundElement) other;
            if (lj4.a(this.color, backgroundNode.color) && au1.h(this.brush, backgroundNode.brush) && au1.h(this.shape, backgroundNode.shape)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ek2 f() {
        final bk node = new bk();
        node.t = this.color;
        node.u = this.brush;
        node.v = 1.0f;
        node.w = this.shape;
        node.x = 9205357640488583168L;
        return node;
    }

    @Override
    public final void h(ek2 node) {
        final var father = (bk) node;
        father.t = this.color;
        father.u = this.brush;
        father.v = 1.0F;
        final var representDefaultQ = father.w;

        // Only a changed shape writes w and calls st1.y. Color, brush and v are overwritten every
        // time, and x5.n0 runs on every update.
        if (!au1.h(representDefaultQ, this.shape)) {
            father.w = this.shape;
            st1.y(father);
        }

        x5.n0(father);
    }

    @Override
    public final int hashCode() {
        final int colorHash = Long.hashCode(this.color) * 31;
        final var brush = this.brush;
        final int result = hy2.a(1.0F, (colorHash + (brush != null ? brush.hashCode() : 0)) * 31, 31);
        return this.shape.hashCode() + result;
    }

    public final long color;
    public final np brush;
    public final qu3 shape;
}
