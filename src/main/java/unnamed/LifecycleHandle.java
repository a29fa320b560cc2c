/*
 * Wraps a Lifecycle and forwards observer registration and state queries to it, so code holding
 * the wrapper sees the wrapped lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** The code's name for a Lifecycle: the real one, handed on to. */
public final class LifecycleHandle extends Lifecycle {
    public final Lifecycle real;

    public LifecycleHandle(Lifecycle real) {
        this.real = real;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return real.getCurrentState();
    }

    @Override
    public boolean equals(Object other) {
        // Handles are equal only when they wrap the same Lifecycle instance, so separate handles
        // built over one lifecycle compare equal.
        return other instanceof LifecycleHandle && ((LifecycleHandle) other).real == real;
    }

    @Override
    public int hashCode() {
        // Hashing the wrapped lifecycle keeps equal handles on equal hash codes, since equal
        // handles share one instance.
        return real.hashCode();
    }
}
