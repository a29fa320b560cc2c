package unnamed;

import androidx.lifecycle.Lifecycle;

/** The code's name for a LifecycleOwner read from the composition: the real owner. */
public final class LifecycleOwnerRef implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.LifecycleOwner real;

    public LifecycleOwnerRef(Object real) {
        this.real = (androidx.lifecycle.LifecycleOwner) real;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }

    public LifecycleHandle lifecycle() {
        return new LifecycleHandle(real.getLifecycle());
    }
}
