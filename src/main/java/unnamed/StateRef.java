package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A real snapshot state under every name the code gives State and MutableState, so one object
 * passes each cast; reads and writes go to the real state, which Compose tracks. The static
 * members are Compose's state functions, which the code's other names hand on to.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StateRef<T> implements up2<T>, t03<T>, MutableStateHolder<T>, MutableStateValue<T>, ValueState<T>, MutableValue<T>, MutableValueState<T>, FeatureSettings<T>, StateCell<T>, StateValue<T> {
    public final State<T> real;

    public StateRef(State<T> real) {
        this.real = real;
    }

    /** mutableStateOf with its default (structural) policy. */
    public static <T> StateRef<T> of(T value) {
        return new StateRef<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** rememberUpdatedState. */
    public static <T> StateRef<T> updated(T value, Composer composer) {
        return new StateRef<>(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** derivedStateOf. */
    public static StateRef derived(Object calculation) {
        return new StateRef(SnapshotStateKt.derivedStateOf((Function0<Object>) calculation));
    }

    /** collectAsState of a StateFlow. */
    public static StateRef collect(Object flow, Composer composer) {
        return new StateRef(SnapshotStateKt.collectAsState((StateFlow<Object>) flow, null, composer, 0, 1));
    }

    /** collectAsState of a Flow, starting from initial. */
    public static StateRef collect(Object flow, Object initial, Composer composer) {
        return new StateRef(SnapshotStateKt.collectAsState((Flow<Object>) flow, initial, null, composer, 0, 2));
    }

    /** produceState with two keys. */
    public static StateRef produce(Object initial, Object key1, Object key2, Object producer, Composer composer) {
        return new StateRef(SnapshotStateKt.produceState(initial, key1, key2, (Function2) producer, composer, 0));
    }

    /**
     * rememberSaveable. A state that init makes is saved through the real state inside it, so the
     * value it holds is what is saved; other values are saved as they are.
     */
    public static Object saveable(Object[] inputs, Object init, Composer composer) {
        Function0<Object> make = (Function0<Object>) init;
        Function0<Object> makeReal = () -> real(make.invoke());
        Saver<Object, Object> stateSaver = (Saver) RememberSaveableKt.mutableStateSaver(SaverKt.autoSaver());
        Saver<Object, Object> plainSaver = (Saver) SaverKt.autoSaver();
        Saver<Object, Object> saver = SaverKt.<Object, Object>Saver(
                (SaverScope scope, Object v) -> v instanceof SnapshotMutableState ? stateSaver.save(scope, v) : plainSaver.save(scope, v),
                (Object v) -> v instanceof SnapshotMutableState ? stateSaver.restore(v) : plainSaver.restore(v));
        Object value = RememberSaveableKt.rememberSaveable(inputs, saver, null, makeReal, composer, 0, 4);
        return value instanceof State ? new StateRef((State<Object>) value) : value;
    }

    /** rememberSaveable with the code's saver. */
    public static Object saveable(Object[] inputs, Object saver, Object init, Composer composer) {
        Function0<Object> make = (Function0<Object>) init;
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, make, composer, 0, 4);
    }

    private static Object real(Object state) {
        return state instanceof StateRef ? ((StateRef) state).real : state;
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(T value) {
        ((androidx.compose.runtime.MutableState<T>) real).setValue(value);
    }

    @Override
    public T component1() {
        return ((androidx.compose.runtime.MutableState<T>) real).component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return ((androidx.compose.runtime.MutableState<T>) real).component2();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateRef && ((StateRef) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
