package unnamed;

/** Room DAO of the memories table (AppDatabase.getLaterDao). */
public final class FlowSource {

    public final ContentFlow db;

    /** The memories' insert and update adapters (MemoryRepository.kt), which DualActionFunction runs. */
    public final MemoryInsertAdapter reader = new MemoryInsertAdapter();
    public final MemoryUpdateAdapter writer = new MemoryUpdateAdapter();

    public FlowSource(ContentFlow db) {
        this.db = db;
    }
}
