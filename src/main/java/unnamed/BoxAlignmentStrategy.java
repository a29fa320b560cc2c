package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Horizontal under the code's name, so its alignments go to real layouts. */
public interface BoxAlignmentStrategy extends Alignment.Horizontal {
}
