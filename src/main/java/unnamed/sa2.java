package unnamed;

/** R8's outlined helpers of Kotlin data classes' hashCode/toString (other members of the name belong to other parts). */
public final class sa2 {
    private sa2() {
    }

    /** (h + s.hashCode()) * m */
    public static int a(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }

    /** (h + Boolean.hashCode(b)) * m */
    public static int b(int h, int m, boolean b) {
        return (h + Boolean.hashCode(b)) * m;
    }

    /** (h + Long.hashCode(v)) * m */
    public static int c(long v, int h, int m) {
        return (h + Long.hashCode(v)) * m;
    }

    public static void t(StringBuilder sb, String before, long v, String after) {
        sb.append(before).append(v).append(after);
    }

    /** prefix + n + suffix (R8's outlined string concatenation). */
    public static String g(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String j(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    public static String k(String a, String b) {
        return a + b;
    }

    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
