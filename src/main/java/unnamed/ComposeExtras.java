package unnamed;

/** Foundation-layout's Spacer under this name, handed on to {@link Spacers} (other members of the name belong to other parts). */
public final class ComposeExtras {
    private ComposeExtras() {
    }

    /** Coil's ImageRequest.getExtra(key) and Options.getExtra(key) (UiComposables' transformation step). */
    public static Object requestExtra(coil3.request.ImageRequest request, coil3.Extras.Key key) {
        return coil3.ExtrasKt.getExtra(request, key);
    }

    public static Object optionsExtra(coil3.request.Options options, coil3.Extras.Key key) {
        return coil3.ExtrasKt.getExtra(options, key);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The window edge whose insets a windowInsetsPadding keeps clear: the status bar (top) or the navigation bar (bottom). */
    public static final int topInsets = 0;
    public static final int bottomInsets = 1;

    public static androidx.compose.ui.Modifier windowInsetsPadding(androidx.compose.ui.Modifier modifier, int edge) {
        return edge == topInsets
                ? androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier)
                : androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
