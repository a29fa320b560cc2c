/*
 * Function reference that returns the system default time zone on each invoke, reading it afresh
 * every call. INSTANCE is the shared object.
 */
package unnamed;

import java.time.ZoneId;

public final class SystemZoneIdFunction extends FunctionReferenceImpl implements ValueSupplier {
    public static final SystemZoneIdFunction INSTANCE = new SystemZoneIdFunction(0, ZoneId.class, "systemDefault", "systemDefault()Ljava/time/ZoneId;", 0);

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        return ZoneId.systemDefault();
    }

    public SystemZoneIdFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
