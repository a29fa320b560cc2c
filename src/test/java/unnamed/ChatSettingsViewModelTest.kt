/*
 * Drives the chat settings view model under Robolectric against a real preferences store and Room
 * database, then polls the store until the view model's asynchronous writes appear. Each test
 * instance clears the store as it is built and gets a fresh view model from viewModel() that
 * shares that store. It waits with until(), which runs queued main-thread work between checks.
 */
package unnamed

import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The appearance and abilities pages' actions through their view model and the settings store. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<CleosApp>()
    /**
     * JUnit builds a new instance for each test, so every test starts from an empty store;
     * runBlocking makes the clear finish before any test code runs.
     */
    private val store = BackupPreferencesRestorer(app).also { s -> runBlocking { s.store.edit { it.clear() } } }

    /**
     * Polls check every 10 ms, idling the main looper first so posted work can run; fails with
     * "timed out" once 5000 ms pass with check still false.
     */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel(): ChatSettingsViewModel {
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val files = AppRepository(app)
        // The component hands the view model the same store the tests read, so its writes are seen
        // through store.settings.
        return ChatSettingsViewModel(object : AppComponent {
            override val database = db
            override val repository = files
            override val momentsRepository = DelayScheduler(db, store, EncryptedBackupRestorer(app), files)
            override val sessionManager = SettingsStore(app, files)
            override val preferences = store
            override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        })
    }

    @Test
    fun darkThemeAbilityOffAndImportedFont() {
        val vm = viewModel()
        vm.setThemeMode(ThemeMode.Dark)
        SwitchCallback(vm, 18).invoke(false) // the abilities page's 天气 switch (WeatherSettingsScreen)
        until { store.settings.value.glassMode == ThemeMode.Dark && ReminderKind.Weather !in store.settings.value.tools }
        assertTrue(ThemeMode.palette(store.settings.value).dark)

        val font = File(app.cacheDir, "圆体.ttf").apply { writeBytes(File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").readBytes()) }
        var imported: Any? = null
        // The callback keeps what the import produced and returns null; the import finishes later,
        // hence the wait for isStreaming() to turn false.
        vm.startStreaming(Uri.fromFile(font).toString(), false) { imported = it; null }
        until { !vm.isStreaming() && store.settings.value.displayFonts.isNotEmpty() }
        val added = store.settings.value.displayFonts.single() as DisplayFont
        assertEquals(imported, added)
        assertEquals("已导入「圆体」", vm.statusMessage.value)
        assertTrue(FileNames.pattern.matches(added.file))
        assertEquals(font.length(), vm.resolveFile(added.file)!!.length())
        // A name that climbs out with ../ must not resolve to a file.
        assertFalse(vm.resolveFile("../x.ttf") != null)
    }

    /** ViewModelActions 5 reloads the picked font once the settings' queued writes are done (a font save still running). */
    @Test
    fun storedFontReloadedAfterQueuedSave() {
        val font = File(app.cacheDir, "圆体.ttf").apply { writeBytes(File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").readBytes()) }
        val vm = viewModel()
        var imported: DisplayFont? = null
        vm.startStreaming(Uri.fromFile(font).toString(), false) { imported = it as DisplayFont; null }
        until { !vm.isStreaming() && imported != null }
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        CoroutineScope(Dispatchers.IO).launch {
            vm.combinedFlow.submit {
                held.countDown()
                release.await()
                vm.persistFont(imported)
                while (store.settings.value.displayFont != imported!!.file) Thread.sleep(5)
            }
        }
        // Waiting on held ensures the queued block is already running, so the reload invoked next
        // sits behind a font save that has not happened yet.
        held.await()
        ViewModelActions(vm, 5).invoke()
        release.countDown()
        until { vm.currentFont.value != null }
    }

    /** 自动形成和更新性格 and 新消息门槛 (MemorySettingsContent) are kept for the TA being edited only. */
    @Test
    fun personalityGrowthSettingsPerTa() {
        val vm = viewModel()
        vm.progressClock.longValue = 7L
        SettingsUpdater(vm, 6).invoke(true)
        ThresholdChange(vm, FloatState(12.6f), 1).invoke()
        // 12.6 from the slider arrives as a threshold of 13, and both values are read back under
        // TA id 7, the value just put in progressClock.
        until { runBlocking { PersonalityState.of(store, 7L).first() }.let { it.enabled && it.messageThreshold == 13 } }
        // TA 8 was never edited and still reads the default state.
        assertEquals(PersonalityState(), runBlocking { PersonalityState.of(store, 8L).first() })
    }
}
