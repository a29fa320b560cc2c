package unnamed;

/**
 * The app's palette under the location picker's name (see CallContext): it reads the page's
 * background, the buttons' background over the map (the surface colour) and the hint text (muted).
 */
public class ThemeValues extends CallContext {
    public final long buttonBackgroundColor = surface;
    public final long hintTextColor = muted;

    public ThemeValues() {
    }

    public ThemeValues(String name, boolean dark, long background, long surface, long text, long text2, long muted,
            long accent, long danger, long warning, long bubbleMine) {
        super(name, dark, background, surface, text, text2, muted, accent, danger, warning, bubbleMine);
    }
}
