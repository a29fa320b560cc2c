package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale under its R8 holder: a Crop (wallpaper thumbnails, a message's images), b Fit (a sticker's preview). */
public final class ai0 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private ai0() {
    }
}
