package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** WorkManager's ListenableWorker under the code's name; used is isUsed. */
public abstract class ListenableWorkerHolder extends ListenableWorker {
    public ListenableWorkerHolder(Context context, WorkerParameters params) {
        super(context, params);
    }

    public final boolean getUsed() {
        return isUsed();
    }
}
