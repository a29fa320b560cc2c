/*
 * Value pair of an Animatable and a start size packed into a long, used as a key with value
 * equality and a readable toString that formats the size through IntSizes.
 */
package unnamed;

public final class AnimData {
    public final Animatable anim;
    public long startSize;

    public AnimData(Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimData) {
                AnimData that = (AnimData) other;
                // The anim is compared by reference, so two AnimData wrapping equal but distinct
                // Animatable objects are unequal; the sizes are compared through
                // IntSizes.equalsPacked rather than plain ==.
                if (this.anim == that.anim && IntSizes.equalsPacked(this.startSize, that.startSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.anim.hashCode() * 31;
        long size = this.startSize;
        return Long.hashCode(size) + i;
    }

    @Override
    public final String toString() {
        String sizeStr = IntSizes.format(this.startSize);
        return "AnimData(anim=" + this.anim + ", startSize=" + sizeStr + ")";
    }
}
