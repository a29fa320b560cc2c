/*
 * Describes text line limits as a style with minLines and maxLines. f creates a ck1 node with x
 * and y set to -1, and h refreshes an existing node. Equality and hashing use the same three
 * values.
 */
package unnamed;

final class TextStyleElement extends kk2 {

    public TextStyleElement(sb4 style, int minLines, int maxLines) {
        super();
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != this ? (!(obj instanceof TextStyleElement) ? false : (!au1.h(this.style, ((TextStyleElement) obj).style) ? false : (this.minLines != ((TextStyleElement) obj).minLines ? false : this.maxLines == ((TextStyleElement) obj).maxLines))) : true;
    }

    @Override
    public final ek2 f() {
        final ck1 father = new ck1();
        father.t = this.style;
        father.u = this.minLines;
        father.v = this.maxLines;
        father.x = -1;
        father.y = -1;
        return father;
    }

    @Override
    public final void h(ek2 node) {
        final var tagged = (ck1) node;
        final boolean node1 = true;

        // Returns early when style, minLines and maxLines all match. z is therefore recomputed,
        // with the density from wb0.F(tagged).E, and iw1.y is called only after a real change.
        if (au1.h(tagged.t, this.style) && tagged.u == this.minLines && tagged.v == this.maxLines) {
            return;
        }

        tagged.t = this.style;
        tagged.u = this.minLines;
        tagged.v = this.maxLines;
        final var style = this.style;
        final var density = wb0.F(tagged).E;
        tagged.z = es1.M(style, density);
        tagged.w = node1;
        iw1.y(tagged);

    }

    @Override
    public final int hashCode() {
        // For example, a style hash h with minLines 1 and maxLines 3 gives (h*31+1)*31+3.
        return (this.style.hashCode() * 31 + this.minLines) * 31 + this.maxLines;
    }

    public final sb4 style;
    public final int minLines;
    public final int maxLines;
}
