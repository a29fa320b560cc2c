/*
 * Picks one text style out of the Typography supplied to the current composition, read from the
 * composer through the LOCAL_TYPOGRAPHY key. The choice rests only on the token's ordinal.
 * Ordinals 0 to 14 select the plain styles from displayLarge to labelSmall, and 15 to 29 select
 * the emphasized styles in the same order. Reordering the token's constants therefore changes the
 * style each one returns.
 */
package unnamed;

public abstract class ColorSchemeTokens {
    /**
     * Composition-local key that typographyStyle consumes. It is built once in the static
     * initializer from a provider factory.
     */
    public static final ForwardLogger LOCAL_TYPOGRAPHY;

    static {
        SingletonProviderFactory factory = new SingletonProviderFactory(28);
        LOCAL_TYPOGRAPHY = new ForwardLogger(1, factory);
    }

    public static final TextStyle typographyStyle(TypographyToken token, Composer composer) {
        // consume yields the value provided for this key at the current point of composition, so
        // each call site gets the nearest provided Typography.
        Typography typography = (Typography) composer.consume(LOCAL_TYPOGRAPHY);
        return switch (token.ordinal()) {
            case 0 -> typography.displayLarge;
            case 1 -> typography.displayMedium;
            case 2 -> typography.displaySmall;
            case 3 -> typography.headlineLarge;
            case 4 -> typography.headlineMedium;
            case 5 -> typography.headlineSmall;
            case 6 -> typography.titleLarge;
            case 7 -> typography.titleMedium;
            case 8 -> typography.titleSmall;
            case 9 -> typography.bodyLarge;
            case 10 -> typography.bodyMedium;
            case 11 -> typography.bodySmall;
            case 12 -> typography.labelLarge;
            case 13 -> typography.labelMedium;
            case 14 -> typography.labelSmall;
            case 15 -> typography.displayLargeEmphasized;
            case 16 -> typography.displayMediumEmphasized;
            case 17 -> typography.displaySmallEmphasized;
            case 18 -> typography.headlineLargeEmphasized;
            case 19 -> typography.headlineMediumEmphasized;
            case 20 -> typography.headlineSmallEmphasized;
            case 21 -> typography.titleLargeEmphasized;
            case 22 -> typography.titleMediumEmphasized;
            case 23 -> typography.titleSmallEmphasized;
            case 24 -> typography.bodyLargeEmphasized;
            case 25 -> typography.bodyMediumEmphasized;
            case 26 -> typography.bodySmallEmphasized;
            case 27 -> typography.labelLargeEmphasized;
            case 28 -> typography.labelMediumEmphasized;
            case 29 -> typography.labelSmallEmphasized;
            // An ordinal of 30 or above reaches the no-branch helper. The null yield only
            // completes the switch expression.
            default -> {
                Failures.noBranchMatched();
                yield null;
            }
        };
    }
}
