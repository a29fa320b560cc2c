/*
 * Value type pairing an image file reference with its pixel width and height. Equality, hashing
 * and the text form all cover all three fields, so equal images hash alike.
 */
package unnamed;

public final class StoredImage {
    public final String file;
    public final int width;
    public final int height;

    /**
     * The constructor takes width, height, file, unlike the field order. file must not be null,
     * because equals and hashCode call methods on it.
     */
    public StoredImage(int width, int height, String file) {
        this.file = file;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoredImage) {
                StoredImage other = (StoredImage) o;
                if (file.equals(other.file) && width == other.width && height == other.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = file.hashCode() * 31;
        int combined = ChangedBits.mixHash(width, hash, 31);
        return Integer.hashCode(this.height) + combined;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendIntAndString(new StringBuilder("StoredImage(file=").append(file).append(", width=").append(width).append(", height="), height, ")");
    }
}
