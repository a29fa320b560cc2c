package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter, whose function is given by reference(). */
public interface FunctionAccessor extends FunctionAdapter {
    FunctionHolder reference();

    @Override
    default Function<?> getFunctionDelegate() {
        return reference();
    }
}
