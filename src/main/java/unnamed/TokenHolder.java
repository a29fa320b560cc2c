package unnamed;

/** Room DAO of the diary_entries table (AppDatabase.getStickerDao). */
public final class TokenHolder {

    public final ContentFlow db;

    public final DiaryRowAdapter queries = new DiaryRowAdapter();

    public TokenHolder(ContentFlow db) {
        this.db = db;
    }
}
