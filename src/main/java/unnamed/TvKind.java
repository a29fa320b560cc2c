package unnamed;

/** A TV (the system reports the leanback feature). */
public final class TvKind extends DeviceKind {
    public static final TvKind TV = new TvKind();
}
