/*
 * Wraps a Rect2 as a Range whose equality, hash and bounds all come from that rectangle. Two keys
 * holding equal rectangles therefore count as the same key in hashed collections.
 */
package unnamed;

public final class RectKey
extends Range {
    public final Rect2 rect;

    public RectKey(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RectKey && this.rect.equals(((RectKey)object).rect)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }

    @Override
    public final Rect2 getBounds() {
        return this.rect;
    }
}
