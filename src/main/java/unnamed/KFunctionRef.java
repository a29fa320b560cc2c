package unnamed;

/** A function reference (kotlin.reflect.KFunction under the chat bar's name): the bar casts its bound references to it. */
public interface KFunctionRef extends FunctionHolder {
}
