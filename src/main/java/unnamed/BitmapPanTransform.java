/*
 * Handles one transform gesture on a bitmap shown inside a crop frame. zoom multiplies the shared
 * scale, and pan moves the shared x and y offsets. The new offsets are then limited so the scaled
 * bitmap keeps covering the crop area; AvatarCrop supplies the crop side and the scale factor for
 * the current layout. The centroid is not read.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

public final class BitmapPanTransform implements ComposableLambda2 {
    public final TextLabel scale;
    public final float frameSize;
    public final Bitmap bitmap;
    public final TextLabel offsetX;
    public final TextLabel offsetY;
    public final MutableState layout;

    public BitmapPanTransform(Bitmap bitmap, TextLabel scale, TextLabel offsetX, TextLabel offsetY, float frameSize, MutableState layout) {
        this.scale = scale;
        this.frameSize = frameSize;
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Request centroid = (Request) centroidArg;
        Request pan = (Request) panArg;
        float zoom = (Float) zoomArg;
        ((Float) rotationArg).getClass();
        TextLabel scaleState = this.scale;
        // Zoom multiplies the stored scale rather than replacing it, and the result is kept
        // between 1 and 6: a scale of 5 and a zoom of 1.5 give 7.5, which is stored as 6.
        scaleState.setValue(Range.clamp(scaleState.getValue() * zoom, 1.0f, 6.0f));
        TextLabel offsetXState = this.offsetX;
        float currentX = offsetXState.getValue();
        // the pan is packed as two floats: x in the high 32 bits, y in the low 32 bits
        float x = Float.intBitsToFloat((int) (pan.packedValue >> 32));
        float newX = currentX + x;
        TextLabel offsetYState = this.offsetY;
        float currentY = offsetYState.getValue();
        float y = Float.intBitsToFloat((int) (pan.packedValue & 4294967295L));
        float newY = currentY + y;
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float frameSize = this.frameSize;
        MutableState layoutState = this.layout;
        float computeMinCropSide = AvatarCrop.computeMinCropSide(frameSize, layoutState);
        float computeScaleFactor = AvatarCrop.computeScaleFactor(bitmap, frameSize, layoutState, scaleState);
        // keep the offsets within the part of the scaled bitmap that exceeds the crop area
        float excessWidth = (width * computeScaleFactor) - computeMinCropSide;
        // The limit is half the excess because the offset can move either way from the center. For
        // example, width 1000, factor 0.5 and crop side 300 give an excess of 200, so x stays
        // within -100..100 and a requested 150 becomes 100.
        float maxOffsetX = excessWidth / 2.0f;
        float maxOffsetY = 0.0f;
        // A scaled bitmap narrower than the crop side gives a negative excess; flooring the limit
        // at 0 pins the offset to 0.
        if (maxOffsetX < 0.0f) {
            maxOffsetX = 0.0f;
        }
        float halfExcessHeight = ((height * computeScaleFactor) - computeMinCropSide) / 2.0f;
        // Same floor as for x: a scaled height below the crop side leaves maxOffsetY at 0.
        if (!(halfExcessHeight < 0.0f)) {
            maxOffsetY = halfExcessHeight;
        }
        float clampedX = Range.clamp(newX, -maxOffsetX, maxOffsetX);
        float clampedY = Range.clamp(newY, -maxOffsetY, maxOffsetY);
        offsetXState.setValue(clampedX);
        offsetYState.setValue(clampedY);
        return Unit.INSTANCE;
    }
}
