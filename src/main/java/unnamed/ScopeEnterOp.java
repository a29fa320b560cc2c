/*
 * Looks up argument 0 in the stack's map i. When an entry is found, the current e is appended to
 * list j and e becomes that entry's g.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeEnterOp extends fy2 {
    public static final ScopeEnterOp DEFAULT_OP = new ScopeEnterOp(0, 1, 1);

    @Override
    public void a(ea0 args, kg idIndex, mx3 argsStack, ag3 stack, gy2 ctx) {

        te3 key = (te3) args.d(0);
        t23 flyout = null;
        np2 flyouts = stack.i;
        if (flyouts != null) {
            flyout = (t23) flyouts.g(key);
        }
        // A missing map or a missing key leaves both e and j untouched.
        if (flyout != null) {
            ArrayList list = stack.j;
            // j is created on first use, so it stays null until some lookup succeeds.
            if (list == null) {
                list = new ArrayList();
                stack.j = list;
            }
            // The old e is saved before it is replaced, so the last element of j is the value
            // replaced most recently.
            list.add(stack.e);
            stack.e = flyout.g;
        }
    }

    public ScopeEnterOp(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}
