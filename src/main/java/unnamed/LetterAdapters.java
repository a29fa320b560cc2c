/*
 * Maps Letter objects to and from rows of the letters table. Insert and Update each supply an SQL
 * statement and fill its nine column parameters through the shared bindLetter, whose positions
 * follow the column order both statements list. Update then binds the id once more for its WHERE
 * clause. read resolves each column's index by name and steps through every row to build a Letter.
 * It turns the four nullable columns into null or a Long with longOrNull, and closes the cursor
 * whatever happens.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

/** Room adapters and the row reader of the letters table. */
public final class LetterAdapters {

    /** Insert adapter of letters (id 0 lets SQLite assign one). */
    public static final class Insert extends EntityInsertAdapter {
        @Override
        protected String createQuery() {
            // OR ABORT makes a constraint clash fail this statement and undo its changes.
            return "INSERT OR ABORT INTO `letters` (`id`,`companionId`,`author`,`content`,`createdAt`,`deliverAt`,`readAt`,`replyTo`,`replyDueAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            bindLetter(statement, (Letter) entity);
        }
    }

    /** Update adapter of letters: every column of the row with the letter's id. */
    public static final class Update extends EntityDeleteOrUpdateAdapter {
        @Override
        protected String createQuery() {
            return "UPDATE OR ABORT `letters` SET `id` = ?,`companionId` = ?,`author` = ?,`content` = ?,`createdAt` = ?,`deliverAt` = ?,`readAt` = ?,`replyTo` = ?,`replyDueAt` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, Object entity) {
            Letter letter = (Letter) entity;
            bindLetter(statement, letter);
            // Parameter 10 is the WHERE id; since SET writes the same id, the row keeps its key.
            statement.bindLong(10, letter.id);
        }
    }

    /**
     * Positions 1 to 9 must match the column order of both queries: sender fills author, sentAt
     * fills deliverAt, replyToId fills replyTo and arrivesAt fills replyDueAt.
     */
    static void bindLetter(SQLiteStatement statement, Letter letter) {
        statement.bindLong(1, letter.id);
        statement.bindLong(2, letter.companionId);
        statement.bindText(3, letter.sender);
        statement.bindText(4, letter.content);
        statement.bindLong(5, letter.createdAt);
        ConversationInsertAdapter.bindNullable(statement, 6, letter.sentAt);
        ConversationInsertAdapter.bindNullable(statement, 7, letter.readAt);
        ConversationInsertAdapter.bindNullable(statement, 8, letter.replyToId);
        ConversationInsertAdapter.bindNullable(statement, 9, letter.arrivesAt);
    }

    /** Every row of a letters query, in its order; the statement is closed. */
    public static List<Letter> read(RowCursor cursor) {
        try {
            // Indices are looked up once, before any row is read, so the order of the query's
            // columns does not matter.
            int id = CursorColumns.columnIndex(cursor, "id");
            int companionId = CursorColumns.columnIndex(cursor, "companionId");
            int author = CursorColumns.columnIndex(cursor, "author");
            int content = CursorColumns.columnIndex(cursor, "content");
            int createdAt = CursorColumns.columnIndex(cursor, "createdAt");
            int deliverAt = CursorColumns.columnIndex(cursor, "deliverAt");
            int readAt = CursorColumns.columnIndex(cursor, "readAt");
            int replyTo = CursorColumns.columnIndex(cursor, "replyTo");
            int replyDueAt = CursorColumns.columnIndex(cursor, "replyDueAt");
            ArrayList<Letter> result = new ArrayList<>();
            while (cursor.step()) {
                result.add(new Letter(cursor.getLong(id), cursor.getLong(companionId), cursor.getText(author),
                        cursor.getText(content), cursor.getLong(createdAt), longOrNull(cursor, deliverAt),
                        longOrNull(cursor, readAt), longOrNull(cursor, replyTo), longOrNull(cursor, replyDueAt)));
            }
            return result;
        } finally {
            // Runs both when reading succeeds and when a read throws; a query with no rows returns
            // an empty list.
            cursor.close();
        }
    }

    static Long longOrNull(RowCursor cursor, int index) {
        // isNull is checked first so that a NULL column gives null rather than a number.
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
