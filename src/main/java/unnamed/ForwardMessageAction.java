/*
 * Composable content that shows an action row whose label carries the forwarded message count.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardMessageAction implements BinaryFunction {
    public final int count;

    public ForwardMessageAction(int count) {
        this.count = count;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its two low bits differ from 2, decide between drawing the
        // row and skipToEnd.
        if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            String concat = TextUtils2.concatIntStrings(this.count, "转发 ", " 条消息到");
            ActionButton.show(concat, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
