/*
 * Builds the static providers list once, at class load, from a single DefaultServiceProvider by
 * turning its iterator into a sequence and then into a list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class BuiltInServices {

    public static final List providers;

    static {
        Iterator iterator;
        try {
            ErrorHandler errorHandler = new DefaultServiceProvider();
            iterator = Arrays.asList(errorHandler).iterator();
        } catch (Throwable ex) {
            // A failure while constructing the provider surfaces as a ServiceConfigurationError
            // that keeps the original message and cause.
            throw new ServiceConfigurationError(ex.getMessage(), ex);
        }
        providers = SequenceOpsKt.toList(SequenceOpsKt.asSequence(iterator));
    }
}
