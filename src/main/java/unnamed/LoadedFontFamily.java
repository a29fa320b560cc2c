/*
 * Font family that wraps one already loaded typeface.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamily {
    public final ObjectPool typeface;

    public LoadedFontFamily(ObjectPool typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoadedFontFamily) {
            ObjectPool objectPool = ((LoadedFontFamily) obj).typeface;
            // Uses reference comparison, so two families are equal only when they hold the same
            // typeface object. hashCode stays consistent because the same object always gives the
            // same hash.
            return this.typeface == objectPool;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
