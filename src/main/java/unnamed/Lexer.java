package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class Lexer {
    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> stateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> rememberState(T value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }

    public static <T> StateRef<T> rememberUpdatedState(T value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }

    /** Kotlin's Regex.find(input, from) for the matcher's pattern: the match or null. */
    public static kotlin.text.MatchResult matchAt(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    /** Compose's `Int.sp` (the packed TextUnit), which R8 merged into this class. */
    public static long sp(int value) { return TextUnits.sp(value); }

    public static long v(int value) { return TextUnits.sp(value); }
    public static long dp(int value) { return TextUnits.sp(value); }
    public static long toSp(int value) { return TextUnits.sp(value); }
}
