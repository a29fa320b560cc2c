package unnamed;

/** R8's outlined helpers of Kotlin data classes' hashCode/toString (other members of the name belong to other parts). */
public final class hy2 {
    private hy2() {
    }

    /** (h + Integer.hashCode(v)) * m */
    public static int c(int v, int h, int m) {
        return (h + Integer.hashCode(v)) * m;
    }

    public static StringBuilder o(long v, String before, String middle, String after) {
        return new StringBuilder(before).append(v).append(middle).append(after);
    }

    public static void y(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Updater.set of a layout node's composite key hash (see {@link KeyHashUpdater}). */
    public static void t(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    /** The body of Updater.set of a layout node's composite key hash once its test has passed (the hash comes twice). */
    public static void s(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        ComposerSetter.apply(value, composer, setter);
    }

    /** a + b + c (R8's outlined string concatenation). */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + v + suffix. */
    public static String j(Object v, String prefix, String suffix) {
        return prefix + v + suffix;
    }

    /** A vector path builder that starts with moveTo(x, y). */
    public static yj1 f(float x, float y) {
        yj1 path = new yj1();
        path.moveTo(x, y);
        return path;
    }
}
