/*
 * Captures the arguments for ColorOps.render and replays them as a composable body. apply receives
 * a Composer and a changed-flags int. When the composer agrees to execute, it calls render with
 * the stored values; otherwise it skips the group, so the content emitted earlier stays in place.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.Shape;

public final class ComposableWrapper implements BinaryFunction {
    public final Modifier2 modifier;
    public final MutableTransitionState panelState;
    public final MutableState state;
    public final ScrollState panelStyle;
    public final Shape settings;
    public final long color;
    public final float amount;
    public final ComposableLambda5 content;

    public ComposableWrapper(Modifier2 modifier, MutableTransitionState panelState, MutableState state, ScrollState panelStyle, Shape settings, long color, float amount, ComposableLambda5 content) {
        this.modifier = modifier;
        this.panelState = panelState;
        this.state = state;
        this.panelStyle = panelStyle;
        this.settings = settings;
        this.color = color;
        this.amount = amount;
        this.content = content;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The low bit of changed and whether its low two bits differ from 2 are handed to
        // shouldExecute. For changed = 2 the second argument is false, which leaves the composer
        // free to skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifier = this.modifier;
            MutableTransitionState panelState = this.panelState;
            MutableState state = this.state;
            ScrollState panelStyle = this.panelStyle;
            Shape settings = this.settings;
            long color = this.color;
            float amount = this.amount;
            ComposableLambda5 content = this.content;
            // The fields are passed in render's parameter order, with the composer placed just
            // before the fixed flags.
            ColorOps.render(modifier, panelState, state, panelStyle, settings, color, amount, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because the function interface returns Object.
        return Unit.INSTANCE;
    }
}
