/*
 * Static forwarders for Kotlin intrinsics, composable-lambda remembering, rememberSaveable, click
 * and long-click modifiers, stream reading and copying, glass backdrops, capability checks and
 * AnimatedVisibility. Each method hands its arguments to one library or project function and
 * returns that result, so the behavior lives in the target, and several names reach the same
 * target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsics (equality, comparison, lateinit and argument failures) under the name that
 * R8 merged them into. Only the intrinsic members are here.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * areEqual and the six aliases below are null-safe: two nulls are equal, one null against a
     * non-null is not, and otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameAs(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so extreme values cannot overflow;
     * compare(3, 7) gives -1 and compare(7, 7) gives 0.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the lateinit property, so it never
     * returns normally; the same holds for the alias below.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Always throws, so no code after a call to it runs.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * These five names are interchangeable: each passes key, block and composer to
     * ComposableLambdaHolder.remember and returns its ComposableLambda5.
     */
    public static ComposableLambda5 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposable(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    public static ComposableLambda5 composableContent(int key, Object block, androidx.compose.runtime.Composer composer) { return ComposableLambdaHolder.remember(key, block, composer); }

    /**
     * Unlike ComposeScreensKt.rememberSaveable, this form takes no saver argument.
     */
    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.Composer composer, int changed) { return StateRef.saveable(inputs, init, composer); }
    // Foundation's clickable (see Clickables).
    public static ModifierRef clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, mask); }
    /**
     * The overloads are told apart by their parameter types: this one adds an interaction source
     * and an indication before the enabled flag.
     */
    public static ModifierRef clickable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.Indication indication, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int mask) { return Clickables.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask); }

    /** Kotlin's InputStream.readBytes() under this name. */
    public static byte[] readAllBytes(java.io.InputStream stream) {
        // Reads until the end of the stream and returns every byte; the stream is left open for
        // the caller to close.
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** A glass surface (see {@link BackdropUtils#backdrop}). */
    public static ModifierRef backdrop(androidx.compose.ui.Modifier modifier, BackdropLayer backdrop, GlassStyle style, androidx.compose.ui.graphics.Shape shape, GlassHighlight highlight) {
        return BackdropUtils.backdrop(modifier, backdrop, style, shape, highlight);
    }

    /** CapabilityKt.capability under this name: whether the settings state turns the ability on. */
    public static boolean containsCapability(androidx.compose.runtime.State state, ReminderKind kind) {
        return CapabilityKt.capability(state, kind);
    }

    /** CapabilityKt.ContentColumn under this name. */
    public static void ContentColumn(Object content, androidx.compose.runtime.Composer composer, int changed) {
        CapabilityKt.ContentColumn(content, composer, changed);
    }

    /** DialogActionHandler 23/24's icon: the first commit holds no art for it (ResourceHelper's placeholder). */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return ResourceHelper.icon();
    }

    /** Modifier.combinedClickable(onLongClick, onClick) with the defaults mask (ItemRowContent's card). */
    public static ModifierRef clickable(androidx.compose.ui.Modifier modifier, ValueSupplier onLongClick, ValueSupplier onClick, int mask) {
        // The order matters here: onLongClick comes before onClick, and the ValueSupplier
        // parameter types are what select this overload over the Function0-based ones.
        return LongClicks.combinedClickable(modifier, onLongClick, onClick, mask);
    }

    /** kotlin.io's InputStream.copyTo, under the name SuspendTaskLambda3 calls it by. */
    public static long copy(java.io.InputStream in, java.io.OutputStream out) {
        // Copies through an 8192-byte buffer until in is exhausted and returns the number of bytes
        // copied; neither stream is closed.
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): the call controls' 点屏幕任意地方打断 line (MuteToggleContent). */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        // The defaults mask passed is 0, so the library treats every argument as supplied; that is
        // why a null modifier becomes Modifier.Companion and a null label becomes
        // AnimatedVisibility here. enter, exit and content must already be an EnterTransition, an
        // ExitTransition and a Function3, or the casts throw ClassCastException.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (androidx.compose.animation.EnterTransition) enter, (androidx.compose.animation.ExitTransition) exit,
                label == null ? "AnimatedVisibility" : label, (kotlin.jvm.functions.Function3) content, composer, 0, 0);
    }
}
