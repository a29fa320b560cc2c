package unnamed;

/** Room DAO of the memories table (AppDatabase.getLaterDao). */
public final class FlowSource {

    public final ContentFlow db;

    public FlowSource(ContentFlow db) {
        this.db = db;
    }
}
