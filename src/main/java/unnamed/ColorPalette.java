package unnamed;

/** The app's colour palette under the trash dialog's name (see CallContext), in its one chain: a Theme is one. */
public class ColorPalette extends AppPalette {
    public ColorPalette() {
    }

    public ColorPalette(String name, boolean dark, long background, long surface, long text, long text2, long muted,
            long accent, long danger, long warning, long bubbleMine) {
        super(name, dark, background, surface, text, text2, muted, accent, danger, warning, bubbleMine);
    }
}
