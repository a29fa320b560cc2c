package unnamed;

/**
 * The code's name for Compose's MutableState (also up2, MutableStateHolder, MutableStateValue, MutableValue,
 * ValueState). Each is made as a {@link StateRef} around a real snapshot state.
 */
public interface MutableState extends ReadableState, StateHolder, androidx.compose.runtime.MutableState<Object> {
}
