package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The Drawable.Callback of AnimatedImagePainter (kind 1): each invalidated frame bumps the
 * painter's counter so it draws again; frames are scheduled on the painter's main-thread handler.
 */
public final class AnimationCallback implements Drawable.Callback {
    public final AnimatedImagePainter painter;
    public final int kind;

    public AnimationCallback(AnimatedImagePainter painter, int kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        painter.invalidateCounter.set(painter.invalidateCounter.get() + 1);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        painter.handler.postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        painter.handler.removeCallbacks(what);
    }
}
