package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under its shrunk name. Only this member of the name is here. */
public final class au1 {
    private au1() {
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** rememberComposableLambda (R8 merged it into this class). */
    public static ComposableLambda5 H(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaHolder.remember(key, block, composer);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with the defaults mask. */
    @SuppressWarnings("unchecked")
    public static ModifierRef n(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** Modifier.combinedClickable(onLongClick, onClick) with the defaults mask (see {@link LongClicks}). */
    @SuppressWarnings("unchecked")
    public static ModifierRef p(androidx.compose.ui.Modifier modifier, Object onLongClick, kotlin.jvm.functions.Function0 onClick, int mask) {
        return LongClicks.combinedClickable(modifier, onLongClick, onClick, mask);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the defaults mask. */
    @SuppressWarnings("unchecked")
    public static ModifierRef m(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask);
    }
}
