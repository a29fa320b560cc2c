package unnamed;

/** The code's name for Compose's State (also ReadableState, StateHolder): a value read in composition. */
public interface g14<T> extends androidx.compose.runtime.State<T> {
}
