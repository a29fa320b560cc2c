/*
 * Lists images from the device media store, newest first, after checking which image read
 * permission the app holds. getImageById reuses queryImages with an id selection and a limit of
 * one. queryImages turns each cursor row into a MediaImage with shortened names, a date in
 * milliseconds and a non-negative size.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaImageQuery {
    public final Context context;

    public MediaImageQuery(Context context) {
        context.getClass();
        this.context = context;
    }

    public final SelectionMode getAccessLevel() {
        Context context = this.context;
        context.getClass();
        int i = Build.VERSION.SDK_INT;
        SelectionMode selectionMode = SelectionMode.All;
        // Access is checked in this order: the full image permission on API 33 and up gives All,
        // user-selected access on API 34 and up gives Selected, and the storage read permission
        // below API 33 gives All. Holding none of these gives None.
        if (i < 33 || ListUtils2.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") != 0) {
            selectionMode = (i < 34 || ListUtils2.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) ? (i >= 33 || ListUtils2.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) ? SelectionMode.None : SelectionMode.All : SelectionMode.Selected;
        }
        return selectionMode;
    }

    public final MediaImage getImageById(long id) {
        return (MediaImage) CollectionUtilsKt.firstOrNull(queryImages("_id=?", new String[]{String.valueOf(id)}, 1, 0));
    }

    public final List queryImages(String selection, String[] selectionArgs, int limit, int offset) {
        // Without any access, the provider is not queried and an empty list is returned.
        if (getAccessLevel() == SelectionMode.None) {
            return EmptyList.INSTANCE;
        }
        String[] projection = {"_id", "_display_name", "bucket_display_name", "date_added", "_size"};
        Bundle bundle = new Bundle();
        if (selection != null) {
            bundle.putString("android:query-arg-sql-selection", selection);
        }
        if (selectionArgs != null) {
            bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
        }
        bundle.putString("android:query-arg-sql-sort-order", "date_added DESC, _id DESC");
        // Only the values sent to the provider are clamped, with bounds 1 and 60 for the limit and
        // 0 and 5000 for the offset. The row loop below still stops at the caller's own limit, so
        // a limit of 0 returns no rows.
        bundle.putInt("android:query-arg-limit", Range.clamp(limit, 1, 60));
        bundle.putInt("android:query-arg-offset", Range.clamp(offset, 0, 5000));
        Cursor query = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, bundle, null);
        ArrayList arrayList = new ArrayList();
        // A null cursor gives an empty, mutable list.
        if (query == null) {
            return arrayList;
        }
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("bucket_display_name");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("date_added");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("_size");
            // Stops at the caller's limit even when the provider returns more rows.
            while (query.moveToNext() && arrayList.size() < limit) {
                long id = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                // A missing display name or bucket name becomes an empty string before truncate is
                // called with 140 or 100.
                if (string == null) {
                    string = "";
                }
                String truncate = StringUtils.truncate(140, string);
                String string2 = query.getString(columnIndexOrThrow3);
                String truncate2 = StringUtils.truncate(100, string2 != null ? string2 : "");
                // date_added is stored in seconds, so it is scaled to milliseconds. A negative
                // size is clamped to zero.
                long dateAddedMillis = query.getLong(columnIndexOrThrow4) * 1000;
                long size = query.getLong(columnIndexOrThrow5);
                if (size < 0) {
                    size = 0;
                }
                arrayList.add(new MediaImage(id, dateAddedMillis, size, truncate, truncate2));
            }
        } catch (Throwable th) {
            // On a failure, closeAndAddSuppressed handles the cursor and the original throwable
            // still propagates.
            try {
                throw th;
            } finally {
                Closeables.closeAndAddSuppressed(query, th);
            }
        }
        // On the normal path the cursor is closed here.
        query.close();
        return arrayList;
    }
}
