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
}
