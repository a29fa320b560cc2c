package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** painterResource under its R8 name: F(id, composer) paints a drawable resource (the 壁纸 presets' thumbnails). */
public final class cw1 {
    private cw1() {
    }

    public static Painter F(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
