/*
 * Runs the diary_entries SQL through Room's connection API and maps result rows into DiaryRow by
 * column name. timeline returns a Flow that createFlow re-queries when diary_entries changes.
 * findById, delete and saveOwn are one-shot suspending calls: the read is marked read-only, and
 * the writes run in a transaction. DiaryDates turns an entry's day into the chat's relative
 * wording.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The diary_entries reads and writes the diary pages need. */
object DiaryQueries {
    /**
     * Columns are found by name rather than position. A name that is missing gives index -1 from
     * indexOf.
     */
    private fun rows(statement: SQLiteStatement): List<DiaryRow> {
        val names = statement.getColumnNames()
        fun column(name: String) = names.indexOf(name)
        val rows = ArrayList<DiaryRow>()
        // Each step() advances one result row, so an empty result returns an empty list.
        while (statement.step()) {
            // companionId is the only nullable column, so it is checked with isNull before
            // reading. secret is stored as an integer, and any non-zero value counts as true.
            val companion = column("companionId")
            rows.add(
                DiaryRow(
                    statement.getLong(column("id")), statement.getLong(column("day")), statement.getText(column("title")),
                    statement.getText(column("blocks")), statement.getLong(column("createdAt")), statement.getLong(column("updatedAt")),
                    statement.getText(column("author")), statement.getLong(column("secret")) != 0L,
                    if (statement.isNull(companion)) null else statement.getLong(companion),
                )
            )
        }
        return rows
    }

    /** The timeline of one TA's diary beside the user's own entries, newest first. */
    fun timeline(database: RoomDatabase, companionId: Long): Flow<List<DiaryRow>> =
        createFlow(database, false, arrayOf("diary_entries")) { connection: SQLiteConnection ->
            connection.prepare("SELECT * FROM diary_entries WHERE author = 'me' OR (author = 'ai' AND companionId = ?) ORDER BY day DESC, createdAt DESC").use {
                // The single placeholder is 1-based. The user's entries match whatever companion
                // id is asked for.
                it.bindLong(1, companionId)
                rows(it)
            }
        }

    /**
     * The arguments ask Room for a read-only connection outside a transaction.
     */
    suspend fun findById(database: RoomDatabase, id: Long): DiaryRow? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM diary_entries WHERE id = ?").use {
            it.bindLong(1, id)
            // ids are unique in the table, so at most one row can match. No match gives null.
            rows(it).firstOrNull()
        }
    }

    /** Deletes entry [id] (the entry page's 删除). */
    suspend fun delete(database: RoomDatabase, id: Long): Unit = performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM diary_entries WHERE id = ?").use {
            it.bindLong(1, id)
            // A single step runs the delete; an id with no row deletes nothing and throws nothing.
            it.step()
        }
        Unit
    }

    /** Saves one of the user's entries (id 0: a new one); resumes with its id. */
    suspend fun saveOwn(database: RoomDatabase, row: DiaryRow): Long = performSuspending(database, false, true) { connection ->
        if (row.id == 0L) {
            // An id of 0 goes through DiaryRowAdapter, whose nullif lets SQLite pick the id. The
            // new rowid is what the call resumes with.
            DiaryRowAdapter().insertAndReturnId(connection, row)
        } else {
            // The update touches only day, title, blocks, updatedAt and secret, and only on a row
            // of the user's. A TA's row or a vanished id changes nothing, yet row.id is still
            // returned.
            connection.prepare("UPDATE diary_entries SET day = ?, title = ?, blocks = ?, updatedAt = ?, secret = ? WHERE id = ? AND author = 'me'").use {
                it.bindLong(1, row.epochDay)
                it.bindText(2, row.title)
                it.bindText(3, row.content)
                it.bindLong(4, row.updatedAt)
                it.bindLong(5, if (row.secret) 1L else 0L)
                it.bindLong(6, row.id)
                it.step()
            }
            row.id
        }
    }
}

/** How a diary day is named in the chat: 今天, 昨天, 前天, else its date. */
object DiaryDates {
    @JvmField val dayFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("M月d日")

    /**
     * DAYS.between counts from date to today, so past days are positive. For example, a day two
     * back gives 2 (前天), while three back or any future day falls to the month-day format.
     */
    fun relative(date: java.time.LocalDate, today: java.time.LocalDate): String = when (java.time.temporal.ChronoUnit.DAYS.between(date, today)) {
        0L -> "今天"
        1L -> "昨天"
        2L -> "前天"
        else -> date.format(dayFormatter)
    }
}
