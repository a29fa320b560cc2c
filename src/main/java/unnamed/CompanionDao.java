package unnamed;

/** Room DAO of the companions table (AppDatabase.getCompanionDao). */
public final class CompanionDao {

    public final ContentFlow db;

    public CompanionDao(ContentFlow db) {
        this.db = db;
    }
}
