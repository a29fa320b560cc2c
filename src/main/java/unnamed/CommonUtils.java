package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin stdlib helpers (equality and comparison intrinsics, listOf) under the name that R8 merged them into. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
}
