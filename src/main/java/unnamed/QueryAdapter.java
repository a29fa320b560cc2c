/*
 * Builds and binds Room's insert statement for the later table. createQuery returns the SQL
 * whatever kind is, and bind fills its nine placeholders from one LaterItem in column order.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter; kind 6 inserts a LaterItem into later (id 0 lets SQLite assign one). */
public final class QueryAdapter extends EntityInsertAdapter {

    public final int kind;

    public QueryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0 and the id itself otherwise, so 0 gets a new row
        // while 42 targets row 42. OR ABORT makes a conflicting insert fail.
        return "INSERT OR ABORT INTO `later` (`id`,`companionId`,`conversationId`,`what`,`why`,`createdAt`,`dueAt`,`expiresAt`,`putOff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        LaterItem item = (LaterItem) entity;
        statement.bindLong(1, item.id);
        statement.bindLong(2, item.companionId);
        // A null conversationId is stored as SQL NULL.
        if (item.conversationId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, item.conversationId);
        }
        statement.bindText(4, item.what);
        statement.bindText(5, item.why);
        statement.bindLong(6, item.createdAt);
        statement.bindLong(7, item.dueAt);
        statement.bindLong(8, item.expiresAt);
        // putOff is stored as 1 or 0.
        statement.bindLong(9, item.putOff ? 1L : 0L);
    }
}
