package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The model page's editor (MailViewModel) against stubs/chat: 测试并列出模型 lists the stand-in's
 * models with the typed key, shows the app's message for a refused key; the cross-provider
 * fallback list is edited and read back as the chat's fallback reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ModelEditorTest {
    @Test
    fun testListsModelsAndEditsTheFallback() {
        val process = StandIn.chat("sk-good", "m1", "m2")
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val base = process.base
            val files = AppRepository(app)
            val secrets = EncryptedBackupRestorer(app)
            val keys = KeyRepository(secrets, 0)
            val services = object : AppComponent {
                override val database = db
                override val repository = files
                override val momentsRepository = DelayScheduler(db, BackupPreferencesRestorer(app), secrets, files)
                override val appPrefs = secrets
                override val primaryQueue = keys
                override val requestRouter = ApiClient(NetClient(ClientBuilder()), keys, KeyRepository(secrets, 1))
                override val sessionManager = SettingsStore(app, files)
                override val preferences = BackupPreferencesRestorer(app)
                override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                override val uploader: ResumeTarget get() = error("not read")
            }
            val editor = MailViewModel(services, CoroutineScope(SupervisorJob() + Dispatchers.IO))
            fun test() = runBlocking {
                editor.sendMessage()
                delay(100)
                withTimeout(10_000) { while (editor.loadingState.value) delay(20) }
            }
            editor.title.value = " $base "
            editor.preview.value = "sk-bad"
            test()
            assertTrue(editor.status.value, editor.status.value!!.startsWith("API Key 不对，或者已经失效了"))
            assertEquals(null, editor.result.value)

            editor.preview.value = " sk-good "
            test()
            assertEquals(listOf("m1", "m2"), editor.result.value)
            assertEquals(base to "sk-good", editor.buildDraft())

            // A backup key saved with the 专属模型 ID field as the page shows it serves every model of the address.
            editor.keyNameInput.value = "备用"
            editor.keySecretInput.value = "sk-good"
            editor.saveBackupKey()
            runBlocking { withTimeout(10_000) { while (editor.backupKeys.value.isEmpty()) delay(20) } }
            assertEquals(listOf("sk-bad", "sk-good"), runBlocking { keys.findCompatibleKeys(base, "m2", "sk-bad").map { it.value } })
            // The key menu's 删除 (ItemActionTask 4, ProviderCallJob 0) removes the backup key.
            ItemActionTask(editor, editor.backupKeys.value[0], 4).a()
            runBlocking { withTimeout(10_000) { while (editor.backupKeys.value.isNotEmpty()) delay(20) } }
            assertEquals(listOf("sk-bad"), runBlocking { keys.findCompatibleKeys(base, "m2", "sk-bad").map { it.value } })

            // The fallback: on, then OpenAI on with its model, moved to the top.
            runBlocking { keys.setProviderFallbackEnabled(false); editor.refreshState(0, base) }
            assertFalse(editor.fallback.value!!.autoSwitchEnabled)
            runBlocking { editor.refreshState(1, base); delay(300) }
            val openAi = "https://api.openai.com/v1"
            runBlocking {
                keys.setProvider(editor.fallback.value!!.providers, openAi, true, "gpt-x")
                editor.refreshState(0, base)
                ReadFlowJob(editor, openAi, -1, null).invoke(this)
                ReadFlowJob(editor, openAi, -1, null).invoke(this)
            }
            val state = editor.fallback.value!!
            assertTrue(state.autoSwitchEnabled)
            assertEquals(ProviderEntry(openAi, "OpenAI", "gpt-x", true, false), state.providers[0])
            // Without a saved key for its address, the chat's fallback skips it; with one, it is tried.
            runBlocking { StandIn.key(secrets, openAi, "sk-o") }
            val candidates = runBlocking { keys.loadCandidates(ChatContext(base, "sk-good", "m1", base)) }
            assertEquals(listOf(base to "m1", openAi to "gpt-x"), candidates.map { it.request.baseUrl to it.request.model })
        } finally {
            runBlocking { EncryptedBackupRestorer(app).put("provider_fallback_enabled", null) }
            db.close()
            process.close()
        }
    }
}
