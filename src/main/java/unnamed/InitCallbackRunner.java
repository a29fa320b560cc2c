/*
 * Settles a batch of load callbacks in one pass. Mode 1 sets each callback's loaded value to TRUE
 * and its holder state to a BooleanState(true). Any other mode puts every holder into the shared
 * failed state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final int mode;

    public InitCallbackRunner(List list, int mode, Throwable error) {
        MessageAttachments.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied at construction, so later changes to the caller's list do not change
        // which callbacks run.
        this.callbacks = new ArrayList(list);
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        if (this.mode != 1) {
            for (int i = 0; i < size; ++i) {
                ((LoadCallback)callbacks.get(i)).holder.state = ListUtils2.failedState;
            }
        } else {
            for (int i = 0; i < size; ++i) {
                LoadCallback callback = (LoadCallback)callbacks.get(i);
                callback.loaded.setValue(Boolean.TRUE);
                callback.holder.state = new BooleanState(true);
            }
        }
    }
}
