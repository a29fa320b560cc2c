package unnamed;

/**
 * material3's AlertDialog constants under their short name: {@code a} is DialogPadding, 24 dp on every
 * side (BasicAlertDialog's content reads it only to load the class).
 */
public final class w3 {
    public static final b03 a = new b03(24.0f, 24.0f, 24.0f, 24.0f);

    private w3() {
    }
}
