/*
 * Runnable that sets the captured AtomicBoolean to true when run. kind picks a branch, but both
 * branches do the same set, so every kind value has the same effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                AtomicBoolean first = this.flag;
                first.set(true);
                return;
            }
            default: {
                AtomicBoolean other = this.flag;
                other.set(true);
            }
        }
    }
}
