/*
 * Packs the app's database tables, settings, stored secrets, a moments snapshot and the files of
 * the media folder into one zip, and unpacks such a zip back into the app. writeBackup reads the
 * tables through filterForCompanions and writes backup.json, configuration.json and one images/
 * entry per media file. restoreBackup walks the zip under entry-count and byte limits and extracts
 * media into a scratch cache folder. It then checks format and version, optionally saves the
 * current data with writeBackup, and copies in new media. Last it replaces every table in one
 * transaction and restores the configuration and the moments file. ConfigurationStores exports the
 * settings and secrets stores and writes them back through PreferencesUpdateLambda edits.
 */
package unnamed

import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/**
 * Needs the database, the settings store, the secrets restorer, and the configuration store, whose
 * fileFor and dir give the media folder.
 */
class MomentsBackupManager(
    app: CleosApp,
    private val database: AppDatabase,
    private val preferenceStore: BackupPreferencesRestorer,
    private val configurationStore: AppRepository,
    private val encryptedRestorer: EncryptedBackupRestorer,
) {
    /**
     * Runs on every construction, so a later instance overwrites both Sentinels fields with its
     * own stores.
     */
    init {
        Sentinels.preferenceStore = preferenceStore
        Sentinels.secretStore = encryptedRestorer
    }

    /** Held around each backup or restore (UriStreamTask). */
    val mutex = PlayGate()
    val contentResolver: android.content.ContentResolver = app.contentResolver
    private val cacheDir = app.cacheDir
    /**
     * One fixed undo location: each restore with replaceMoments overwrites it.
     */
    val beforeRestoreBackup = File(app.filesDir, "backups/before-restore.zip")
    private val momentsFile = File(app.filesDir, "moments-v1.json")
    /**
     * ignoreUnknownKeys lets backup.json and the moments file decode even when they carry fields
     * these serializers do not know.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Returns [name] only if it is a plain file name that already exists in media storage. */
    fun existingMediaName(name: String?): String? {
        // Rejects null, blank, slash or backslash names and dot-leading ones (which also covers
        // ".."), so fileFor never reaches outside the media folder; e.g. "a.png" returns "a.png"
        // if that file exists, while "../x" and ".hidden" return null.
        if (name != null && !name.isBlank() && '/' !in name && '\\' !in name &&
            !name.startsWith(".") && configurationStore.fileFor(name).exists()
        ) {
            return name
        }
        return null
    }

    suspend fun restoreBackup(input: InputStream, replaceMoments: Boolean): StreamResult {
        // The nanoTime suffix gives each restore its own scratch folder; the outer finally deletes
        // it whether the restore succeeds or throws.
        val extractDir = File(cacheDir, "restore-" + System.nanoTime())
        extractDir.mkdirs()
        try {
            // Flattened media names seen so far, used to refuse a second entry with the same name.
            val extractedNames = HashSet<String>()
            var entryCount = 0
            var payload: BackupFile? = null
            var configuration: ConfigurationBackup? = null
            // The budget is 4096L * 1024 * 1024 bytes, 4 GiB; the Long literal keeps the product
            // from overflowing Int.
            var totalBytes = 0L
            // Every extracted byte counts against one budget for the whole archive.
            val countTotal: (Int) -> Unit = { read ->
                totalBytes += read
                if (totalBytes > 4096L * 1024 * 1024) {
                    throw FeatureException("备份超过可恢复的总大小限制", 0)
                }
            }
            ZipInputStream(BufferedInputStream(input)).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    entryCount++
                    if (entryCount > 50000) {
                        throw FeatureException("备份包含太多文件，没有恢复")
                    }
                    // backup.json is read whole into memory, up to 128 MiB; since the copy sits
                    // inside runCatching, a size or budget failure surfaces as the same
                    // corrupt-file error as bad JSON.
                    if (entry.name == "backup.json") {
                        if (payload != null) throw FeatureException("备份包含重复的数据，没有恢复")
                        payload = runCatching {
                            val bytes = ByteArrayOutputStream().use { buffer ->
                                zip.copyWithinLimit(buffer, 128L * 1024 * 1024, countTotal)
                                buffer.toByteArray()
                            }
                            json.decodeFromString(BackupFile.serializer(), bytes.decodeToString())
                        }.getOrElse { throw FeatureException("备份文件坏了，读不出来") }
                    } else if (entry.name == ConfigurationStores.ENTRY) {
                        if (configuration != null) throw FeatureException("备份包含重复的数据，没有恢复")
                        configuration = runCatching {
                            val bytes = ByteArrayOutputStream().use { buffer ->
                                zip.copyWithinLimit(buffer, 16L * 1024 * 1024, countTotal)
                                buffer.toByteArray()
                            }
                            json.decodeFromString(ConfigurationStores.serializer, bytes.decodeToString())
                        }.getOrElse { throw FeatureException("备份文件坏了，读不出来") }
                    } else {
                        val name = entry.name
                        // Directory entries are skipped under any name; any other file outside
                        // images/ stops the restore.
                        if (!name.startsWith("images/") || entry.isDirectory) {
                            if (!entry.isDirectory) {
                                throw FeatureException("备份包含无法识别的文件，没有恢复")
                            }
                        } else {
                            // Each media entry becomes a flat file in the scratch folder, capped
                            // at 256 MiB and counted against the total budget.
                            val fileName = mediaFileNameOf(entry.name)
                            if (!extractedNames.add(fileName)) {
                                throw FeatureException("备份包含重复图片或音频，没有恢复")
                            }
                            FileOutputStream(File(extractDir, fileName)).use { output ->
                                zip.copyWithinLimit(output, 256L * 1024 * 1024, countTotal)
                            }
                        }
                    }
                }
            }

            // A zip without backup.json fails here even if it held media.
            val original = payload ?: throw FeatureException("这不是怀民亦未寝的备份文件")
            if (original.format != "cleos-backup") throw FeatureException("这不是怀民亦未寝的备份文件")
            // Versions 1 and below are accepted.
            if (original.version > 1) {
                throw FeatureException("这份备份来自更新版本的怀民亦未寝，先更新 App 再恢复")
            }
            // Companions without a numeric id are ignored; if none remains, the list falls back to
            // [1].
            val companionIds = original.companions.mapNotNull { it.long("id") }.ifEmpty { listOf(1L) }
            val restored = filterForCompanions(companionIds, original)
            // The number of filtered-out conversations is reported in the result instead of
            // failing the restore.
            val droppedSessions = original.conversations.size - restored.conversations.size
            // The configuration (settings, API keys, MCP services) keeps only what fits the restored
            // companions and media; a backup without it keeps the current configuration.
            val owners = LinkedHashMap<Long, Long>()
            // Maps each kept conversation id to its companion id; rows lacking either value are
            // skipped, and a repeated id keeps the last owner.
            for (row in restored.conversations) {
                val id = row.long("id") ?: continue
                owners[id] = row.long("companionId") ?: continue
            }
            val config = configuration
            // Stays null when the zip had no configuration.json, which skips the configuration
            // restore below.
            val preferences = config?.filterForRestore(
                ArrayList(companionIds), owners, StringPredicate { existingMediaName(it) != null }, true,
            )

            // Keeps the current data so the restore can be undone.
            if (replaceMoments) {
                // The undo copy is written to a .tmp file and then renamed, so a failed write
                // leaves no partial before-restore.zip; this happens before any media or table is
                // touched.
                beforeRestoreBackup.parentFile?.mkdirs()
                val pending = File(beforeRestoreBackup.path + ".tmp")
                try {
                    FileOutputStream(pending).use { writeBackup(it) }
                    if (!pending.renameTo(beforeRestoreBackup)) {
                        throw FeatureException("无法保存恢复前的备份，没有恢复")
                    }
                } finally {
                    pending.delete()
                }
            }

            // Two passes: the first checks every name clash before anything is copied, so a
            // conflict stops the restore with the media folder unchanged.
            val extracted = extractDir.listFiles() ?: emptyArray()
            for (file in extracted) {
                val target = configurationStore.fileFor(file.name)
                if (target.exists() && !sameContent(file, target)) {
                    throw FeatureException("备份媒体文件与本机文件同名但内容不同，已停止恢复")
                }
            }
            // Files already present with identical content are left in place rather than copied
            // again.
            for (file in extracted) {
                val target = configurationStore.fileFor(file.name)
                if (!target.exists()) {
                    file.copyTo(target)
                }
            }
            // Companions whose avatar file is missing keep no avatar; stickers whose files are
            // missing are dropped and left out of the sticker count.
            val companions = restored.companions.map { row ->
                if (row.string("avatar") != null && existingMediaName(row.string("avatar")) == null) JsonObject(row + ("avatar" to JsonNull)) else row
            }
            val stickers = restored.stickers.filter { existingMediaName(it.string("file")) != null }
            // All tables are replaced in one transaction, so a failure leaves the old data.
            CursorUtils.performSuspending(database, false, true) { connection ->
                for ((table, rows) in listOf(
                    "companions" to companions, "conversations" to restored.conversations,
                    "conversation_members" to restored.groupMembers, "messages" to restored.messages,
                    "diary_entries" to restored.diary, "todos" to restored.todos, "letters" to restored.letters,
                    "memories" to restored.memories, "stickers" to stickers,
                )) {
                    BackupTables.replace(connection, table, rows)
                }
            }

            // Runs only after the table transaction has finished, so a failure here throws out of
            // restoreBackup with the new tables already in place.
            if (config != null && preferences != null) {
                withContext(Dispatchers.IO) { config.restore(preferences) }
            }

            // A backup without moments leaves the current moments file untouched; otherwise a
            // .restore file is written and renamed over it.
            val snapshot = restored.moments
            if (snapshot != null) {
                val pendingMoments = File(momentsFile.path + ".restore")
                try {
                    pendingMoments.writeText(json.encodeToString(MomentsSnapshotSerializer, snapshot))
                    if (!pendingMoments.renameTo(momentsFile)) {
                        throw FeatureException("无法保存恢复后的朋友圈，仍保留了恢复前的撤销备份")
                    }
                } finally {
                    pendingMoments.delete()
                }
            }
            // The counts are taken after filtering: companions after avatar cleanup, stickers
            // without their missing files, plus the number of extracted media files and dropped
            // conversations.
            return StreamResult(
                companions.size,
                restored.conversations.size,
                restored.messages.size,
                restored.diary.size,
                restored.todos.size,
                restored.letters.size,
                restored.memories.size,
                stickers.size,
                extracted.size,
                droppedSessions,
            )
        } finally {
            extractDir.deleteRecursively()
        }
    }

    suspend fun writeBackup(output: OutputStream): StreamResult {
        // Settings are read before the tables, in a separate call.
        val settings = preferenceStore.settings.first()
        val tables = CursorUtils.performSuspending(database, true, false) { connection ->
            listOf("conversations", "messages", "diary_entries", "todos", "companions", "letters", "memories", "stickers", "conversation_members")
                .associateWith { BackupTables.read(connection, it) }
        }
        val companions = tables.getValue("companions")
        // The same fallback to companion 1 as in restoreBackup, so export and restore filter
        // alike.
        val companionIds = companions.mapNotNull { it.long("id") }.ifEmpty { listOf(1L) }
        // A missing moments file exports as no moments. A corrupt one fails the export rather
        // than writing a backup without moments.
        val moments = if (momentsFile.exists()) {
            runCatching { json.decodeFromString(MomentsSnapshotSerializer, momentsFile.readText()) }
                .getOrElse { error("朋友圈本地数据损坏，无法生成安全备份") }
        } else {
            null
        }
        val createdAt = System.currentTimeMillis()
        // The "cleos-backup" format and version 1 written here are exactly what restoreBackup
        // checks.
        val all = BackupFile(
            "cleos-backup",
            1,
            createdAt,
            BackupTables.settingsOf(settings),
            tables.getValue("conversations"),
            tables.getValue("messages"),
            tables.getValue("diary_entries"),
            tables.getValue("todos"),
            companions,
            tables.getValue("letters"),
            tables.getValue("memories"),
            tables.getValue("stickers"),
            tables.getValue("conversation_members"),
            moments,
        )
        val backup = filterForCompanions(companionIds, all)
        val droppedSessions = all.conversations.size - backup.conversations.size
        // Every file of the media folder goes along; restoreBackup accepts only "images/" entries
        // besides backup.json, so voice, sticker and avatar files all go under this prefix.
        val media = (configurationStore.dir.listFiles() ?: emptyArray()).filter { it.isFile && !it.name.startsWith(".") }
        val configuration = ConfigurationStores.export(preferenceStore, encryptedRestorer)

        // Closing the zip in use writes its central directory and also closes the caller's output
        // stream.
        return ZipOutputStream(BufferedOutputStream(output)).use { zip ->
            zip.putNextEntry(ZipEntry("backup.json"))
            // Entries go in a fixed order: backup.json, configuration.json, then media, though
            // restoreBackup accepts them in any order.
            zip.write(json.encodeToString(BackupFile.serializer(), backup).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
            zip.putNextEntry(ZipEntry(ConfigurationStores.ENTRY))
            zip.write(json.encodeToString(ConfigurationStores.serializer, configuration).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
            for (file in media) {
                zip.putNextEntry(ZipEntry("images/" + file.name))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
            StreamResult(
                backup.companions.size,
                backup.conversations.size,
                backup.messages.size,
                backup.diary.size,
                backup.todos.size,
                backup.letters.size,
                backup.memories.size,
                backup.stickers.size,
                media.size,
                droppedSessions,
            )
        }
    }

    /** The last path segment of an images/ entry, which must be a plain file name. */
    private fun mediaFileNameOf(entryName: String): String {
        // Keeps extraction directly inside the scratch folder; e.g. "images/cat.png" gives
        // "cat.png", while "images/a/b.png", "images/../x" and "images/" are rejected.
        val name = entryName.removePrefix("images/")
        if (name.isEmpty() || '/' in name || '\\' in name || name.startsWith(".")) {
            throw FeatureException("备份包含不安全的文件名，没有恢复")
        }
        return name
    }

    /**
     * Lengths are compared first, so files of different sizes are never read; files of equal size
     * are both read fully into memory.
     */
    private fun sameContent(a: File, b: File): Boolean =
        a.length() == b.length() && a.readBytes().contentEquals(b.readBytes())

    /** Copies the current zip entry, failing once it grows past [limit] bytes. */
    private inline fun InputStream.copyWithinLimit(
        output: OutputStream,
        limit: Long,
        onChunk: (Int) -> Unit,
    ): Long {
        // Reads in 32 KiB chunks and returns the total bytes copied.
        val buffer = ByteArray(32 * 1024)
        var copied = 0L
        while (true) {
            val read = read(buffer)
            if (read == -1) break
            // A zero-length read carries no data, so it is neither counted nor written.
            if (read == 0) continue
            copied += read
            // The check runs before onChunk and the write, so an entry of exactly limit bytes
            // passes, while one more byte throws without writing that chunk.
            if (copied > limit) {
                throw FeatureException("备份文件超过安全大小限制，没有恢复", 0)
            }
            onChunk(read)
            output.write(buffer, 0, read)
        }
        return copied
    }
}

/**
 * The configuration part of a full backup (configuration.json, a ConfigurationBackup): every
 * entry of the settings store and of the secrets store (API keys, key pools, MCP services).
 */
object ConfigurationStores {
    const val ENTRY = "configuration.json"

    @Suppress("UNCHECKED_CAST")
    val serializer = ConfigurationBackupSerializer.INSTANCE as kotlinx.serialization.KSerializer<ConfigurationBackup>

    suspend fun export(preferences: BackupPreferencesRestorer, secrets: EncryptedBackupRestorer): ConfigurationBackup {
        val stored = LinkedHashMap<String, StoredValue>()
        // Every settings value is saved as its toString text tagged "string", whatever its stored
        // type; e.g. an Int 3 is stored as "3".
        for ((key, value) in preferences.store.data.first().asMap()) {
            stored[key.name] = StoredValue(JsonPrimitive(value.toString()), "string")
        }
        // Secrets are taken whole from readAll, alongside the fixed format tag and version 1.
        return ConfigurationBackup("huaimin-configuration", 1, stored, secrets.readAll())
    }

    /**
     * Replaces the settings with [values] (key to StoredValue) through the first commit's typed
     * rebuild (PreferencesUpdateLambda 1). The settings store keeps every entry as text
     * (BackupPreferencesRestorer), so each value goes in as its text; a removed (null) one is left out.
     */
    @JvmStatic
    fun replacePreferences(store: BackupPreferencesRestorer, values: Map<*, *>) = runBlocking {
        val texts = LinkedHashMap<String, StoredValue>()
        for ((key, value) in values) {
            // Values that are not StoredValue fail the cast; entries whose element is null are
            // left out.
            val element = (value as StoredValue).element ?: continue
            // Primitives are turned into their text tagged "string", e.g. JsonPrimitive(true)
            // becomes "true"; JsonNull has no content, so it is skipped, and non-primitive
            // elements pass through unchanged.
            texts[key as String] = if (element is JsonPrimitive) {
                StoredValue(JsonPrimitive(element.contentOrNull ?: continue), "string")
            } else {
                value
            }
        }
        @Suppress("UNCHECKED_CAST")
        store.store.edit(PreferencesUpdateLambda(texts, null, 1) as suspend (MutablePreferences) -> Unit)
        // Makes the runBlocking block, and so the function, return Unit rather than the result of
        // edit.
        Unit
    }

    /** Writes the backup's secrets after removing the stored API keys (PreferencesUpdateLambda 0). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun replaceSecrets(store: EncryptedBackupRestorer, values: Map<String, String>) =
        runBlocking { store.update(PreferencesUpdateLambda(values, null, 0) as suspend (MutablePreferences) -> Unit) }
}
