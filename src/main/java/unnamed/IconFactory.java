/*
 * Builds two 24 by 24 solid black vector icons on first use and caches each in a static field, so
 * every later call returns the same ImageVector.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Placeholder icons of the settings page's rows (模型 a square, 说话方式 a circle), one solid shape each. */
public final class IconFactory {
    private static ImageVector modelIcon;
    private static ImageVector styleIcon;

    public static ImageVector modelIcon() {
        if (modelIcon == null) {
            // Starts at (5, 5), goes right 14 to (19, 5), down 14 to (19, 19), left 14 to (5, 19),
            // then closes: a 14-unit square centred in the 24-unit box.
            PathBuilder path = MiscUtils.startPathAt(5.0F, 5.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(14.0F);
            path.horizontalLineToRelative(-14.0F);
            path.close();
            modelIcon = build("Model", path);
        }
        return modelIcon;
    }

    public static ImageVector styleIcon() {
        if (styleIcon == null) {
            PathBuilder path = MiscUtils.startPathAt(12.0F, 4.0F);
            // From (12, 4) an arc of radius 8 runs down 16 to (12, 20), and the next runs back up.
            // The endpoints are a diameter apart, so each arc is a half circle, together a circle
            // centred at (12, 12).
            path.builder.arcToRelative(8.0F, 8.0F, 0.0F, true, true, 0.0F, 16.0F);
            path.builder.arcToRelative(8.0F, 8.0F, 0.0F, true, true, 0.0F, -16.0F);
            path.close();
            styleIcon = build("Style", path);
        }
        return styleIcon;
    }

    private static ImageVector build(String name, PathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(BlackColor.BLACK));
        return builder.build();
    }
}
