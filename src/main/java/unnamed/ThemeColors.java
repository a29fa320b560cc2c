package unnamed;

/** The app's colour palette under another name (see CallContext); the palette object is one of these. */
public class ThemeColors extends Theme {
    public ThemeColors() {
    }

    public ThemeColors(String name, boolean dark, long background, long surface, long text, long text2, long muted,
            long accent, long danger, long warning, long bubbleMine) {
        super(name, dark, background, surface, text, text2, muted, accent, danger, warning, bubbleMine);
    }
}
