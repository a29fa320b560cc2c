package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** The cached handle image that {@link Closeables#create} makes for a text field cursor handle. */
public final class ModifierScope {
    public final ImageBitmap image;

    public ModifierScope(ImageBitmap image) {
        this.image = image;
    }
}
