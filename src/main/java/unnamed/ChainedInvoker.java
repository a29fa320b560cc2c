/*
 * Joins two callbacks into one. j passes the same value to action and then to next, and returns
 * the shared gk4.a unit.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedInvoker implements yd1 {
    public final yd1 action;
    public final int kind;
    public final yd1 next;

    public ChainedInvoker(yd1 action, yd1 next, int kind) {
        this.kind = kind;
        this.action = action;
        this.next = next;
    }

    @Override
    public final Object j(Object value) {
        int index = this.kind;
        Unit unit = gk4.a;
        yd1 second = this.next;
        yd1 first = this.action;
        // Both branches make the same two calls in the same order, so kind has no effect on
        // behaviour.
        switch (index) {
            case 0:
                first.j(value);
                second.j(value);
                return unit;
            default:
                first.j(value);
                second.j(value);
                return unit;
        }
    }
}
