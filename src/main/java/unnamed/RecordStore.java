package unnamed;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.data.db.AppDatabase;

/**
 * Two stores DateOwner takes by position: one over the database and the companions' store, one
 * over the app and the shared HTTP client.
 */
public final class RecordStore {
    public static final Object Companion = new Object();

    public final AppDatabase database;
    public final DelayScheduler companions;
    public final CleosApp app;
    public final NetClient httpClient;

    public RecordStore(AppDatabase database, DelayScheduler companions) {
        this.database = database;
        this.companions = companions;
        this.app = null;
        this.httpClient = null;
    }

    public RecordStore(CleosApp app, NetClient httpClient) {
        this.database = null;
        this.companions = null;
        this.app = app;
        this.httpClient = httpClient;
    }
}
