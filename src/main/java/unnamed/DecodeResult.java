/*
 * Pairs a go1 image with an isSampled flag and compares both for equality, hashing and printing.
 * image must be non-null, because equals and hashCode call methods on it directly.
 */
package unnamed;

public final class DecodeResult {

    public final go1 image;

    public final boolean isSampled;

    public DecodeResult(go1 image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodeResult) {
                if (!this.image.equals(((DecodeResult)obj).image)) {
                    return false;
                }
                return this.isSampled == ((DecodeResult)obj).isSampled;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The image hash is multiplied by 31 before the flag's hash is added. For example, an
        // image hash of 2 with isSampled true gives 2 * 31 + 1231 = 1293.
        int imageHash = this.image.hashCode();
        return Boolean.hashCode(this.isSampled) + imageHash * 31;
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + this.image + ", isSampled=" + this.isSampled + ')';
    }
}
