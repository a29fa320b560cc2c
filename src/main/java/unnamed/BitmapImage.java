package unnamed;

import android.graphics.Bitmap;

/** An Android bitmap drawn as an image (`bitmap` is read directly). */
public class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
