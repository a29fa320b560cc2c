package unnamed;

/** The app's colour palette under another name (see CallContext), in its one chain: ThemeColors extends Theme extends ColorPalette. */
public class Theme extends ColorPalette {
    public Theme() {
    }

    public Theme(String name, boolean dark, long background, long surface, long text, long text2, long muted,
            long accent, long danger, long warning, long bubbleMine) {
        super(name, dark, background, surface, text, text2, muted, accent, danger, warning, bubbleMine);
    }
}
