package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsics (equality, lateinit failure, stack-trace sanitizing) under the name that R8
 * merged them into. Only the intrinsic members are here.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Reached when the lateinit value propertyName is read unset: always throws. */
    public static void checkNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the frames up to the last one of classNameToDrop, as Kotlin's intrinsics do. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 H(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }
    // Foundation's clickable (see Clickables).
    public static ModifierRef n(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return clickable(modifier, enabled, onClickLabel, role, onClick, mask); }

    public static ModifierRef clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask); }
    public static ModifierRef clickableDefault(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask); }
    public static ModifierRef clickableWithIndication(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask); }
    public static ModifierRef clickableWithSource(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask); }

    /** Modifier.combinedClickable(onLongClick, onClick) with the defaults mask (see {@link LongClicks}). */
    @SuppressWarnings("unchecked")
    public static ModifierRef combinedClickable(androidx.compose.ui.Modifier modifier, Object onLongClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return LongClicks.combinedClickable(modifier, onLongClick, onClick, mask);
    }

    /**
     * Modifier.combinedClickable(interactionSource, ..., onLongClick, ..., onClick) as StickerPickerUi's stickers call it:
     * the kept arguments are the interaction source (null), onLongClick and onClick (mask bits 64 and 512 clear).
     */
    public static ModifierRef combinedClickable(androidx.compose.ui.Modifier modifier, Object interactionSource, kotlin.jvm.functions.Function0 onLongClick,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return LongClicks.combinedClickable(modifier, onLongClick, onClick, 0);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the defaults mask. */
    @SuppressWarnings("unchecked")
    public static ModifierRef m(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask);
    }

    /** A plain clickable (RetryItemRow's 重试 and 删除 labels): onClick on a click, the other arguments left at their defaults. */
    public static ModifierRef iconPainter(androidx.compose.ui.Modifier modifier, Object interactionSource, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, true, null, null, onClick, 7);
    }
}
