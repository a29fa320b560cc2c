package unnamed;

import androidx.compose.ui.layout.Placeable;

/** compose-ui's Placeable.PlacementScope under the code's name (RowArrangement's receiver): the real scope, wrapped. */
public final class PlacementContext {
    public final Placeable.PlacementScope scope;

    public PlacementContext(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    /** PlacementScope.place(item, x, y) with no z-index. */
    public static void place(PlacementContext context, MeasuredItem item, int x, int y) {
        context.scope.place(item.placeable, x, y, 0.0f);
    }
}
