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
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class MomentsBackupManager(
    app: CleosApp,
    private val database: AppDatabase,
    private val preferenceStore: BackupPreferencesRestorer,
    private val configurationStore: AppRepository,
    private val encryptedRestorer: EncryptedBackupRestorer,
) {
    private val old = PlayGate()
    private val extensionPeers = app.contentResolver
    private val cacheDir = app.cacheDir
    private val beforeRestoreBackup = File(app.filesDir, "backups/before-restore.zip")
    private val momentsFile = File(app.filesDir, "moments-v1.json")
    private val json = Json { ignoreUnknownKeys = true }

    /** Returns [name] only if it is a plain file name that already exists in media storage. */
    fun existingMediaName(name: String?): String? {
        // Rejects null, blank, path separators and names starting with a dot, so a name cannot
        // point outside media storage or at a hidden file.
        if (name != null && !name.isBlank() && '/' !in name && '\\' !in name &&
            !name.startsWith(".") && configurationStore.fileFor(name).exists()
        ) {
            return name
        }
        return null
    }

    suspend fun restoreBackup(input: InputStream, keepUndoBackup: Boolean): StreamResult {
        // nanoTime gives each call its own directory. It is always removed in the finally at the
        // end.
        val extractDir = File(cacheDir, "restore-" + System.nanoTime())
        extractDir.mkdirs()
        try {
            val extractedNames = HashSet<String>()
            var entryCount = 0
            var payload: BackupFile? = null
            var configuration: BackupConfiguration? = null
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
                    // Directory entries count toward the 50,000 limit but are not extracted.
                    val entry = zip.nextEntry ?: break
                    entryCount++
                    if (entryCount > 50000) {
                        throw FeatureException("备份包含太多文件，没有恢复")
                    }
                    if (entry.name == "backup.json") {
                        if (payload != null) throw FeatureException("备份包含重复的数据，没有恢复")
                        // Any failure in this block, including a per-entry size limit, is reported
                        // as the unreadable-file message.
                        payload = runCatching {
                            val bytes = ByteArrayOutputStream().use { buffer ->
                                zip.copyWithinLimit(buffer, 128L * 1024 * 1024, countTotal)
                                buffer.toByteArray()
                            }
                            json.decodeFromString(BackupFile.serializer(), bytes.decodeToString())
                        }.getOrElse { throw FeatureException("备份文件坏了，读不出来") }
                    } else if (entry.name == "configuration.json") {
                        if (configuration != null) throw FeatureException("备份包含重复的配置，没有恢复")
                        val bytes = ByteArrayOutputStream().use { buffer ->
                            zip.copyWithinLimit(buffer, 16L * 1024 * 1024, countTotal)
                            buffer.toByteArray()
                        }
                        configuration = ConfigurationCodec.decode(ByteArrayInputStream(bytes))
                    } else {
                        val name = entry.name
                        // Anything outside "images/" that is not a directory stops the restore.
                        if (!name.startsWith("images/") || entry.isDirectory) {
                            if (!entry.isDirectory) {
                                throw FeatureException("备份包含无法识别的文件，没有恢复")
                            }
                        } else {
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

            val original = payload ?: throw FeatureException("这不是怀民亦未寝的备份文件")
            if (original.format != "cleos-backup") throw FeatureException("这不是怀民亦未寝的备份文件")
            if (original.version > 1) {
                throw FeatureException("这份备份来自更新版本的怀民亦未寝，先更新 App 再恢复")
            }
            // A backup without companions is treated as having companion id 1, the same id given
            // to AI messages without a companion below.
            val companionIds = original.companions.map { it.id }.ifEmpty { listOf(1L) }
            val keptSessions =
                filterSessionsForCompanions(companionIds, original.sessions, original.events, original.posts)
            // The number of filtered-out sessions is reported in the result instead of failing the
            // restore.
            val droppedSessions = original.sessions.size - keptSessions.size
            val restored = original.copy(sessions = keptSessions)
            checkSessionReferences(companionIds, restored.sessions, restored.events, restored.posts)

            val snapshot = restored.moments ?: MomentsSnapshot()
            // Ids must be unique: the distinct count must equal the list size.
            if (snapshot.version != 1 || snapshot.moments.size > 50000 ||
                snapshot.moments.map { it.id }.distinct().size != snapshot.moments.size
            ) {
                throw FeatureException("朋友圈备份数据格式无效")
            }
            // Any failed check on a moment or comment, whatever its type, becomes one
            // FeatureException that stops the restore.
            for (moment in snapshot.moments) {
                try {
                    checkMomentContent(moment.images.size, moment.text)
                    require(moment.images.all { isMomentMediaName(it) })
                    require(moment.comments.size <= 10000)
                    for (comment in moment.comments) {
                        val text = comment.text
                        require(!text.isBlank() && text.length <= 500) { "评论需要 1–500 字" }
                    }
                } catch (e: Exception) {
                    throw FeatureException("朋友圈动态或评论数据不合法，已停止恢复")
                }
            }
            // Configuration is validated and secrets are staged before the undo backup or any
            // media copy.
            configuration?.validate(preferenceStore.configurationRules)
            val stagedSecrets = encryptedRestorer.stageSecrets(configuration?.secrets)

            // Keeps the current data so the restore can be undone.
            if (keepUndoBackup) {
                // Written to a temporary file and renamed, so a failed write never replaces an
                // earlier undo backup. The delete in finally only removes a leftover temporary
                // file.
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

            // Every conflict is checked before any file is copied, so a same-named file with
            // different content stops the restore with device media untouched. Files already
            // present with identical content are left in place rather than copied again.
            val extracted = extractDir.listFiles() ?: emptyArray()
            for (file in extracted) {
                val target = configurationStore.fileFor(file.name)
                if (target.exists() && !sameContent(file, target)) {
                    throw FeatureException("备份媒体文件与本机文件同名但内容不同，已停止恢复")
                }
            }
            for (file in extracted) {
                val target = configurationStore.fileFor(file.name)
                if (!target.exists()) {
                    file.copyTo(target)
                }
            }

            if (snapshot.profile.nickname.length > 32 || snapshot.profile.signature.length > 200) {
                throw FeatureException("朋友圈主页资料过长")
            }
            if (snapshot.favorites.size > 20000 || snapshot.aiConfigs.size > 200) {
                throw FeatureException("朋友圈收藏或 AI 配置数量异常")
            }
            for (favorite in snapshot.favorites) {
                val voiceFile = favorite.voiceFile
                if (favorite.text.length > 50000 || favorite.title.length > 100 ||
                    (voiceFile != null && !isSafeVoiceFileName(voiceFile))
                ) {
                    throw FeatureException("收藏语音或文字格式不安全")
                }
            }
            // Runs after the copy, so each name may come from the backup or already be on the
            // device.
            for (name in momentMediaNames(snapshot)) {
                if (!configurationStore.fileFor(name).exists()) {
                    throw FeatureException("朋友圈照片缺失，已停止恢复")
                }
            }

            val profile = restored.profile
            // Without companions in the backup, one is built from the profile.
            val companions = restored.companions.ifEmpty {
                listOf(
                    CompanionEntity(
                        displayName = profile.characterDisplayName,
                        bio = profile.characterBio,
                        name = profile.characterName,
                        persona = profile.characterPersona,
                        avatarFile = profile.characterAvatar,
                        theme = profile.characterTheme,
                        birthday = profile.characterBirthday,
                        createdAt = restored.createdAt,
                        pinned = false,
                    ),
                )
            }.map { it.copy(avatarFile = existingMediaName(it.avatarFile)) }
            val messages = restored.messages.map { message ->
                if (message.role == "ai" && message.companionId == null) {
                    message.copy(companionId = 1L)
                } else {
                    message
                }
            }
            // Stickers whose files are missing are dropped and left out of the sticker count.
            val stickers = restored.stickers.filter { configurationStore.fileFor(it.fileName).exists() }
            val stagedPreferences = configuration?.stagePreferences(
                companions.map { it.id },
                restored.sessions.associate { it.id to it.companionId },
                { name -> existingMediaName(name) },
                keepUndoBackup,
            )
            restoreWithRollback(
                { preferenceStore.snapshot() },
                { encryptedRestorer.snapshot() },
                { state -> preferenceStore.restoreSnapshot(state) },
                { state -> encryptedRestorer.restoreSnapshot(state) },
                {
                    restoreDatabase(
                        database,
                        companions,
                        restored,
                        messages,
                        stickers,
                        stagedPreferences,
                        stagedSecrets,
                        profile,
                    )
                },
            )

            // The moments file is replaced by rename only after the database restore returns. If
            // the rename fails, the data is not written and the undo backup remains.
            val pendingMoments = File(momentsFile.path + ".restore")
            try {
                pendingMoments.writeText(json.encodeToString(MomentsSnapshot.serializer(), snapshot))
                if (!pendingMoments.renameTo(momentsFile)) {
                    throw FeatureException("无法保存恢复后的朋友圈，仍保留了恢复前的撤销备份")
                }
            } finally {
                pendingMoments.delete()
            }
            return StreamResult(
                companions.size,
                restored.sessions.size,
                restored.posts.size,
                restored.messages.size,
                restored.memories.size,
                restored.diaries.size,
                extracted.size - stickers.size,
                stickers.size,
                configuration?.secrets?.size,
                droppedSessions,
            )
        } finally {
            extractDir.deleteRecursively()
        }
    }

    suspend fun writeBackup(output: OutputStream): StreamResult {
        val configuration = BackupConfiguration(
            "huaimin-configuration",
            1,
            preferenceStore.exportPreferences(),
            encryptedRestorer.exportSecrets(),
        )
        // Checked against EXPORT rules before anything is written to output.
        configuration.validate(ConfigurationRules.EXPORT)
        val configurationBytes = ConfigurationCodec.json
            .encodeToString(BackupConfiguration.serializer(), configuration)
            .toByteArray(Charsets.UTF_8)
        // This is the same 16 MiB limit restoreBackup applies to configuration.json, so an
        // exported configuration can always be read back.
        if (configurationBytes.size > 16 * 1024 * 1024) {
            error("配置太大，备份未完成")
        }
        val settings = preferenceStore.settings.first()
        val companions = database.companionDao().getAll()
        val posts = database.postDao().getAll()
        val events = database.sessionEventDao().getAll()
        val sessions = database.chatSessionDao().getAll()
        // Uses the same id-1 fallback as restoreBackup, so export and restore filter sessions the
        // same way.
        val keptSessions = filterSessionsForCompanions(
            companions.map { it.id }.ifEmpty { listOf(1L) },
            sessions,
            events,
            posts,
        )
        checkSessionReferences(companions.map { it.id }.ifEmpty { listOf(1L) }, keptSessions, events, posts)
        val droppedSessions = sessions.size - keptSessions.size
        val first = companions.firstOrNull()
        // createdAt is the export time, not the time of any stored data.
        val createdAt = System.currentTimeMillis()
        val profile = BackupProfile(
            first?.name ?: Defaults.character.name,
            first?.persona ?: Defaults.character.persona,
            first?.displayName ?: "",
            settings.userName,
            first?.bio ?: "",
            settings.themeColor,
            settings.userAvatar,
            settings.appearance.name,
            settings.dynamicColor,
            settings.chatTextSize,
            settings.lineSpacing,
            settings.bubbleRadius,
            settings.bubbleOpacity,
            settings.customColors.takeIf { it.isNotEmpty() }?.let { SettingsCodec.encodeColors(it) },
            SettingsCodec.encodeFeatures(settings.enabledFeatures),
            settings.userBio,
            settings.chatBackground,
            first?.avatarFile,
            first?.theme,
            settings.showTimestamps,
            settings.enterToSend,
            settings.accentColor,
            first?.birthday,
            settings.font.id,
            settings.memoryWindow,
            settings.providerId,
            settings.modelId,
            settings.baseUrl,
            settings.modelOptions,
            settings.streamReplies,
            settings.ttsVoice,
            settings.ttsEngine,
            settings.replyStyle,
            settings.systemPrompt,
            settings.language,
            settings.hapticsEnabled,
        )
        val messages = database.messageDao().getAll()
        val diaries = database.diaryDao().getAll()
        val memories = database.memoryDao().getAll()
        val prompts = database.promptDao().getAll()
        val stickers = database.stickerDao().getAll()
        // A missing moments file exports as an empty snapshot. A corrupt one fails the export
        // rather than writing a backup without moments.
        val moments = if (momentsFile.exists()) {
            runCatching { json.decodeFromString(MomentsSnapshot.serializer(), momentsFile.readText()) }
                .getOrElse { error("朋友圈本地数据损坏，无法生成安全备份") }
        } else {
            MomentsSnapshot()
        }
        val backup = BackupFile(
            "cleos-backup",
            1,
            createdAt,
            profile,
            keptSessions,
            posts,
            messages,
            diaries,
            companions,
            memories,
            prompts,
            stickers,
            events,
            moments,
        )

        val stickerNames = stickers.map { it.fileName }.toSet()
        val messageMedia = messages.flatMap { message ->
            MessageAttachmentCodec.mediaOf(MessageAttachmentCodec.decode(message.content)).map { it.fileName }
        }
        val postMedia = posts.flatMap { post -> PostMediaCodec.decode(post.media).map { it.fileName } }
        val postAudio = posts.mapNotNull { post -> PostAudioCodec.decode(post.audio)?.fileName }
        val avatars = companions.mapNotNull { it.avatarFile }
        val referencedMedia = messageMedia + postMedia + postAudio + avatars + stickerNames +
            listOfNotNull(settings.userAvatar, settings.chatBackground)
        // toSet writes each name once. restoreBackup rejects a second image entry that maps to an
        // already extracted name.
        val allMedia = (referencedMedia + settings.backgrounds.map { it.fileName } + momentMediaNames(moments)).toSet()

        return ZipOutputStream(BufferedOutputStream(output)).use { zip ->
            zip.putNextEntry(ZipEntry("backup.json"))
            zip.write(json.encodeToString(BackupFile.serializer(), backup).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("configuration.json"))
            zip.write(configurationBytes)
            zip.closeEntry()
            var imageCount = 0
            var voiceCount = 0
            var stickerCount = 0
            for (name in allMedia) {
                val file = configurationStore.fileFor(name)
                // Missing files are skipped. On restore, missing avatars are cleared, missing
                // stickers are dropped and missing moment media stops the restore.
                if (!file.exists()) continue
                // restoreBackup accepts only "images/" entries besides the two JSON files, so
                // voice, sticker and configuration media all go under this prefix too.
                zip.putNextEntry(ZipEntry("images/$name"))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
                // Order matters: configuration media is not counted, and a "voice_" name counts as
                // voice even if it is also a sticker.
                when {
                    ConfigurationMedia.pattern.matches(name) -> Unit
                    name.startsWith("voice_") -> voiceCount++
                    name in stickerNames -> stickerCount++
                    else -> imageCount++
                }
            }
            StreamResult(
                companions.size,
                backup.sessions.size,
                posts.size,
                messages.size,
                backup.memories.size,
                backup.diaries.size,
                imageCount,
                voiceCount,
                stickerCount,
                configuration.secrets.size,
                droppedSessions,
            )
        }
    }

    /** Copies the current zip entry, failing once it grows past [limit] bytes. */
    private inline fun InputStream.copyWithinLimit(
        output: OutputStream,
        limit: Long,
        onChunk: (Int) -> Unit,
    ): Long {
        // With a 32 KiB buffer, reaching a 128 MiB limit takes at least 4,096 reads.
        val buffer = ByteArray(32 * 1024)
        var copied = 0L
        while (true) {
            val read = read(buffer)
            if (read == -1) break
            // A zero-byte read is skipped without counting, so only -1 ends the copy.
            if (read == 0) continue
            copied += read
            // The check runs before the write, so the output never receives more than limit bytes
            // and onChunk never sees the chunk that broke the limit.
            if (copied > limit) {
                throw FeatureException("备份文件超过安全大小限制，没有恢复", 0)
            }
            onChunk(read)
            output.write(buffer, 0, read)
        }
        return copied
    }
}
