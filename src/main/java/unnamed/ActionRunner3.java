/*
 * Runs one action chosen by the index fixed at construction. Each action reads or writes the
 * shared MutableState, passes a value to the callback, and getValue2 then returns the Unit
 * instance. Cases 2 and 3 behave the same, and index 6 and any unknown index both pass on the
 * trimmed text from the state.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class ActionRunner3 implements ValueSupplier {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    public ActionRunner3(kotlin.jvm.functions.Function1 callback, MutableState state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

	@Override
	public final Object getValue2() {
        Unit u = UnitValue.INSTANCE;
		switch (this.index) {
        case 0: {
            MapLocation ft = (MapLocation) state.getValue();
            // A null location skips the callback entirely, and the method still returns Unit.
            if (ft != null) {
                callback.invoke(ft);
            }
            
        } break;
        case 1: {
            // The flag is cleared before the callback runs, so the callback already sees it as
            // false; case 5 follows the same order.
            state.setValue(false);
            callback.invoke(InputMode.VoiceInput);
            
        } break;
        case 2: {
            callback.invoke((Set) state.getValue());
            
        } break;
        case 3: {
            callback.invoke((Set) state.getValue());
            
        } break;
        case 4: {
            callback.invoke((String) state.getValue());
            
        } break;
        case 5: {
            state.setValue(false);
            callback.invoke(InputMode.Voice);
            
        } break;
        case 6:
        default: {
            String s = (String) state.getValue();
            callback.invoke(StringExtensions.trim(s).toString());
            
        }}
		return u;
	}
}
