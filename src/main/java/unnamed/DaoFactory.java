/*
 * Builds one DAO on demand from a shared ContentFlow database handle, choosing the class by the
 * kind index fixed at construction. Each call to invoke makes a new DAO object on the same
 * database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the DAO that AppDatabase_Impl's lazy field with this index hands out (the index decides
 * the DAO; AppDatabase_Impl's accessor casts name its type).
 */
public final class DaoFactory implements Function0 {

    public final ContentFlow db;

    public final int kind;

    public DaoFactory(ContentFlow db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 10 each pick one class. Any other value, such as 11 or -1, falls to the
        // default and builds a WakeDao, so an unknown kind never throws.
        switch (kind) {
            case 0:
                return new TodoDao(db);
            case 1:
                return new FlowSource(db);
            case 2:
                return new LaterDao(db);
            case 3:
                return new ConversationMemberDao(db);
            case 4:
                return new LazyResolver(db);
            case 5:
                return new ConversationDao(db);
            case 6:
                return new CompanionDao(db);
            case 7:
                return new SyncMarker(db);
            case 8:
                return new MessageRepository(db);
            case 9:
                return new TokenHolder(db);
            case 10:
                return new FreeTopicDao(db);
            default:
                return new WakeDao(db);
        }
    }
}
