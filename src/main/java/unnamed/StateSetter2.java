/*
 * No-argument callback that writes a fixed value into its MutableState when invoked and returns
 * Unit. kinds 0 and 2 write TRUE, kind 1 writes null, and every other kind writes FALSE; for
 * example, StateSetter2(state, 5) sets state to FALSE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateSetter2 implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetter2(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState target;
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                this.state.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                target = this.state;
                target.setValue(null);
                return unit;
            }
            case 2: {
                target = this.state;
                target.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                target = this.state;
                target.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
