package unnamed;

/** Android composition locals under these names: the real ones (see {@link CompositionLocalsHolder}). */
public final class AndroidLocals {
    public static final ProvidableLocal localContext = CompositionLocalsHolder.context;
    public static final ProvidableLocal LOCAL_VIEW = CompositionLocalsHolder.LocalView;

    private AndroidLocals() {
    }
}
