package unnamed;

import androidx.compose.runtime.Composer;

/** Compose helpers under a short name: v the sp text unit, D mutableStateOf, H rememberUpdatedState. */
public final class ts1 {
    private ts1() {
    }

    public static long v(int value) {
        return TextUnits.sp(value);
    }

    public static <T> StateRef<T> D(T value) {
        return StateRef.of(value);
    }

    public static <T> StateRef<T> H(T value, Composer composer) {
        return StateRef.updated(value, composer);
    }
}
