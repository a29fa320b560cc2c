package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Compose's nativeCanvas: the android.graphics.Canvas behind a Compose Canvas. */
public final class CanvasConverter {
    public static android.graphics.Canvas toAndroidCanvas(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
