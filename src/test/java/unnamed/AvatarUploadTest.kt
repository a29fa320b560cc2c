/*
 * Checks two image steps under Robolectric native graphics. The first test registers a 3000×1500
 * PNG under MediaStore image id 42, builds an AppComponent by hand around one database and one
 * AppRepository file store, and runs AvatarUploadCoroutine. The companion's avatar becomes a
 * stored file, scaled so the longer side is 2048, and its emoji is cleared; an id with no
 * companion row returns false. The second test runs two crops on one image result and checks that
 * both applied, in order.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import coil3.request.transformations
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The tools' gallery-avatar step: a gallery photo becomes the companion's avatar in place of its emoji. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarUploadTest {
    @Test
    fun galleryPhotoBecomesTheAvatar() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val companionId = db.companionDao.insert(CompanionEntity(0, "Aria", "kind", "http://127.0.0.1/v1", "m", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)) as Long
            // At 3000 wide the photo exceeds 2048, and at 2:1 it scales to 2048×1024, which the
            // test expects.
            val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // The content resolver now returns these PNG bytes for the image URI with id 42, the
            // same id passed to invoke.
            shadowOf(app.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42L)) { ByteArrayInputStream(photo) }
            val files = AppRepository(app)
            // Built by hand so that the coroutine reads and writes the same database and file
            // store that the assertions read.
            val services = object : AppComponent {
                override val database = db
                override val repository = files
                override val momentsRepository = DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), files)
                override val sessionManager = SettingsStore(app, files)
            }

            assertTrue(AvatarUploadCoroutine(services, null).invoke(companionId, 42L))
            val companion = db.companionDao.findById(companionId) as CompanionEntity
            assertTrue(companion.avatar!!.startsWith("ai-gallery-avatar-"))
            assertNull(companion.avatarEmoji)
            // fileFor resolves the stored avatar name to a file in the AppRepository store, which
            // is decoded to check its size.
            val stored = files.fileFor(companion.avatar).inputStream().use { BitmapFactory.decodeStream(it) }
            assertEquals(2048 to 1024, stored.width to stored.height)

            // companionId + 1 has no row, so invoke returns false.
            assertFalse(AvatarUploadCoroutine(services, null).invoke(companionId + 1, 42L))
        } finally {
            db.close()
        }
    }

    @Test
    fun anImageRequestsTransformationsAreAppliedInTurn() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Keeps the leftmost width columns at full height; the cache key differs with the width.
        class Crop(private val width: Int) : coil3.transform.Transformation() {
            override val cacheKey = "crop$width"
            override suspend fun transform(input: Bitmap, size: coil3.size.Size): Bitmap = Bitmap.createBitmap(input, 0, 0, width, input.height)
        }
        val request = coil3.request.ImageRequest.Builder(app).data("x").transformations(Crop(30), Crop(20)).build()
        val result = ImageExecuteResult(BitmapImage(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888)), false, coil3.decode.DataSource.MEMORY, null)

        val image = UiComposables.applyTransformations(result, request, coil3.request.Options(app), SharedUi)!!.image as BitmapImage
        // Applied in turn: 40 wide, then 30, then 20. If only the first crop ran, the width would
        // be 30.
        assertEquals(20 to 10, image.bitmap.width to image.bitmap.height)
    }
}
