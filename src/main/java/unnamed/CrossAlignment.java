package unnamed;

import androidx.compose.ui.Alignment;

/** A row's vertical (cross-axis) alignment under this name (LayoutConstants' row alignments). */
public interface CrossAlignment extends Alignment.Vertical {
}
