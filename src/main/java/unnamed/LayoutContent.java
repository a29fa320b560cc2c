package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections functions; each member hands on to the stdlib. (the stdlib members only) */
public final class LayoutContent {

    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... elements) {
        return (ArrayList<T>) CollectionsKt.mutableListOf(elements);
    }

    /** An empty composable slot (SharedUtils.EventDetailsSection's dialog title). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> emptySlot = (composer, changed) -> kotlin.Unit.INSTANCE;
}
