/*
 * Continuation that stores the suspended locals of NoteImporter.importNotes (database, iterator,
 * rowId) and resumes that call with its result.
 */
package unnamed;

import com.ixlavio.cleos.data.db.AppDatabase;

import java.util.Iterator;

public final class DatabaseSyncContinuation extends ContinuationBase {
    public AppDatabase database;
    public Iterator iterator;
    public long rowId;
    public Object result;
    public int label;
    public final NoteImporter importer;

    public DatabaseSyncContinuation(NoteImporter noteImporter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.importer = noteImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resuming, so importNotes reuses its
        // saved state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importNotes(null, 0L, this);
    }
}
