/*
 * Callable with two behaviours chosen by kind. Kind 0 hands out the next job scheduler id kept in
 * the work database's preference table; any other kind returns its payload as an
 * AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdTask implements Callable {
    public final int kind;
    public final Object payload;

    public JobIdTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Returns the stored id and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
                WorkDatabase workDatabase = ((JobIdGenerator) payload).workDatabase;
                Long l = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                int i = 0;
                int current;
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                if (l != null) {
                    current = (int) l.longValue();
                } else {
                    current = 0;
                }
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                PreferenceStore store = workDatabase.preferenceDao();
                PreferenceEntry key = new PreferenceEntry("next_job_scheduler_id", (long) next);
                // The next id is stored through a blocking write on the store's database before
                // current is range-checked.
                DbUtils.performBlocking(store.database, false, true, new DaoAction(2, store, key));
                // A stored value outside 0..Integer.MAX_VALUE, such as -3 after the int cast, is
                // not returned: the preference is overwritten with 1, replacing the -2 written
                // just above, and 0 is returned.
                if (current >= 0 && current <= Integer.MAX_VALUE) {
                    i = current;
                } else {
                    PreferenceStore resetStore = workDatabase.preferenceDao();
                    PreferenceEntry reset = new PreferenceEntry("next_job_scheduler_id", 1L);
                    DbUtils.performBlocking(resetStore.database, false, true, new DaoAction(2, resetStore, reset));
                }
                return i;
            default:
                return (AssetFileDescriptor) payload;
        }
    }
}
