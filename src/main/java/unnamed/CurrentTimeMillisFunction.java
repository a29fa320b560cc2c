/*
 * Function reference to System.currentTimeMillis, exposed as a ValueSupplier; the shared
 * CURRENT_TIME_MILLIS instance returns the current wall-clock time in milliseconds, boxed as a
 * Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements ValueSupplier {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int i, Class cls, String name, String signature, int flags) {
        super(i, cls, name, signature, flags);
    }
}
