package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's MeasureScope under the code's name (RowArrangement's measure scope): the real scope, wrapped. */
public final class MeasureContext {
    public final MeasureScope scope;

    public MeasureContext(MeasureScope scope) {
        this.scope = scope;
    }

    /** Dp.roundToPx. */
    public int dpToPx(float dp) {
        return Dp.roundToPx(scope, dp);
    }

    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
