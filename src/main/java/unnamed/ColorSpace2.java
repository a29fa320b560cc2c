/*
 * An abstract color space identified by a non-empty name, a long model value and an id from -1 to
 * 63, with subclasses supplying the per-component value ranges and the conversions. Two spaces are
 * equal only when they share a class, id, name and model, and toString renders them as "name
 * (id=…, model=…)".
 */
package unnamed;

public abstract class ColorSpace2 {

    public final String name;
    public final long model;
    public final int id;

    public abstract long transform(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2);

    public boolean isWideGamut() {
        return false;
    }

    public ColorSpace2(int id, long model, String name) {
        // Validation runs before any field is assigned, so a bad name or id leaves no partly built
        // object behind.
        if (name.length() == 0) {
            ColorTransferFunction.throwIllegalArgumentMessage("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (id < -1 || id > 63) {
            ColorTransferFunction.throwIllegalArgumentMessage("The id must be between -1 and 63");
            throw null;
        } else {
            this.name = name;
            this.model = model;
            this.id = id;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace = (ColorSpace2) o;
        // The cheap id check and the name check come first, so modelEquals is consulted only when
        // both already match.
        if (this.id != colorSpace.id || !this.name.equals(colorSpace.name)) {
            return false;
        }
        return AnimationSpecs.modelEquals(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        int i = this.name.hashCode();
        // The name hash is scaled by 31 and mixed with the model before the id is added, so the
        // three fields used by equals all feed the hash.
        return TextUtils2.hashCombineLong(this.model, i * 31, 31) + this.id;
    }

    @Override
    public final String toString() {
        String modelName = AnimationSpecs.modelToString(this.model);
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append(modelName);
        sb.append(")");
        return sb.toString();
    }

    public abstract float getMinValue(int i);

    public abstract float getMaxValue(int i);

    public abstract long packXyz(float f, float f2, float f3);

    public abstract float computeZ(float f, float f2, float f3);

}
