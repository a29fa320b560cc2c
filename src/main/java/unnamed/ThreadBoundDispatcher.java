/*
 * A UnitBase whose getThread returns the thread given at construction.
 */
package unnamed;

public final class ThreadBoundDispatcher extends UnitBase {

    public final Thread thread;

    public ThreadBoundDispatcher(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
