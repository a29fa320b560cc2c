package unnamed;

/** A function reference as a value (kotlin.reflect.KFunction under another name): AppScreenContent 3's onAnswer. */
public interface MethodReference extends kotlin.reflect.KFunction {
}
