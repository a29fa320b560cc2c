/*
 * Tracks a two-part boolean switch held in a vp2, whose b and c values both start false. isActive
 * is true if either part is true, and reset clears only c. refresh builds a reset action and a
 * block from this controller and the priority, then runs them through x5.z under the shared mutex.
 * It returns the suspension marker if that suspends, and gk4.a, the Unit value, otherwise.
 */
package unnamed;

public final class SwitchController {
    public ov listener;
    public final dq2 mutex;
    public final vp2 state;

    public SwitchController(final dq2 mutex) {
        this.mutex = mutex;
        this.state = new vp2(Boolean.FALSE);
    }

    /**
     * Only c is cleared, so isActive can still be true afterwards if b is true.
     */
    public void reset() {
        this.state.c.setValue(Boolean.FALSE);
    }

    public boolean isActive() {
        return (Boolean)this.state.b.getValue() || (Boolean)this.state.c.getValue();
    }

    public Object refresh(final yp2 priority, final q54 continuation) {
        final ve resetAction = new ve(this, null, 5);
        final sl2 block = new sl2(this, resetAction, priority, null, 5);
        final dq2 mutex = this.mutex;
        mutex.getClass();
        // Priority and mutex both go into the ay block; mutex.getClass() above makes a null mutex
        // throw NullPointerException first.
        final Object result = x5.z(new ay(priority, mutex, block, null), continuation);
        // Returning the marker unchanged lets the caller suspend; any other result is replaced by
        // Unit.
        if (result == vk0.COROUTINE_SUSPENDED) {
            return result;
        }
        return gk4.a;
    }
}
