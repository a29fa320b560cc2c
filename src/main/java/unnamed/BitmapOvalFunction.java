/*
 * Holds one of two callbacks picked by the constructor and tagged by mode. Mode 0 takes a draw
 * scope: it draws a bitmap scaled by AvatarCrop and centred on the canvas, shifted by two label
 * positions, fills translucent black through a circular path at the centre, then strokes that
 * circle. Mode 1 takes a Long start time, builds an AnimationState, starts it through Range.start
 * and stores it in the ConfigSource.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

public final class BitmapOvalFunction implements SuspendFunction1 {

    /**
     * 0 for the drawing constructor, 1 for the animation one; invoke runs mode 0 in case 0, and
     * any other value falls through to the animation branch.
     */
    public final int mode;

    /**
     * Both constructors reuse the fields below with different types, so each name fits only mode
     * 0; for example, in mode 1 paint holds the animation's target value and clip holds the end
     * callback.
     */
    public final Object target;
    public final Object paint;
    public final float radius;
    public final Object origin;
    public final Object bounds;
    public final Object offset;
    public final Object clip;

    public BitmapOvalFunction(Bitmap target, BitmapImage paint, float radius, MutableState origin, TextLabel bounds, TextLabel offset, TextLabel clip) {
        mode = 0;
        this.target = target;
        this.paint = paint;
        this.radius = radius;
        this.origin = origin;
        this.bounds = bounds;
        this.offset = offset;
        this.clip = clip;
    }

    public BitmapOvalFunction(ConfigSource target, Object paint, AnimationHost origin, AnimationSpec2 bounds, FrameClock offset, float radius, SuspendFunction1 clip) {
        mode = 1;
        this.target = target;
        this.paint = paint;
        this.origin = origin;
        this.bounds = bounds;
        this.offset = offset;
        this.radius = radius;
        this.clip = clip;
    }

    @Override
    public Object invoke(Object object) {
        switch (mode) {
            case 0: {
                Bitmap target = (Bitmap) this.target;
                BitmapImage paint = (BitmapImage) this.paint;
                TextLabel clip = (TextLabel) this.clip;
                TextLabel bounds = (TextLabel) this.bounds;
                TextLabel offset = (TextLabel) this.offset;
                MutableState origin = (MutableState) this.origin;
                DrawScope2 $this$draw = DrawScopeRef.of(object);
                $this$draw.getClass();
                float radius = this.radius;
                float scale = AvatarCrop.computeScaleFactor(target, radius, origin, bounds);
                float intrinsicWidth = target.getWidth() * scale;
                float intrinsicHeight = target.getHeight() * scale;
                // Size packs the width as float bits in the high 32 bits and the height in the low
                // 32. For a 400-wide canvas, a 200-wide scaled bitmap and offset position 10, left
                // = round(10 + 200 - 100) = 110.
                int left = MathUtils.roundFloatToInt(offset.getPosition() + (Float.intBitsToFloat((int) ($this$draw.getSize() >> 32)) / 2.0f) - (intrinsicWidth / 2.0f));
                int excess = MathUtils.roundFloatToInt((Float.intBitsToFloat((int) ($this$draw.getSize() & 0xffffffffL)) / 2.0f) + clip.getPosition() + (-(intrinsicHeight / 2.0f)));
                // The top-left corner and the size are packed back as two ints in one long;
                // masking the low int with 4294967295L keeps a negative top from sign-extending
                // over the left value.
                DrawScope2.drawBitmapDefaults($this$draw, paint, 0L, (((long) left) << 32) | (excess & 4294967295L), (((long) MathUtils.roundFloatToInt(intrinsicWidth)) << 32) | (MathUtils.roundFloatToInt(intrinsicHeight) & 4294967295L), 0.0f,
                        null, 3, 486);
                // Half the crop side becomes the radius, so the oval rect below is a square of
                // side computeMinCropSide centred on the canvas.
                float minCrop = AvatarCrop.computeMinCropSide(radius, origin) / 2.0f;
                androidx.compose.ui.graphics.AndroidPath path = PathUtils.createPath();

                long center = $this$draw.getCenter();
                float startX = Float.intBitsToFloat((int) (center >> 32)) - minCrop;
                int centerY = (int) (center & 0xffffffffL);
                float startY = Float.intBitsToFloat(centerY) - minCrop;
                float endX = Float.intBitsToFloat((int) (center >> 32)) + minCrop;
                float endY = Float.intBitsToFloat(centerY) + minCrop;
                RectF rect = new RectF();
                rect.set(startX, startY, endX, endY);
                Path androidPath = path.getInternalPath();
                RectF rect2 = rect;
                rect2.getClass();
                androidPath.addOval(rect2, PathUtils.toDirection(androidx.compose.ui.graphics.Path.Direction.CounterClockwise));

                DrawContextRef context = $this$draw.getDrawContext();
                long timeout = context.getPrimaryTimeout();
                // The order is begin, then record of the path with 0, then the translucent black
                // draw; restore sits in finally with the value read from getPrimaryTimeout before
                // begin, so that value is put back even if drawing throws.
                context.getPrimaryCallback().begin();
                try {
                    context.getPrimaryCallback().record(path, 0);
                    DrawScope2.drawArcDefaults($this$draw, BlackColor.withAlpha(0.62f, BlackColor.base), 0L, 0L, 126);
                } finally {
                    ChangedBits.restore(context, timeout);
                }

                long stroke = BlackColor.withAlpha(0.9f, BlackColor.dim);
                float width = $this$draw.toPx(2.0f);
                DrawScope2.drawCircleDefaults($this$draw, stroke, minCrop, 0L, new StrokeStyle(width, 0f, 0, 0, 30), 108);

                return Unit.INSTANCE;
            }
        }
        final ConfigSource animator = (ConfigSource) target;
        final AnimationHost startValue = (AnimationHost) origin;
        final AnimationSpec2 animationSpec = (AnimationSpec2) bounds;
        final FrameClock coroutineScope = (FrameClock) offset;
        final SuspendFunction1 onAnimationEnd = (SuspendFunction1) clip;
        final long startTime = (Long) object;

        TypeConverter vectorConverter = startValue.getConverter();
        AnimationHost anim = startValue;
        Object value = anim.getInitialValue();
        Object target = paint;
        ConfigKey ref = new ConfigKey(1, coroutineScope);
        AnimationState state = new AnimationState(target, vectorConverter, animationSpec, startTime, value, startTime, ref);
        Range.start(state, startTime, radius, startValue, coroutineScope, onAnimationEnd);
        animator.value = state;
        return Unit.INSTANCE;
    }
}
