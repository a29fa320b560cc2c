package unnamed

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * 添加一个 TA through the companions store: a blank name is refused; a TA comes with its first
 * conversation. 换一个 makes another TA the current one.
 */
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

    @Test
    fun switchingMakesThePickedTaCurrent() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val files = AppRepository(app)
            val prefs = BackupPreferencesRestorer(app)
            val store = DelayScheduler(db, prefs, EncryptedBackupRestorer(app), files)
            val vm = ChatSettingsViewModel(object : AppComponent {
                override val database = db
                override val repository = files
                override val momentsRepository = store
                override val sessionManager = SettingsStore(app, files)
                override val preferences = prefs
                override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            })
            val first = runBlocking { store.create("阿澄")!! }
            val second = runBlocking { store.create("小北")!! }
            val sheet = mutableStateOf(true)
            for ((id, name) in listOf(second to "小北", first to "阿澄")) {
                CompanionSwitchAction(vm, sheet).invoke(runBlocking { store.getCharacter(id) })
                val end = System.currentTimeMillis() + 5000
                while (vm.name.value != name || runBlocking { prefs.currentCompanionId() } != id) {
                    assertTrue("timed out", System.currentTimeMillis() < end)
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                }
                assertFalse(sheet.value)
            }
        } finally {
            db.close()
        }
    }
}
