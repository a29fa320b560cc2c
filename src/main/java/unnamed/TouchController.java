/*
 * Holds a GestureListener built around this controller, plus settable view, handler and consumed
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchController implements Wrapper {
    public final GestureListener gestureDetector;
    public MultiActionHandler view;
    public ViewHolderAction handler;
    public boolean consumed;

    public TouchController() {
        this.gestureDetector = new GestureListener(this);
    }

    /**
     * Returns handler when it is set; otherwise passes "onTouchEvent" to ObjectsUtil.O and then
     * executes throw null, so it never returns null.
     */
    public final Function1 requireHandler() {
        ViewHolderAction current = this.handler;
        if(current != null) {
            return current;
        }
        ObjectsUtil.O("onTouchEvent");
        throw null;
    }
}
