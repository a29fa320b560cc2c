/*
 * Checks under Robolectric that the app's start-up seeds one sticker for each entry of
 * StickerRepository.emojis, and that running setupStickerPresets again adds none beside a sticker
 * the user added. It also checks that a picture picked through the content resolver becomes a
 * sticker whose tag reads as a label in a message text. The first test uses the app's own services
 * and database; the second builds a separate database.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The seeded emoji stickers: one picture and row each, once; a name the user took is left alone. */
@RunWith(RobolectricTestRunner::class)
class StickerPresetTest {
    @Test
    fun presetsAreSeededAtTheStartOnceBesideTheUsersOwn() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val repository = app.services.stickerRepository
        // The app's start-up job (AppServices: MediaSearchJob 3) seeds them.
        val seeded = withTimeout(20_000) { repository.stickers.first { it.size >= StickerRepository.emojis.size } }
        assertEquals(StickerRepository.emojis.size, seeded.size)
        val own = File(app.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The user's sticker comes before the second seeding, so the count below must be the
        // presets plus exactly this one.
        assertNull(repository.addSticker(StickerFile(own, 64, 64, false), "我的猫", ""))

        repository.setupStickerPresets()
        val stickers = repository.stickers.first()
        assertEquals(StickerRepository.emojis.size + 1, stickers.size)
        // Seeding twice must not duplicate a preset: 微笑 appears once.
        assertEquals(1, stickers.count { it.name == "微笑" })
        val heart = stickers.single { it.name == "心动" }
        // 心动's picture is expected under this file name, and that file must hold data in the
        // repository's storage.
        assertEquals("sticker-preset-2.png", heart.path)
        assertTrue(app.services.repository.fileFor(heart.path).length() > 0L)
    }

    @Test
    fun ownStickerFromAPickedPictureGoesIntoAMessageAsItsTag() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        // Its own database file, so single() below sees only the picked sticker.
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "stickers-test.db").build() as AppDatabase
        try {
            val repository = StickerRepository(app, db, AppRepository(app))
            // A real 40×30 PNG, so importPicked has a size to read; the shadow resolver serves
            // these bytes for the media URI.
            val png = java.io.ByteArrayOutputStream().also {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            val uri = android.net.Uri.parse("content://media/external/images/media/7")
            org.robolectric.Shadows.shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(png) }
            val picked = repository.importPicked(uri)
            assertEquals(listOf(40, 30), listOf(picked.width, picked.height))
            assertNull(repository.addSticker(picked, "我的猫", ""))
            val own = repository.stickers.first().single()
            // The tag is [[sticker:NAME]], and cleanMessageText shows it as [表情包：NAME].
            assertEquals("[[sticker:我的猫]]", stickerTag(own))
            assertEquals("[表情包：我的猫]", cleanMessageText(stickerTag(own)))
        } finally {
            db.close()
        }
    }
}
