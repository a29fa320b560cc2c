package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The code's name for Reflection.getOrCreateKotlinClass (Kotlin's `X::class`). */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
