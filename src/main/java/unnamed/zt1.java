package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * material3 buttons under R8's short name (see {@link MaterialBridges}): j is TextButton (seven kept arguments,
 * as at every TextButton call), i OutlinedButton (eight kept, no default mask, as {@link InfoIcon#OutlinedButton});
 * h is foundation's Image.
 */
public class zt1 {
    public static void j(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object content, Composer composer, int changed, int mask) {
        MaterialBridges.materialButton(1, onClick, modifier, enabled, null, null, null, null, null, content,
                mask, composer, 0, 0);
    }

    public static void i(Object onClick, Modifier modifier, boolean enabled, Object p3, Object p4, Object p5,
            Object p6, Object content, Composer composer, int changed) {
        MaterialBridges.materialButton(2, onClick, modifier, enabled, null, null, null, null, null, content,
                0x1FE, composer, 0, 0);
    }

    /** Core's ContextCompat.checkSelfPermission (SwitchedTask 3: PERMISSION_GRANTED is 0). */
    public static int p(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** foundation's Image of a painter (h; the 壁纸 presets' thumbnails): the kept default mask handed on. */
    public static void h(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            Composer composer, int changed, int mask) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                null, composer, changed, mask);
    }

    /** The built-once Rounded.FormatQuote icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector u;

    /** CircleShape: the hold-to-talk button's background (ChatMentionContent.VoiceBubble). */
    public static final androidx.compose.ui.graphics.Shape q = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
