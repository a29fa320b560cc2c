/*
 * Runs one sticker through add, rename and delete against its own database file, with an
 * AppRepository holding the pictures. Each stage checks both the row, read through the stickers
 * flow, and the picture file: adding moves the picked file into the repository's storage, and
 * deleting removes it there.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerRepositoryTest {
    @Test
    fun addRenameAndDelete() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "stickers-test.db").build() as AppDatabase
        try {
            val files = AppRepository(app)
            val repository = StickerRepository(app, db, files)
            val picked = File(app.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

            // The given name has a leading space and a trailing newline; the stored name is
            // expected trimmed to 猫猫.
            assertNull(repository.addSticker(StickerFile(picked, 64, 48, false), " 猫猫\n", "a cat"))
            val added = repository.stickers.first().single()
            assertEquals("猫猫", added.name)
            assertTrue(files.fileFor("cat.png").exists())
            // The file is moved, not copied: it exists under the repository and is gone from the
            // cache dir.
            assertFalse(picked.exists())
            // A taken name makes validateSticker return this message.
            assertEquals("已经有叫「猫猫」的表情包了", repository.validateSticker("猫猫", "", null))

            // The old name stays as an alias and is still taken.
            assertNull(repository.updateSticker(added.id, "橘猫", "a cat"))
            // After the rename, allNames() is expected to hold just the old name 猫猫.
            assertEquals(listOf("猫猫"), repository.stickers.first().single().allNames())
            assertEquals("已经有叫「猫猫」的表情包了", repository.validateSticker("猫猫", "", null))

            repository.deleteSticker(added.id)
            assertEquals(emptyList<Sticker>(), repository.stickers.first())
            // Deleting the row also deletes its picture file.
            assertFalse(files.fileFor("cat.png").exists())
        } finally {
            db.close()
        }
    }
}
