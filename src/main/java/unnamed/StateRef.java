package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * A real snapshot state under every name the code gives MutableState, so one object passes each
 * cast; reads and writes go to the real state, which Compose tracks.
 */
public final class StateRef implements up2, MutableStateHolder, MutableStateValue, ValueState, MutableValue {
    public final androidx.compose.runtime.MutableState<Object> real;

    public StateRef(androidx.compose.runtime.MutableState<Object> real) {
        this.real = real;
    }

    /** Compose's mutableStateOf with its default (structural) policy. */
    public static StateRef of(Object value) {
        return new StateRef(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return real.component2();
    }
}
