/*
 * Runs one of two actions, chosen by `kind`, against a shared `CallbackOwner`. Kind 0 marks the
 * owner as dismissed and fires its callback. Any other kind draws the owner's `sink` scaled by the
 * owner's X and Y factors.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackAction implements SuspendFunction1 {
    public final int kind;
    public final CallbackOwner owner;

    public CallbackAction(CallbackOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackOwner owner = this.owner;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                // The dismissed flag is set before the callback runs, so code reached from the
                // callback already sees it.
                owner.dismissed = true;
                owner.callback.invoke();
                return unit;
            default:
                DrawScope2 drawScope = (DrawScope2) obj;
                DrawListener listener = owner.sink;
                float f = owner.offsetX;
                float f2 = owner.offsetY;
                DrawContextHolder drawContextHolder = drawScope.getDrawContext();
                long previousSize = drawContextHolder.getSize();
                // The canvas is saved before scaling, and the `finally` block restores it with the
                // earlier size. The scale therefore never leaks into later drawing, even if `draw`
                // throws.
                drawContextHolder.getCanvas().save();
                try {
                    ((MutableCache) drawContextHolder.transform).scale(f, f2, 0L);
                    listener.draw(drawScope);
                    return unit;
                } finally {
                    ChangedBits.restore(drawContextHolder, previousSize);
                }
        }
    }
}
