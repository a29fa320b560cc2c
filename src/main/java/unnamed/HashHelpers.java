package unnamed;

/** Another name of R8's data-class hashCode helpers (sa2). */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int a(int h, int m, String s) {
        return sa2.a(h, m, s);
    }

    public static int b(int h, int m, boolean b) {
        return sa2.b(h, m, b);
    }
}
