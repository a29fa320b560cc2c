/*
 * Declares two key-event callbacks, a preview one and a normal one, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends FunctionHolder {

    public boolean onPreviewKeyEvent(KeyEvent keyEvent);

    public boolean onKeyEvent(KeyEvent keyEvent);
}
