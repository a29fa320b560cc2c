package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) as Java callers name it (UiHelpers2.kt's own functions live in UiHelpers2Kt). */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static LazyValue createStrategy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }

    /** Kotlin's Result.throwOnFailure (see {@link ResultUtils}). */
    public static void throwIfFailed(Object result) {
        ResultUtils.throwIfFailed(result);
    }

    /** The same, under SuspendTask's name. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwIfFailed(result);
    }

    /** A line of text on a card (LetterReplyPrompt's notes): LifePages.label. */
    public static void ClickableLabel(String text, androidx.compose.runtime.Composer composer, int changed) {
        LifePages.label(text, composer, changed);
    }

    /**
     * A confirmation's text (PromptAction 10 is its restart block): the first commit holds only that, so it is
     * shown as a plain line of text.
     */
    public static void confirmText(String text, androidx.compose.runtime.Composer composer, int changed) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** The letters list (BackNavigationAction, HistoryRoute): LifePages.letters; openLetter opens LetterRoute(id). */
    public static void LetterScreen(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 openLetter, androidx.compose.runtime.Composer composer, int changed) {
        LifePages.letters(onBack, openLetter, composer, changed);
    }

    /** UiHelpers2.kt's SurfaceCard (selected, onClick, modifier, enabled, colors: a radio button) as the send form calls it. */
    public static void SurfaceCard(boolean selected, ValueSupplier onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        MaterialBridges.materialRadioButton(selected, onClick, modifier, enabled, (modifier == null ? 4 : 0) | 8, composer, 0);
    }

    /** Coil's AsyncImage as UiHelpers2.kt's getOrCreateStore (model, description, modifier, content scale) is called from Java. */
    public static void getOrCreateStore(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ImageBridges.asyncImage(model, contentDescription, modifier, (androidx.compose.ui.layout.ContentScale) contentScale, composer, 0);
    }

    /** A picture from the app's media folder (a moment's picture, MomentPostContent): Coil's AsyncImage, see {@link ImageBridges}. */
    public static void showImage(Object model, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ImageBridges.asyncImage(model, contentDescription, modifier, contentScale, composer, 0);
    }
}
