/*
 * Makes a window lay out into the display cutout area by changing the layout attributes it already
 * has.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class CutoutWindowHelper extends WindowHelperBase {
    @Override
    public void configure(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        attributes.layoutInDisplayCutoutMode = 3;
    }
}
