/*
 * Density extended with the layout direction and a visibility flag.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope extends Density {

    LayoutDirection getLayoutDirection();

    boolean isVisible();
}
