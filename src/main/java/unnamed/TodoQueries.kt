package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The todos list query TodosViewModel observes (kind 24): every todo, oldest first. */
class SchemaFactory(private val kind: Int) : (SQLiteConnection) -> List<TodoEntity> {
    override fun invoke(connection: SQLiteConnection): List<TodoEntity> =
        connection.prepare("SELECT * FROM todos ORDER BY createdAt, id").use { statement ->
            val rows = ArrayList<TodoEntity>()
            while (statement.step()) {
                // Columns are looked up by name on each row. dueDay and doneAt become null when
                // the column is SQL NULL, and done is true for any non-zero value.
                rows.add(
                    TodoEntity(
                        statement.getLong(statement.getColumnNames().indexOf("id")),
                        statement.getText(statement.getColumnNames().indexOf("title")),
                        statement.getText(statement.getColumnNames().indexOf("note")),
                        statement.getLong(statement.getColumnNames().indexOf("done")) != 0L,
                        statement.getColumnNames().indexOf("dueDay").let { if (statement.isNull(it)) null else statement.getLong(it) },
                        statement.getLong(statement.getColumnNames().indexOf("createdAt")),
                        statement.getColumnNames().indexOf("doneAt").let { if (statement.isNull(it)) null else statement.getLong(it) },
                    )
                )
            }
            rows
        }
}

/** TodosViewModel's state (kind 2): the open todos in order, then the done ones, newest first. */
class FlowOperator(private val source: Flow<List<TodoEntity>>, private val kind: Int) : Flow<TodoState> by source.map({ rows ->
    TodoState(rows.filter { !it.done }, rows.filter { it.done }.sortedByDescending { it.doneAt ?: 0L }, true)
})

/** Adds a todo; a blank title adds nothing. */
suspend fun TodosViewModel.add(title: String, now: Long = System.currentTimeMillis()): Boolean {
    val text = title.trim()
    // A title of only whitespace trims to empty, so "  " returns false and nothing is inserted.
    if (text.isEmpty()) return false
    // The trimmed title is cut to 200 characters. Id 0, an empty note, done false and no dates
    // make a fresh open row.
    host.database.freeTopicDao.insert(TodoEntity(0L, text.take(200), "", false, null, now, null))
    return true
}

/** Ticks a todo done, or open again. */
suspend fun TodosViewModel.setDone(todo: TodoEntity, done: Boolean, now: Long = System.currentTimeMillis()) {
    performSuspending(host.database, false, true) { connection ->
        connection.prepare("UPDATE todos SET done = ?, doneAt = ? WHERE id = ?").use {
            it.bindLong(1, if (done) 1L else 0L)
            if (done) it.bindLong(2, now) else it.bindNull(2)
            it.bindLong(3, todo.id)
            it.step()
        }
    }
}

suspend fun TodosViewModel.delete(todo: TodoEntity) {
    performSuspending(host.database, false, true) { connection ->
        connection.prepare("DELETE FROM todos WHERE id = ?").use {
            it.bindLong(1, todo.id)
            it.step()
        }
    }
}
