/*
 * Window bounds and display density held as a value. It can be built from RectBounds or from an
 * android Rect, and equality, hashing and the text form use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class WindowMetrics {
    public final RectBounds bounds;
    public final float density;

    public WindowMetrics(RectBounds _bounds, float f) {
        this.bounds = _bounds;
        this.density = f;
    }

    public final Rect getBounds() {
        RectBounds bounds = this.bounds;
        // A new Rect is built on every call, so changing the returned Rect leaves the stored
        // bounds untouched.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Only an object of exactly this class can be equal; null gives a null class and so false.
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        WindowMetrics windowMetrics = (WindowMetrics) obj;
        return Intrinsics.areEqual(this.bounds, windowMetrics.bounds) && this.density == windowMetrics.density;
    }

    public final int hashCode() {
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ')';
    }

    public WindowMetrics(Rect _bounds, float f) {
        this.bounds = new RectBounds(_bounds);
        this.density = f;
    }
}
