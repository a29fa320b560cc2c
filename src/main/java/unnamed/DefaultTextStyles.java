/*
 * Holds one placeholder text style, built once at class load from sb4.d with an a82 extra style.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final sb4 PLACEHOLDER_TEXT_STYLE;

    static {
        final a82 extraStyle = new a82(x72.b, 0, 0);
        PLACEHOLDER_TEXT_STYLE = sb4.a(sb4.d, 0L, 0L, null, null, 0L, 0L, extraStyle, 15204351);
    }
}
