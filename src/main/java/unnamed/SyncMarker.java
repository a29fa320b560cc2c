package unnamed;

/** Room DAO (AppDatabase.getMessageDao). */
public final class SyncMarker {

    public final ContentFlow db;

    public SyncMarker(ContentFlow db) {
        this.db = db;
    }
}
