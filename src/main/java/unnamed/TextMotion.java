/*
 * Value pairing a mode with a flag, with constants STATIC (2, false) and ANIMATED (1, true);
 * equality and hash use both fields.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion ANIMATED;
    public static final TextMotion STATIC;
    public final boolean flag;
    public final int mode;

    static {
        TextMotion textMotion = new TextMotion(2, false);
        STATIC = textMotion;
        ANIMATED = new TextMotion(1, true);
    }

    public TextMotion(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        return this.mode == textMotion.mode ? this.flag == textMotion.flag : false;
    }

    @Override
    public final int hashCode() {
        // Mode 1 with flag true hashes to 1 * 31 + 1231 = 1262.
        return Boolean.hashCode(this.flag) + (Integer.hashCode(this.mode) * 31);
    }

    @Override
    public final String toString() {
        // Names come from equality with the constants, so any other pair, such as mode 1 with flag
        // false, prints "Invalid".
        return equals(STATIC) ? "TextMotion.Static" : equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
    }
}
