package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A built-once icon under its R8 holder: b caches the 外部服务 row's Rounded.Widgets vector (SettingsPageContent). */
public final class dt1 {
    public static ImageVector b;

    private dt1() {
    }
}
