/*
 * Paints an Android AnimatedImageDrawable inside Compose. While remembered, the drawable uses
 * callback as its drawable callback and plays from its start. When the painter is forgotten or
 * abandoned, the drawable is stopped and the callback detached, so the drawable no longer refers
 * to this painter. Each draw resets invalidateCounter, sizes the drawable to the whole draw area
 * and draws it onto the underlying Android canvas.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class AnimatedImagePainter extends PainterBase implements CallbackHolder {

    public final AnimatedImageDrawable drawable;

    public final AttemptCounter invalidateCounter;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler;

    public final AnimationCallback callback;

    public AnimatedImagePainter(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
        this.invalidateCounter = new AttemptCounter(0);
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = new AnimationCallback(this, 1);
    }

    @Override
    public final void onRemembered() {
        AnimationCallback callback = this.callback;
        AnimatedImageDrawable drawable = this.drawable;
        drawable.setCallback(callback);
        // Stopping first makes start() begin from the first frame, even if the drawable was
        // already running.
        drawable.stop();
        // A repeat count of 2 plays the animation once and then twice more, three runs in all,
        // before it stops.
        drawable.setRepeatCount(2);
        drawable.start();
    }

    /** Plays the animation again from its start (a tap on an animated sticker: StickerPickerUi's PlayReference). */
    public final void play() {
        this.drawable.stop();
        this.drawable.start();
    }

    @Override
    public final void onForgotten() {
        // Forgetting and abandoning need the same cleanup, so both use one path.
        onAbandoned();
    }

    @Override
    public final void onAbandoned() {
        AnimatedImageDrawable drawable = this.drawable;
        drawable.stop();
        drawable.setCallback(null);
    }

    @Override
    public final long getIntrinsicSize() {
        AnimatedImageDrawable drawable = this.drawable;
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // width in the high 32 bits, height in the low 32 bits
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public final void onDraw(DrawScope sy) {
        this.invalidateCounter.reset();
        Canvas t = sy.getDrawContext().getCanvas();
        // The size is packed with width in the high 32 bits and height in the low 32. Each half is
        // turned back into a float and then into an int pixel count for the bounds.
        int b = PlayerUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (DrawScopeRef.of(sy).getSize() >> 32)));
        int b2 = PlayerUiUtils.roundFloatToInt(Float.intBitsToFloat((int) (DrawScopeRef.of(sy).getSize() & 4294967295L)));
        AnimatedImageDrawable drawable = this.drawable;
        // Bounds follow the draw area rather than the intrinsic size, so the image is scaled to
        // fill it; e.g. a 200 x 100 area gives bounds (0, 0, 200, 100).
        drawable.setBounds(0, 0, b, b2);
        drawable.draw(CanvasConverter.toAndroidCanvas(t));
    }
}
