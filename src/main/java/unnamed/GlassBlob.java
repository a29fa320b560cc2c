/*
 * Immutable value of six floats (center, size, radius and merge) with equality, hashing and text
 * form built field by field. equals compares each field with Float.compare, so two blobs match
 * only when all six agree in that sense. hashCode folds the same six fields, so equal blobs get
 * equal hashes.
 */
package unnamed;

public final class GlassBlob {

    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    public final float radius;
    public final float merge;

    public GlassBlob(float centerX, float centerY, float width, float height, float radius, float merge) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.merge = merge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlassBlob)) {
            return false;
        }
        GlassBlob other = (GlassBlob) o;
        if (Float.compare(centerX, other.centerX) != 0) {
            return false;
        }
        if (Float.compare(centerY, other.centerY) != 0) {
            return false;
        }
        if (Float.compare(width, other.width) != 0) {
            return false;
        }
        if (Float.compare(height, other.height) != 0) {
            return false;
        }
        if (Float.compare(radius, other.radius) != 0) {
            return false;
        }
        return Float.compare(merge, other.merge) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from centerX's hash times 31 and passes centerY, width, height and radius in turn
        // through ChangedBits.hashStep with 31. merge's hash is added last with no multiplier, so
        // reordering fields changes every result.
        int result = Float.hashCode(this.centerX) * 31;
        result = ChangedBits.hashStep(centerY, result, 31);
        result = ChangedBits.hashStep(width, result, 31);
        result = ChangedBits.hashStep(height, result, 31);
        result = ChangedBits.hashStep(radius, result, 31);
        return Float.hashCode(merge) + result;
    }

    @Override
    public final String toString() {
        // Builds text of the form GlassBlob(centerX=…, centerY=…, width=…, height=…, radius=…,
        // merge=…) by alternating label strings and floats across helper calls.
        StringBuilder builder = ChangedBits.builderOf("GlassBlob(centerX=", centerX, ", centerY=", centerY, ", width=");
        ChangedBits.appendFloats(builder, width, ", height=", height, ", radius=");
        return builder.append(radius).append(", merge=").append(merge).append(")").toString();
    }
}
