package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ColorOps {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> stateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> of(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> wrap(T value) { return StateRef.of(value); }

    /** Kotlin's collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** Compose's `Int.sp` (the packed TextUnit) under the code's names for it. */
    public static long sp(int value) { return TextUnits.sp(value); }
    /** A font size in sp under ToggleRowRenderer's name. */
    public static long dp(int value) { return TextUnits.sp(value); }

    public static long textSize(int value) { return TextUnits.sp(value); }

    public static long fontSize(int value) { return TextUnits.sp(value); }

    public static long toSp(int value) { return TextUnits.sp(value); }

    public static long withAlpha(int value) { return TextUnits.sp(value); }

    public static long resource(int value) { return TextUnits.sp(value); }

    public static long colorOf(int value) { return TextUnits.sp(value); }

    public static <T> StateRef<T> createState(T value) { return StateRef.of(value); }

    /** material3's DropdownMenuContent (ComposableWrapper's popup content), see {@link MaterialMenuContent}. */
    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.MutableTransitionState expandedState,
            MutableState transformOriginState, androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.graphics.Shape shape,
            long containerColor, float tonalElevation, Object content, androidx.compose.runtime.Composer composer, int changed) {
        MaterialMenuContent.materialDropdownMenuContent(modifier, expandedState, transformOriginState, scrollState, shape,
                containerColor, tonalElevation, content, composer, 0);
    }
}
