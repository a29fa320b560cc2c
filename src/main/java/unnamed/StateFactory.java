package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class StateFactory implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    /**
     * R8's merged content lambdas behind SharedUtils' ComposableCache statics (kinds 14-18), and the
     * content lambdas of Coroutines' singletons and settings sections. Their bodies are not in the
     * first commit and no caller tells what they show, so each composes nothing in the slot it is given.
     */
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> mutableState(T value) { return StateRef.of(value); }

    public static <T> StateRef<T> rememberUpdated(T value, androidx.compose.runtime.Composer composer) { return StateRef.updated(value, composer); }

    public static long sp(int value) { return TextUnits.sp(value); }
}
