/*
 * Provides the insert SQL and the column binding Room's EntityInsertAdapter uses to write DiaryRow
 * objects into diary_entries.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter of diary_entries (id 0 lets SQLite assign one). */
public final class DiaryRowAdapter extends EntityInsertAdapter {

    @Override
    protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. OR ABORT makes a
        // clash with an existing id fail the statement.
        return "INSERT OR ABORT INTO `diary_entries` (`id`,`day`,`title`,`blocks`,`createdAt`,`updatedAt`,`author`,`secret`,`companionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        DiaryRow row = (DiaryRow) entity;
        // The binding order follows the column list above, starting at index 1.
        statement.bindLong(1, row.id);
        statement.bindLong(2, row.epochDay);
        statement.bindText(3, row.title);
        statement.bindText(4, row.content);
        statement.bindLong(5, row.createdAt);
        statement.bindLong(6, row.updatedAt);
        statement.bindText(7, row.author);
        // secret is stored as 1 or 0.
        statement.bindLong(8, row.secret ? 1L : 0L);
        // A null companion is bound as SQL NULL instead of being unboxed.
        if (row.companionId == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, row.companionId);
        }
    }

    public void insertInto(SQLiteConnection connection, Iterable rows) {
        insert(connection, rows);
    }
}
