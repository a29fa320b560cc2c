package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 添加一个 TA through the companions store: a blank name is refused; a TA comes with its first conversation. */
@RunWith(RobolectricTestRunner::class)
class NewCompanionTest {
    @Test
    fun aTaNeedsAName() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val store = DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), AppRepository(app))
            runBlocking {
                assertNull(store.create(" \n"))
                val id = store.create(" 小澄 ")!!
                assertEquals("小澄", (db.getCompanionDao().findById(id) as CompanionEntity).name)
                @Suppress("UNCHECKED_CAST")
                val conversations = CursorUtils.performSuspending(db, true, false) { CompanionDbTask(12, id).invoke(it) } as List<ConversationEntity>
                assertEquals(listOf("新对话"), conversations.map { it.title })
                assertFalse(conversations.single().isGroup)
            }
        } finally {
            db.close()
        }
    }
}
