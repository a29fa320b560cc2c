/*
 * Composable callback that renders its modifier through one of two functions, picked by caseIndex.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeSwitchLambda implements Function2 {

    public final int caseIndex;

    public final Modifier3 modifier;

    /**
     * The middle int argument is not stored; only the last one picks the case.
     */
    public ModeSwitchLambda(Modifier3 fk, int i, int i2) {
        this.caseIndex = i2;
        this.modifier = fk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Modifier3 fk = this.modifier;
        Composer df = (Composer) obj;
        ((Integer) obj2).getClass();
        // Case 0 uses DivKt.render and every other value uses NoOpLambda.render, each with flags
        // built from the constant 1.
        switch (i) {
            case 0:
                DivKt.render(fk, df, ComposerUtils.updateChangedFlags(1));
                return unit;
            default:
                NoOpLambda.render(fk, df, ComposerUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
