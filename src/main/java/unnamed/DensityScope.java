package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** A layout direction and a density, as DisplayHelper's merged singletons answer them. */
public interface DensityScope {
    LayoutDirection getLayoutDirection();

    Density getIntrinsicSize();
}
