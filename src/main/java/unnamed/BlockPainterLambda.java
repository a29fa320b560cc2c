/*
 * Composable callback that re-runs BlockPainter.paint with the day, index, user model, modifier
 * and time it captured. Each call takes the Composer from its first argument; the Integer argument
 * is only checked to be non-null, and its value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BlockPainterLambda implements Function2 {

    public final BlockPainter painter;

    public final Long selectedDay;

    public final int index;

    public final UserModel userModel;

    public final Modifier3 modifier;

    public final long millis;

    public BlockPainterLambda(BlockPainter f, Long l, int i, UserModel i2, Modifier3 fk, long j, int i3) {
        this.painter = f;
        this.selectedDay = l;
        this.index = i;
        this.userModel = i2;
        this.modifier = fk;
        this.millis = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer df = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant rather than from the caller's value, so paint gets
        // the same flags on every call.
        int flags = ComposerUtils.updateChangedFlags(199681);
        this.painter.paint(this.selectedDay, this.index, this.userModel, this.modifier, this.millis, df, flags);
        return Unit.INSTANCE;
    }
}
