package unnamed;

import kotlin.Function;

/** Any function or function reference: kotlin.Function under another name. */
public interface FunctionHolder extends Function {
}
