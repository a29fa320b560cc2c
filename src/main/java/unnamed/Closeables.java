package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3's HorizontalDivider under this name (see {@link MaterialBridges}). */
public class Closeables {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int mask) {
        MaterialBridges.materialDivider(modifier, thickness, color, mask, composer, 0);
    }

    /** Kotlin's closeFinally: closes, keeping a close failure as suppressed by the cause. */
    public static void p(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Foundation's CacheDrawScope.createHandleImage(radius): the text field handle image, cached. */
    public static ModifierScope create(CacheDrawScopeRef scope, float radius) {
        return new ModifierScope(androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
                .createHandleImage(scope.real, radius));
    }

    /** Kotlin's closeFinally under this name. */
    public static void closeAndAddSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** RowScope/ColumnScope.weight(weight) on a modifier. */
    public static ModifierRef weight(androidx.compose.ui.Modifier modifier, float weight) {
        return ModifierRef.of(modifier).then(ScopeRef.weight(weight, true));
    }

    /** Kotlin's closeFinally under this name. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's closeFinally of an AutoCloseable (a MediaMetadataRetriever) under this name. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's closeFinally under this name. */
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The 待办 list's modifier given the top bar's and the input's heights (LayoutContentLambda, its one
     * call; the third argument is defaulted). What it draws over the list at those edges is in no file,
     * and the list's content padding already keeps both clear, so the modifier is handed on as it is.
     */
    public static ModifierRef padding(androidx.compose.ui.Modifier modifier, float top, float bottom, int mask) {
        return ModifierRef.of(modifier);
    }

    /**
     * Opens the image picker for an avatar (SwitchedTask 10 and 11): anchor remembers whose avatar the
     * picked image is for (an {@link AvatarOwner}), then the launcher asks for an image.
     */
    public static void launchPicker(ActivityResultLauncher launcher, androidx.compose.runtime.MutableState anchor, AvatarOwner owner) {
        anchor.setValue(owner);
        launcher.launch("image/*");
    }

    /** Modifier.aspectRatio(ratio). */
    public static ModifierRef aspectRatio(androidx.compose.ui.Modifier modifier, float ratio) {
        return ModifierRef.of(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(modifier, ratio, false));
    }
}
