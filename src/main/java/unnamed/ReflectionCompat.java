/*
 * Resolves ScheduledThreadPoolExecutor's public setRemoveOnCancelPolicy(boolean) once at class
 * load and exposes it as a Method. Any Throwable during lookup is swallowed.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ReflectionCompat {
    // Null when the executor method cannot be resolved.
    public static final Method removeOnCancelMethod;

    static {
        Method method = null;
        try {
            Class<?>[] parameterTypes = new Class[]{Boolean.TYPE};
            // getMethod searches public methods only, and the parameter array must match the
            // primitive boolean exactly.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable unused) {
        }
        removeOnCancelMethod = method;
    }
}
