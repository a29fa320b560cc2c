package unnamed;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * The phone's calendar as the companion uses it (AppServices builds it as kind 1): the events it
 * adds go to its own local calendar (NAME) of the account "Cleos"; events of other calendars
 * can be read but not changed.
 */
public final class ObjectPool {
    /** Reading and writing the calendar; both are needed. */
    public static final String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    public static final String[] CALENDAR_PERMISSIONS = permissions;
    static final String ACCOUNT = "Cleos";
    static final String NAME = "\u6000\u6c11\u4ea6\u672a\u5bdd";

    public final int kind;
    public final Context app;

    public ObjectPool(int kind, Context app) {
        this.kind = kind;
        this.app = app;
    }

    /** Throws the tool error when the calendar permissions are not granted. */
    public final void prepare() {
        for (String permission : permissions) {
            if (ListUtils2.checkSelfPermission(app, permission) != 0) {
                ColorTransferFunction.throwSneakyMessage("\u6ca1\u6709\u65e5\u5386\u6743\u9650\uff0c\u8fd9\u6b21\u6ca1\u6709\u5f04\u6210\u3002\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\u3002", "\u6ca1\u6709\u65e5\u5386\u6743\u9650");
            }
        }
    }

    /** The id of the companion's calendar; with create, it is made when missing. Null when there is none. */
    public final Long calendarId(boolean create) {
        try (Cursor cursor = app.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        if (!create) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.NAME, NAME);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, NAME);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF5B7DB1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = app.getContentResolver().insert(uri, values);
        return created == null ? null : ContentUris.parseId(created);
    }

    /** Adds an alert [minutes] before the event. */
    public final void addReminder(int minutes, long eventId) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        app.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    /**
     * Lets only the companion's own events be changed: an unknown id or an event of another
     * calendar throws the tool error.
     */
    public final void lockEvent(long eventId) {
        Long own = calendarId(false);
        long calendar;
        String calendarName;
        try (Cursor cursor = app.getContentResolver().query(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                new String[]{CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.CALENDAR_DISPLAY_NAME},
                null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                ColorTransferFunction.throwSneakyMessage("\u65e5\u5386\u91cc\u6ca1\u6709 #" + eventId + " \u8fd9\u6761\uff0c\u5148\u7528 read_calendar \u770b\u770b\u7f16\u53f7\u3002", "\u6ca1\u6709\u8fd9\u6761\u65e5\u7a0b");
                return;
            }
            calendar = cursor.getLong(0);
            calendarName = cursor.getString(1);
        }
        if (own == null || calendar != own) {
            String label = calendarName == null || calendarName.trim().isEmpty() ? "\u65e5\u5386" : calendarName;
            ColorTransferFunction.throwSneakyMessage("#" + eventId + " \u662f\u5bf9\u65b9\u81ea\u5df1\u7684\u65e5\u7a0b\uff08\u5728\u300c" + label + "\u300d\u91cc\uff09\uff0c\u4f60\u53ea\u80fd\u770b\uff0c\u4e0d\u80fd\u6539\u4e5f\u4e0d\u80fd\u5220\u3002\u9700\u8981\u7684\u8bdd\u8bf7\u5bf9\u65b9\u81ea\u5df1\u6539\u3002", "\u90a3\u6761\u662f\u5bf9\u65b9\u81ea\u5df1\u7684");
        }
    }
}
