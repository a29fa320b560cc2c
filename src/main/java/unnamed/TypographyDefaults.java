/*
 * Builds one material3 Typography with every argument defaulted and copies each of its fifteen
 * text styles into a static field, so the styles keep the library's values.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * material3's default type scale (its TypographyTokens under the code's name), read from the real
 * default Typography(): the fifteen base styles SingletonProviderFactory 28 builds the code's
 * Typography from.
 */
public final class TypographyDefaults {
    /**
     * Must stay above the style fields: static initializers run top to bottom, so a field placed
     * before DEFAULT would find it null and throw on first class use.
     */
    private static final androidx.compose.material3.Typography DEFAULT = new androidx.compose.material3.Typography();
    public static final TextStyle displayLarge = DEFAULT.getDisplayLarge();
    public static final TextStyle displayMedium = DEFAULT.getDisplayMedium();
    public static final TextStyle displaySmall = DEFAULT.getDisplaySmall();
    public static final TextStyle headlineLarge = DEFAULT.getHeadlineLarge();
    public static final TextStyle headlineMedium = DEFAULT.getHeadlineMedium();
    public static final TextStyle headlineSmall = DEFAULT.getHeadlineSmall();
    public static final TextStyle titleLarge = DEFAULT.getTitleLarge();
    public static final TextStyle titleMedium = DEFAULT.getTitleMedium();
    public static final TextStyle titleSmall = DEFAULT.getTitleSmall();
    public static final TextStyle bodyLarge = DEFAULT.getBodyLarge();
    public static final TextStyle bodyMedium = DEFAULT.getBodyMedium();
    public static final TextStyle bodySmall = DEFAULT.getBodySmall();
    public static final TextStyle labelLarge = DEFAULT.getLabelLarge();
    public static final TextStyle labelMedium = DEFAULT.getLabelMedium();
    public static final TextStyle labelSmall = DEFAULT.getLabelSmall();

    private TypographyDefaults() {
    }
}
