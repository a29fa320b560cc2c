package unnamed;


/** compose-ui's Density and HapticFeedback locals under these names: the real ones. */
public final class UiLocals {
    public static final ProvidableLocal density = CompositionLocalsHolder.density;
    public static final ProvidableLocal localDensity = density;
    public static final ProvidableLocal haptics = CompositionLocalsHolder.haptics;

    private UiLocals() {
    }
}
