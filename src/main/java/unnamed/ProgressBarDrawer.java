/*
 * Draw callback that darkens the top and bottom edges with vertical gradients spanning the full
 * width. The top band stays black and then fades to transparent at its lower edge, while the
 * bottom band starts transparent and reaches black. Heights come from the two constructor values
 * converted with toPx, and a band whose pixel height is zero or less is not drawn.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressBarDrawer implements SuspendFunction1 {
    public final float topHeight;
    public final float bottomHeight;

    public ProgressBarDrawer(float topHeight, float bottomHeight) {
        this.topHeight = topHeight;
        this.bottomHeight = bottomHeight;
    }

    @Override
    public final Object invoke(Object object) {
        DrawReceiver receiver = (DrawReceiver) object;
        float maxStop = 1.0F;
        Float endStop = 1.0F;
        receiver.getClass();
        DrawScope2 drawScope = receiver.drawScope;
        // beginDraw runs before any size is read or any band is drawn.
        receiver.beginDraw();
        // Fade lengths are fixed at 56 for the top and 48 for the bottom, before toPx conversion.
        float topFadeLength = receiver.toPx(56.0F);
        float bottomFadeLength = receiver.toPx(48.0F);
        float topHeightPx = receiver.toPx(this.topHeight);
        float bottomHeightPx = receiver.toPx(this.bottomHeight);
        Float startStop = 0.0F;
        // Fade band along the top edge
        if (topHeightPx > 0.0F) {
            long black = BlackColor.BLACK;
            BlackColor startColor = new BlackColor(black);
            kotlin.Pair firstStop = new kotlin.Pair(startStop, startColor);
            // The top band stays black for its height minus the fade, clamped at 0, and that share
            // of the height becomes the middle stop. Example: a 100 px band with a 56 px fade puts
            // the stop at 0.44, while a 40 px band gives 0 and fades from its first pixel.
            float solidHeight = topHeightPx - topFadeLength;
            float clampedHeight = solidHeight < 0.0F ? 0.0F : solidHeight;
            kotlin.Pair[] stops = new kotlin.Pair[3];
            stops[0] = firstStop;
            Float middleStop = clampedHeight / topHeightPx;
            BlackColor middleColor = new BlackColor(black);
            stops[1] = new kotlin.Pair(middleStop, middleColor);
            long transparent = BlackColor.TRANSPARENT;
            BlackColor endColor = new BlackColor(transparent);
            stops[2] = new kotlin.Pair(endStop, endColor);
            GradientBrush brush = ComposerKey.createGradient(stops, 0.0F, topHeightPx, 8);
            // The band size packs the full canvas width in the high 32 bits and topHeightPx in the
            // low 32 bits, and the band is drawn at offset 0.
            long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
            DrawScope2.drawImageDefaults(receiver, brush, 0L, Float.floatToRawIntBits(topHeightPx) & 0xffffffffL | width << 32,
                    0.0F, null, 58);
        }
        // Fade band along the bottom edge
        if (bottomHeightPx > 0.0F) {
            long transparent = BlackColor.TRANSPARENT;
            BlackColor startColor = new BlackColor(transparent);
            kotlin.Pair firstStop = new kotlin.Pair(startStop, startColor);
            // The fade reaches black at the fade length divided by the band height, capped at 1.
            // For example, 48 px over 96 px gives 0.5, and over 30 px gives 1, fading across the
            // whole band.
            float ratio = bottomFadeLength / bottomHeightPx;
            float clampedRatio = !(ratio > 1.0F) ? ratio : maxStop;
            kotlin.Pair[] stops = new kotlin.Pair[3];
            stops[0] = firstStop;
            Float middleStop = clampedRatio;
            long black = BlackColor.BLACK;
            BlackColor middleColor = new BlackColor(black);
            stops[1] = new kotlin.Pair(middleStop, middleColor);
            BlackColor endColor = new BlackColor(black);
            stops[2] = new kotlin.Pair(endStop, endColor);
            // The gradient runs from the canvas height minus the band height down to the canvas
            // height, the same span the band is drawn over.
            GradientBrush brush = ComposerKey.createGradient(stops,
                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - bottomHeightPx,
                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)), 8);
            float top = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - bottomHeightPx;
            DrawScope2.drawImageDefaults(receiver, brush,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(bottomHeightPx) & 0xffffffffL, 0.0F, null, 56);
        }
        return Unit.INSTANCE;
    }
}
