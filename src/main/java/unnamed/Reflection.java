/*
 * Static access, under two names, to Kotlin's internal Reflection.getOrCreateKotlinClass; both
 * return the KClass for a Java class.
 */
package unnamed;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection: the KClass of a Java class. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
