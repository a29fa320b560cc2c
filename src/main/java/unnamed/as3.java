package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The code's name (obfuscated) for kotlin.collections set plus/minus (SetsKt). */
public final class as3 {

    public static Set R(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set U(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
