package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Vertical under the code's name, so its alignments go to real layouts. */
public interface VerticalAlignment extends Alignment.Vertical {
}
