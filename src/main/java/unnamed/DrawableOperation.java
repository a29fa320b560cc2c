package unnamed;

import kotlin.Unit;
import android.graphics.drawable.Drawable;

/**
 * Composable content lambda that renders the held drawable as an icon, or skips its group when the
 * body need not run.
 */
public final class DrawableOperation implements TriFunction {
    public final int kind;
    public final Drawable drawable;

    public DrawableOperation(Drawable drawable, int i) {
        this.kind = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = BlackColor.valueOf(obj);
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The changed bits in the third argument decide whether the body runs or the composer
        // skips to the end of the group.
        if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            IconContent.DRAWABLE.render(this.drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
