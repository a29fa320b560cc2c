/*
 * Function object that places its stored Placeable at offset (0, 0) in the PlaceScope passed to
 * invoke, then returns Unit; kind 0, kind 1 and every other kind run the same placement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ApplyAction extends AbstractLambda implements Function1 {
    /**
     * Chooses the switch branch in invoke; any value other than 0 or 1 goes to the default case.
     */
    public final int kind;
    public final Placeable placeable;

    public ApplyAction(Placeable placeable, int i) {
        super(1);
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        switch (kind) {
            case 0:
                PlaceScope.placeAt((PlaceScope) obj, placeable, 0, 0);
                return unit;
            case 1:
                PlaceScope.placeAt((PlaceScope) obj, placeable, 0, 0);
                return unit;
            default:
                PlaceScope.placeAt((PlaceScope) obj, placeable, 0, 0);
                return unit;
        }
    }
}
