package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Compose's vector PathBuilder under the names DialogActionHandler 9 gives its members (its
 * Rounded.MyLocation path): curveTo is the relative curve, relativeCurveTo(4) the relative smooth
 * curve, horizontalLineTo the relative vertical line, arcTo the absolute curve.
 */
public final class Headers {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    /** A path that starts with moveTo(x, y). */
    public static Headers startPath(float x, float y) {
        Headers path = new Headers();
        path.moveTo(x, y);
        return path;
    }

    public Headers moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public Headers lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public Headers close() { builder.close(); return this; }
    public Headers curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public Headers relativeCurveTo(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public Headers horizontalLineTo(float dy) { builder.verticalLineToRelative(dy); return this; }
    public Headers relativeHorizontalLineTo(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public Headers arcTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
}
