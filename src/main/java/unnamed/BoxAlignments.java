package unnamed;

import androidx.compose.ui.Alignment;

/** Where the chat content's overlays sit in its box (PlaybackPanel: the no-model button, the empty chat's hint): its centre. */
public final class BoxAlignments {
    public static final Alignment anchor = Alignment.Companion.getCenter();

    private BoxAlignments() {
    }
}
