/*
 * Reads diary_entries through the ContentFlow db. getSince hands ListUtils2.K the caller's
 * continuation and a lambda that receives a connection. The lambda prepares one SELECT, binds its
 * three parameters, resolves every column index by name once, then steps the cursor and builds one
 * DiaryRow per row. The statement is closed in finally whether the mapping returns or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.ArrayList;

/** Room DAO of the diary_entries table (AppDatabase.getStickerDao). */
public final class TokenHolder {

    public final ContentFlow db;

    /**
     * The insert extension in ToolData calls this row adapter's insertAndReturnId.
     */
    public final DiaryRowAdapter queries = new DiaryRowAdapter();

    public TokenHolder(ContentFlow db) {
        this.db = db;
    }

    /**
     * Diary entries written after since: the user's when withUser, and those the companion with id
     * aiCompanionId wrote; oldest first.
     */
    public final Object getSince(long since, boolean withUser, long aiCompanionId, Continuation<? super List<DiaryRow>> continuation) {
        return ListUtils2.K(continuation, db, true, false, (Function1) connection -> {
            // The second parameter switches the user's branch: 1 lets rows with author 'me'
            // through, and 0 leaves only the companion's rows. createdAt must be strictly greater
            // than since, so a row stamped exactly at since is left out.
            RowCursor cursor = ((Database) connection).prepare("SELECT * FROM diary_entries WHERE createdAt > ? AND ((author = 'me' AND ? != 0) OR (author = 'ai' AND companionId = ?)) ORDER BY day, createdAt");
            try {
                cursor.bindLong(1, since);
                cursor.bindLong(2, withUser ? 1L : 0L);
                cursor.bindLong(3, aiCompanionId);
                int id = CursorColumns.columnIndex(cursor, "id");
                int day = CursorColumns.columnIndex(cursor, "day");
                int title = CursorColumns.columnIndex(cursor, "title");
                int blocks = CursorColumns.columnIndex(cursor, "blocks");
                int createdAt = CursorColumns.columnIndex(cursor, "createdAt");
                int updatedAt = CursorColumns.columnIndex(cursor, "updatedAt");
                int author = CursorColumns.columnIndex(cursor, "author");
                int secret = CursorColumns.columnIndex(cursor, "secret");
                int companionId = CursorColumns.columnIndex(cursor, "companionId");
                ArrayList<DiaryRow> result = new ArrayList<>();
                while (cursor.step()) {
                    // Any non-zero secret value reads as true; companionId goes through
                    // LetterAdapters.longOrNull rather than getLong.
                    result.add(new DiaryRow(cursor.getLong(id), cursor.getLong(day), cursor.getText(title), cursor.getText(blocks),
                            cursor.getLong(createdAt), cursor.getLong(updatedAt), cursor.getText(author), cursor.getLong(secret) != 0,
                            LetterAdapters.longOrNull(cursor, companionId)));
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }
}
