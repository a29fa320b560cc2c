package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The code's name for kotlin.collections set plus/minus (SetsKt). */
public final class SetExtensions {

    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minusElement(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
