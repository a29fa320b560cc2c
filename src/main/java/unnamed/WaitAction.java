/*
 * Callback that renders ChatMentionContent.renderDurationBadge for the captured delayMillis in the
 * given composer, after checking that the second argument is a non-null Integer; the first
 * constructor argument is dropped.
 */
package unnamed;

import kotlin.Unit;

public final class WaitAction implements BinaryFunction {
    public final /* synthetic */ long delayMillis;

    public WaitAction(int unused, long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object apply(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        int changed = ComposeFactory.updateChangedFlags(1);
        ChatMentionContent.renderDurationBadge(this.delayMillis, composer, changed);
        return Unit.INSTANCE;
    }
}
