/*
 * Wraps WorkManager's periodic request builder with the repeat unit fixed to minutes, and keeps
 * the builder's WorkSpec next to it until build() makes the request.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.TimeUnit;

/** WorkManager's periodic request builder, its interval in minutes; workSpec is the request's spec. */
public final class PeriodicWorkBuilder {

    public final PeriodicWorkRequest.Builder builder;

    public final WorkSpec workSpec;

    public PeriodicWorkBuilder(Class<? extends ListenableWorker> workerClass, long repeatMinutes) {
        // The unit is always minutes, so repeatMinutes 15 gives a request that repeats every 15
        // minutes.
        this.builder = new PeriodicWorkRequest.Builder(workerClass, repeatMinutes, TimeUnit.MINUTES);
        this.workSpec = builder.getWorkSpec$work_runtime_release();
    }

    public PeriodicWorkRequest build() {
        return builder.build();
    }
}
