package unnamed

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The phone's calendar provider (`com.android.calendar`, a device service, not rebuilt) for a start.sh
 * run and the tests: Robolectric's ContentResolver answers an insert at an address with a query part
 * with an address whose id can't be read, and a query with nothing. This one keeps calendars, events
 * and reminders in an in-memory SQLite database, as the phone's does: an insert answers `…/<table>/<id>`,
 * an address with an id selects that row, events are read with their calendar's display name.
 */
class StartCalendar : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, name TEXT, calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER, ownerAccount TEXT, visible INTEGER, sync_events INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventLocation TEXT, description TEXT)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
        db.execSQL("CREATE VIEW events_read AS SELECT events.*, calendars.calendar_displayName FROM events LEFT JOIN calendars ON events.calendar_id = calendars._id")
        return true
    }

    private fun table(uri: Uri): String = uri.pathSegments[0]

    /** The selection, narrowed to the row whose id the address ends with. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.pathSegments.getOrNull(1) ?: return selection to args
        return ("_id = ?" + (selection?.let { " AND ($it)" } ?: "")) to (arrayOf(id) + (args ?: emptyArray()))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val (w, a) = where(uri, selection, args)
        return db.query(if (table(uri) == "events") "events_read" else table(uri), projection, w, a, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insertOrThrow(table(uri), null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.update(table(uri), values, w, a)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (w, a) = where(uri, selection, args)
        return db.delete(table(uri), w, a)
    }

    override fun getType(uri: Uri): String? = null
}
