package unnamed

import android.content.Context
import com.ixlavio.cleos.ai.ChatRepository
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A stand-in of stubs/ run for one test (`java stubs/NAME/Stub.java 0 ...`: port 0, so it picks a free one):
 * its base URL is what it prints on its first line; the rest of its output stays readable in [log].
 */
class StandIn(vararg command: String) : AutoCloseable {
    val process: Process = ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", *command)
        .redirectErrorStream(true).start()
    val log = BufferedReader(InputStreamReader(process.inputStream))
    val base: String = log.readLine().let { it.substring(it.indexOf("http://")) }

    override fun close() = process.destroy()

    companion object {
        /** The chat API stand-in that takes only key ("-": any key) and lists models. */
        fun chat(key: String, vararg models: String) = StandIn("stubs/chat/ChatCompletionStub.java", "0", key, *models)

        /** Gives the app the key for base as the model page saves it. */
        suspend fun key(secrets: EncryptedBackupRestorer, base: String, key: String) = secrets.put(EncryptedBackupRestorer.keyFor(base).value, key)

        /** A TA whose replies come from base's model; the rest as a TA made today has it. */
        fun ta(name: String, persona: String, base: String, model: String = "m1", emoji: String? = null, deepThinking: Boolean = false,
               followUp: Boolean = false, followUpSeconds: Int = 0) =
            CompanionEntity(0L, name, persona, base, model, null, emoji, null, 1L, null, deepThinking, followUp, followUpSeconds, false, 0, false, 0, 0, false, false, "", "", null)

        /**
         * TAs made as 通讯录's ＋ makes them, each then pointed at base's model m1 as the model page saves it (8388583 clears
         * bits 8 and 16 only: the base URL and the model come from the arguments). Their ids.
         */
        suspend fun tas(services: AppServices, base: String, vararg names: String): List<Long> = names.map { name ->
            services.momentsRepository.create(name)!!.also { id ->
                services.momentsRepository.scheduleDelayed(id, { c: CompanionEntity ->
                    CompanionEntity.copy(c, 0L, null, null, base, "m1", null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388583)
                })
            }
        }

        /** The chat engine over db, joined from its parts as AppServices joins it (no voice, tools, moments or memory). */
        fun repository(app: Context, db: AppDatabase, scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)): ChatRepository {
            val preferences = BackupPreferencesRestorer(app)
            val secrets = EncryptedBackupRestorer(app)
            val files = AppRepository(app)
            val http = NetClient(ClientBuilder())
            val api = ApiClient(http, KeyRepository(secrets, 0), KeyRepository(secrets, 1))
            val companions = DelayScheduler(db, preferences, secrets, files)
            return ChatRepository(db, preferences, secrets, api, null, files, companions, null, null, TranscriptionClient(http, secrets),
                ResumeTarget(files, http, secrets), scope, PersonalitySummarizer(db, companions, secrets, api, ChatHistory(db)), null, null, null)
        }
    }
}
