/*
 * Bridges Android view focus and an internal direction code. It computes one view's focused
 * rectangle relative to another view's window position, requests focus on a view in a direction
 * with fallbacks for view groups, and maps between the two sets of direction codes. The static
 * buffers windowLocation and focusedRect are overwritten by every relativeBounds call, so that
 * method must be called from one thread at a time.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] windowLocation = new int[2];
    public static final Rect focusedRect = new Rect();

    public static final Rect2 relativeBounds(View view, View view2) {
        int[] iArr = windowLocation;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // The buffer is reused for the second view, so the first view's coordinates are copied
        // into i and i2 before this call overwrites them.
        view2.getLocationInWindow(iArr);
        int i3 = iArr[0];
        float f = i2 - iArr[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        // Example: view at x 100, view2 at x 40, focused rect left 5 and width 20 gives left 65
        // and right 85.
        float f1 = (float) (i - i3) + rect.left;
        float f2 = rect.top + f;
        float f3 = rect.width() + f1;
        float f4 = f + rect.top + rect.height();
        return new Rect2(f1, f2, f3, f4);
    }

    /**
     * Returns whether focus was taken; a ViewGroup that is itself already focused returns true
     * without moving focus.
     */
    public static final boolean requestFocusCompat(View view, Integer num, Rect rect) {
        boolean focused;
        // A null direction means a plain, undirected requestFocus.
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group whose descendants don't hold focus takes focus itself.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        // ComposeView handles directional focus through its own requestFocus.
        if ((view instanceof ComposeView)) {
            return ((ComposeView) view).requestFocus(num.intValue(), rect);
        }
        // With a previous rectangle, FocusFinder searches from that rectangle; if nothing is
        // found, the group gets the request.
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        View view2 = null;
        // Without a rectangle, the search starts from the currently focused descendant, or from
        // null when no descendant has focus.
        if (viewGroup.hasFocus()) {
            view2 = viewGroup.findFocus();
        }
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, view2, num);
        if (findNextFocus != null) {
            focused = findNextFocus.requestFocus(num.intValue());
        } else {
            focused = view.requestFocus(num.intValue());
        }
        return focused;
    }

    /**
     * Maps codes 1 to 6 to Android View focus constants: 5 to FOCUS_UP (33), 6 to FOCUS_DOWN
     * (130), 3 to FOCUS_LEFT (17), 4 to FOCUS_RIGHT (66), 1 to FOCUS_FORWARD (2) and 2 to
     * FOCUS_BACKWARD (1); any other code gives null.
     */
    public static final Integer mapKeyCodeToDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 1;
        }
        return null;
    }

    /**
     * Inverse of mapKeyCodeToDirection: each of the six View focus constants gives back the
     * matching FocusDirection code (for example, 130 gives 6), and any other value gives null.
     */
    public static final FocusDirection mapDirectionToFocusDirection(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                return null;
                            }
                            return new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }
}
