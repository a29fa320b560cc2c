/*
 * Runs as a coroutine body that updates one existing calendar event through the content resolver
 * and then changes its reminders. apply builds a fresh copy bound to the given continuation and
 * runs invokeSuspend on it at once. invokeSuspend collects every non-null field of eventData into
 * one ContentValues and issues a single update against the event's URI when anything was set. It
 * then either deletes all reminders or adds one through the pool. The owner pool supplies the app
 * context and receives lockEvent for the event before any write.
 */
package unnamed;

import kotlin.Unit;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import com.ixlavio.cleos.CleosApp;

import java.time.ZoneId;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes the non-null fields of a CalendarEventRequest onto an existing calendar
 * event row, then adjusts that event's reminders.
 */
public final class CalendarEventWriter extends IndexedLambda implements BinaryFunction {
    public final ObjectPool owner;
    /**
     * Row id of the event: it is appended to Events.CONTENT_URI for the update and used as the
     * event_id filter when reminders are deleted.
     */
    public final long eventId;
    public final CalendarEventRequest eventData;

    public CalendarEventWriter(ObjectPool pool, long id, CalendarEventRequest data, Continuation continuation) {
        super(2, continuation);
        this.owner = pool;
        this.eventId = id;
        this.eventData = data;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // create returns a new instance carrying the same event id and data; its second argument
        // is not used, so the scope plays no part.
        CalendarEventWriter writer = (CalendarEventWriter) create(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; apply always returns Unit.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        long eventId = this.eventId;
        CalendarEventRequest eventData = this.eventData;
        return new CalendarEventWriter(owner, eventId, eventData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwIfFailed before any work is done.
        UiHelpers2.throwIfFailed(result);
        ObjectPool pool = this.owner;
        Context app = (CleosApp) pool.app;
        long id = this.eventId;
        pool.lockEvent(id);
        ContentValues contentValues = new ContentValues();
        CalendarEventRequest calendarEvent = this.eventData;
        String title = calendarEvent.title;
        if (title != null) {
            contentValues.put("title", title);
        }
        Number start = calendarEvent.start;
        if (start != null) {
            long longValue = start.longValue();
            // dtstart and dtend are stored as Long epoch values; any Number is narrowed with
            // longValue, so a Double of 1.7e12 becomes 1700000000000.
            contentValues.put("dtstart", new Long(longValue));
        }
        Number end = calendarEvent.end;
        if (end != null) {
            long endValue = end.longValue();
            contentValues.put("dtend", new Long(endValue));
        }
        Boolean allDay = calendarEvent.allDay;
        if (allDay != null) {
            int allDayFlag = allDay.booleanValue() ? 1 : 0;
            contentValues.put("allDay", new Integer(allDayFlag));
            // All-day events get UTC as their zone and others get the device's current zone id.
            // The zone is touched only when allDay is set, so changing the start alone keeps the
            // stored zone.
            contentValues.put("eventTimezone", allDayFlag != 0 ? "UTC" : ZoneId.systemDefault().getId());
        }
        String location = calendarEvent.location;
        if (location != null) {
            contentValues.put("eventLocation", location);
        }
        String description = calendarEvent.description;
        if (description != null) {
            contentValues.put("description", description);
        }
        // The provider call is skipped when eventData held only a reminder change or nothing at
        // all.
        if (contentValues.size() > 0) {
            ContentResolver contentResolver = app.getContentResolver();
            Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
            // No selection is passed because the id in the URI already picks the row; the count of
            // updated rows is ignored.
            contentResolver.update(eventUri, contentValues, null, null);
        }
        Integer reminder = calendarEvent.reminderMinutes;
        if (reminder != null) {
            int minutes = reminder.intValue();
            // -1 means remove every reminder of the event. Any other value, including 0, goes to
            // addReminder together with the event id.
            if (minutes == -1) {
                int deletedCount = app.getContentResolver().delete(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", new String[]{String.valueOf(id)});
                // The number of deleted reminder rows goes to reportDeleted; zero is a normal
                // result when the event had no reminders.
                ColorUtils.reportDeleted(deletedCount);
            } else {
                pool.addReminder(reminder, id);
            }
        }
        return Unit.INSTANCE;
    }
}
