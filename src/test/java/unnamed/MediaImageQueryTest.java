/*
 * Checks MediaImageQuery against a stub media provider registered under the authority media. The
 * permissions granted decide the access level, and rows read from the provider become MediaImage
 * values. The stub answers every query from three fixed rows and filters by id only when selection
 * args are given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gallery tools' photo listing: what the photo permissions allow and how media rows are read. */
@RunWith(RobolectricTestRunner.class)
public class MediaImageQueryTest {

    /** The device's media library, with three images (one with no names and a negative size). */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Values are placed in the projection's column order, so the query must ask for five
            // columns: id, the two names, the time in seconds and the size, in that order.
            Object[][] rows = {{7L, "a.jpg", "Camera", 1500L, 2048L}, {5L, null, null, 1400L, -3L}, {3L, "c.jpg", "X", 1300L, 1L}};
            for (Object[] row : rows) {
                // With no selection args every row is returned; otherwise only the row whose id as
                // text equals args[0], which is how getImageById(3L) gets row 3 alone.
                if (args == null || args[0].equals(String.valueOf(row[0]))) cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The listing only reads, so the remaining operations return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void accessFollowsThePhotoPermissionsAndRowsBecomeImages() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Images.class, "media");
        MediaImageQuery query = new MediaImageQuery(app);

        // Without a photo permission the library is never queried.
        assertEquals(SelectionMode.None, query.getAccessLevel());
        // At this level queryImages returns an empty list, even though the provider holds rows.
        assertTrue(query.queryImages(null, null, 10, 0).isEmpty());

        // The user-selected permission alone gives Selected; adding READ_MEDIA_IMAGES on top
        // raises the level to All.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        assertEquals(SelectionMode.Selected, query.getAccessLevel());
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        assertEquals(SelectionMode.All, query.getAccessLevel());

        // At most limit rows; seconds become milliseconds, missing names "", a negative size 0.
        assertEquals(Arrays.asList(new MediaImage(7L, 1_500_000L, 2048L, "a.jpg", "Camera"),
                new MediaImage(5L, 1_400_000L, 0L, "", "")), query.queryImages(null, null, 2, 0));
        assertEquals(new MediaImage(3L, 1_300_000L, 1L, "c.jpg", "X"), query.getImageById(3L));
    }
}
