/*
 * Runs one of six actions on a ComposeViewHost, chosen by the mode set at construction. Mode 0
 * runs an update, 1 requests a remeasure, 2 saves the view hierarchy state, 3 resets the host, 4
 * passes the view to releaseBlock, and any other mode passes it to resetBlock. Only mode 2 returns
 * data; the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentCallbackTask implements ValueSupplier {
    public final int mode;
    public final ComposeViewHost host;

    public FragmentCallbackTask(ComposeViewHost host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposeViewHost host = this.host;
        switch (i) {
            case 0:
                SyncHost.runUpdate(host);
                return unit;
            case 1:
                host.layoutNode.requestRemeasure();
                return unit;
            case 2:
                // A fresh SparseArray is filled by saveHierarchyState and returned, so the caller
                // owns the saved state.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                host.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                ComposeViewHost.reset(host);
                return unit;
            case 4:
                View view2 = host.view;
                host.releaseBlock.invoke(view2);
                return unit;
            default:
                View view3 = host.view;
                host.resetBlock.invoke(view3);
                return unit;
        }
    }
}
