package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The code's name for Compose's MutableState (also up2, MutableStateHolder, MutableStateValue,
 * MutableValue, ValueState). Compose makes each as a {@link StateRef} around a real snapshot state;
 * the code's own states implement only getValue and setValue.
 */
public interface MutableState<T> extends ReadableState<T>, StateHolder<T>, androidx.compose.runtime.MutableState<T> {

    @Override
    default T component1() {
        return getValue();
    }

    @Override
    default Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
