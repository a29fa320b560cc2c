package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The code's name for Compose's MutableState (also up2, MutableStateHolder, MutableStateValue,
 * MutableValue, ValueState). Compose makes each as a {@link StateRef} around a real snapshot state;
 * the code's own states implement only getValue and setValue.
 */
public interface MutableState extends ReadableState, StateHolder, androidx.compose.runtime.MutableState<Object> {

    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
