package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room insert adapter of todos (id 0 lets SQLite assign one). */
public final class TodoInsertAdapter extends EntityInsertAdapter {

    @Override
    protected String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `todos` (`id`,`title`,`note`,`done`,`dueDay`,`createdAt`,`doneAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        TodoEntity row = (TodoEntity) entity;
        statement.bindLong(1, row.id);
        statement.bindText(2, row.title);
        statement.bindText(3, row.note);
        // done is stored as 1 or 0, and dueDay and doneAt go through bindNullable to handle their
        // null case.
        statement.bindLong(4, row.done ? 1L : 0L);
        ConversationInsertAdapter.bindNullable(statement, 5, row.dueDay);
        statement.bindLong(6, row.createdAt);
        ConversationInsertAdapter.bindNullable(statement, 7, row.doneAt);
    }
}
