/*
 * Forwards to Kotlin's addSuppressed, which attaches suppressed to error's suppressed list.
 */
package unnamed;

import kotlin.ExceptionsKt;

/** Kotlin's Throwable.addSuppressed. */
public final class Throwables {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
