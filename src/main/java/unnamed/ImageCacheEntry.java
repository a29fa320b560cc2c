/*
 * Wraps a RoundRect as a Range and prebuilds a path only for round rects that are not simple,
 * leaving the brush null otherwise. Equality, hash and bounds all come from the round rect alone.
 */
package unnamed;

public final class ImageCacheEntry extends Range {
    public final GraphicsPath brush;

    public ImageCacheEntry(RoundRect roundRect) {
        this.info = roundRect;
        // Only a round rect that is not simple needs its own path.
        GraphicsPath path;
        if (!RoundRectUtils.isSimple(roundRect)) {
            path = PathUtils.createPath();
            GraphicsPath.addRoundRect(path, roundRect);
        } else {
            path = null;
        }
        this.brush = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageCacheEntry) {
            return this.info.equals(((ImageCacheEntry) obj).info);
        }
        return false;
    }

    @Override
    public final Rect2 getBounds() {
        // The bounds keep only the four edges of the round rect.
        return new Rect2(this.info.left, this.info.top, this.info.right, this.info.bottom);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }
    public final RoundRect info;
}
