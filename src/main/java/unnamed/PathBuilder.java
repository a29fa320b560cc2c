package unnamed;

import java.util.List;

/**
 * Compose's vector PathBuilder under the code's names (PathBuilder, PathCommands, yj1), with the
 * short names the icon code calls. The int argument of the constructor is not used.
 */
public class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    /** The built path nodes (a live view of the builder's list). */
    public final List<androidx.compose.ui.graphics.vector.PathNode> nodes = builder.getNodes();
    public final List<androidx.compose.ui.graphics.vector.PathNode> a = nodes;

    public PathBuilder() {
    }

    public PathBuilder(int unused) {
    }

    public final List<androidx.compose.ui.graphics.vector.PathNode> getNodes() {
        return nodes;
    }

    public final PathBuilder close() { builder.close(); return this; }
    public final PathBuilder moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public final PathBuilder moveToRelative(float dx, float dy) { builder.moveToRelative(dx, dy); return this; }
    public final PathBuilder lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public final PathBuilder lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public final PathBuilder horizontalLineTo(float x) { builder.horizontalLineTo(x); return this; }
    public final PathBuilder horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public final PathBuilder verticalLineTo(float y) { builder.verticalLineTo(y); return this; }
    public final PathBuilder verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); return this; }
    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public final PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public final PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public final PathBuilder relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }

    // The short names, read from the icon paths they draw (a 24x24 viewport).
    public final PathBuilder b() { return close(); }
    public final PathBuilder c(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public final PathBuilder d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public final PathBuilder e(float x) { return horizontalLineTo(x); }
    public final PathBuilder f(float dx) { return horizontalLineToRelative(dx); }
    public final PathBuilder g(float x, float y) { return lineTo(x, y); }
    public final PathBuilder h(float dx, float dy) { return lineToRelative(dx, dy); }
    public final PathBuilder i(float x, float y) { return moveTo(x, y); }
    public final PathBuilder k(float dx1, float dy1, float dx2, float dy2) { return reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public final PathBuilder n(float y) { return verticalLineTo(y); }
    public final PathBuilder o(float dy) { return verticalLineToRelative(dy); }
}
