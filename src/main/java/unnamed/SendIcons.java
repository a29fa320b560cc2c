package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The letter's 寄出 icon (AutoMirrored.Rounded.Send), built once by ComposeContentLambda kind 8 and kept here. */
public final class SendIcons {
    public static ImageVector cachedSendIcon;

    private SendIcons() {
    }
}
