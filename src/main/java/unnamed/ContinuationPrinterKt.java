package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** The stdlib's rendering of a lambda's type for toString (Reflection.renderLambdaToString). */
public final class ContinuationPrinterKt {
    private ContinuationPrinterKt() {
    }

    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
