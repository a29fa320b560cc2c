package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's palette (see {@link CallContext}) as the glass screens read it: the base colours under
 * their names, and the glass styles of the tab bar and its lens. {@link #overrides} holds a style
 * per role that replaces the default one; none is set in this build.
 */
public class AppPalette extends ChatPersona {
    public final long contentMuted;
    public final long outline;
    public final Map<GlassRole, GlassStyle> overrides = new EnumMap<>(GlassRole.class);
    public final GlassStyle tabBarStyle;
    public final GlassStyle lensStyle;
    public final GlassStyle pressedStyle;
    public final GlassStyle defaultPressedStyle;

    public AppPalette() {
        this.contentMuted = muted;
        this.outline = Colors.withAlpha(0.12F, text);
        this.tabBarStyle = GlassStyle.tinted(Colors.withAlpha(0.78F, surface), 0.5F);
        this.lensStyle = GlassStyle.tinted(Colors.withAlpha(0.16F, accent), 0.6F);
        this.pressedStyle = null;
        this.defaultPressedStyle = GlassStyle.tinted(Colors.withAlpha(0.26F, accent), 0.9F);
    }

    public AppPalette(String name, boolean dark, long background, long surface, long text, long text2, long muted,
            long accent, long danger, long warning, long bubbleMine) {
        super(name, dark, background, surface, text, text2, muted, accent, danger, warning, bubbleMine);
        this.contentMuted = muted;
        this.outline = Colors.withAlpha(0.12F, text);
        this.tabBarStyle = GlassStyle.tinted(Colors.withAlpha(0.78F, surface), 0.5F);
        this.lensStyle = GlassStyle.tinted(Colors.withAlpha(0.16F, accent), 0.6F);
        this.pressedStyle = null;
        this.defaultPressedStyle = GlassStyle.tinted(Colors.withAlpha(0.26F, accent), 0.9F);
    }
}
