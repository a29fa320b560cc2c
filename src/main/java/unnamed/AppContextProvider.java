/*
 * Static forwarders to Kotlin stdlib collection helpers and to a few Compose calls (FlowRow, the
 * infinite-transition animation and focus-change modifiers). Java code reaches all of them through
 * one class. Most methods only pass their arguments through. animateFloat wraps the resulting
 * State in AnimatedFloat, and onFocusChanged wraps the resulting Modifier in ModifierRef.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/** The code's name for kotlin.collections list functions (the stdlib members only). */
public final class AppContextProvider {

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Same as collectionSizeOrDefault: the size when the Iterable is a Collection, otherwise
     * defaultSize.
     */
    public static int o(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwOverflow() {
        // Calls the count-overflow thrower rather than the index one; both always throw
        // ArithmeticException.
        CollectionsKt.throwCountOverflow();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ListBuilder createListBuilder() {
        // The stdlib types the result as a mutable list; the cast exposes the ListBuilder it is
        // built as.
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** text ?: fallback */
    public static String i(String text, String fallback) {
        // Only a null text falls back; an empty string is returned as it is.
        return text != null ? text : fallback;
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    @SuppressWarnings("unchecked")
    public static void flowRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // changed and mask go through untouched as Compose's change and default bitmasks.
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
                maxItemsInEachRow, maxLines, content, composer, changed, mask);
    }

    /** rememberInfiniteTransition and its animateFloat (SpeechStatus.PulseRing's beat), see {@link Animations}. */
    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label, androidx.compose.runtime.Composer composer, int changed) {
        return Animations.rememberInfiniteTransition(label, composer, changed);
    }

    public static AnimatedFloat animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float initial, float target, RepeatableSpec spec, String label, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Each call makes a new AnimatedFloat around the State that Animations.animateFloat
        // returns.
        return new AnimatedFloat(Animations.animateFloat(transition, initial, target, spec, label, composer, changed, mask));
    }

    /** Modifier.onFocusChanged(onChanged) (the chat input's focus). */
    public static ModifierRef onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChanged) {
        // Compose modifiers are immutable, so the input modifier is left unchanged and the
        // combined one is wrapped.
        return ModifierRef.of(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onChanged));
    }
}
