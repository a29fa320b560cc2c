/*
 * Checks backup and restore at three levels. The 数据与备份 page runs in a Robolectric activity driven
 * by PageDriver, over the app's shared services. MomentsBackupManager writes a zip and reads it
 * back against a database opened under the same name. filterForCompanions and
 * ConfigurationBackup.filterForRestore keep only what belongs to the restored companions. The row
 * helpers build JSON rows shaped like table rows, and the stores that hold API keys and settings
 * carry state between steps, so each test sets what it later checks.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Robolectric
import com.ixlavio.cleos.CleosApp
import com.ixlavio.cleos.data.db.AppDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 数据与备份: a full backup written, the data cleared, and the backup restored. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    /**
     * Numbers stay JSON numbers and anything else becomes its text, so 1L is numeric and "TA1" is
     * a string.
     */
    private fun row(vararg pairs: Pair<String, Any>) = JsonObject(pairs.associate { (k, v) -> k to if (v is Number) JsonPrimitive(v) else JsonPrimitive(v.toString()) })

    /**
     * Every flag and setting is 0 or empty and the name is TA followed by the id, so only the id
     * tells rows apart.
     */
    private fun companion(id: Long) = row("id" to id, "name" to "TA$id", "persona" to "", "apiBaseUrl" to "", "apiModel" to "", "createdAt" to 1L,
        "deepThinking" to 0, "followUpEnabled" to 0, "followUpDelaySeconds" to 0, "freeTopicEnabled" to 0, "freeTopicLevel" to 0,
        "freeTopicQuietOn" to 0, "freeTopicQuietStart" to 0, "freeTopicQuietEnd" to 0, "proactive" to 0, "spokenModelOn" to 0,
        "spokenApiBaseUrl" to "", "spokenApiModel" to "")

    private fun conversation(id: Long, companionId: Long) = row("id" to id, "title" to "聊天", "createdAt" to 1L, "updatedAt" to 1L, "companionId" to companionId,
        "isGroup" to 0, "pinned" to 0, "groupMode" to 0, "groupMaxReplies" to 0, "groupDailyLimit" to 0, "groupUsedDay" to 0,
        "groupCallsToday" to 0, "groupShareOutside" to 0, "historyShareAllowed" to 0, "groupAnnouncement" to "", "groupMutedIds" to "",
        "groupAvatarEmoji" to "", "groupTotalCalls" to 0, "groupTextInputChars" to 0, "groupTextOutputChars" to 0)

    /**
     * createdAt equals the id, so message 100 is older than message 101.
     */
    private fun message(id: Long, conversationId: Long) = row("id" to id, "conversationId" to conversationId, "role" to "user", "content" to "你好$id",
        "createdAt" to id, "proactive" to 0)

    /**
     * 设置 → 数据与备份 over the app's services: 导出备份 to a picked file, the TA and its chat cleared, 从备份恢复
     * asks first (取消 restores nothing), then brings them back, and 撤销上次恢复 (asked too) undoes that; a file that is
     * no backup is refused; 导入记忆 counts a JSON file's memories for the current TA.
     */
    @Test
    fun dataPageExportsRestoresAndImports() {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val services = app.services
        // create returns a nullable id; the !! fails the test at once if no TA was made.
        val taId = runBlocking { services.momentsRepository.create("小澄")!! }
        // Made current so that 导入记忆 later counts memories for this TA.
        runBlocking { services.preferences.setCurrentCompanionId(taId) }
        // This post predates the backup; it is later swapped for a newer one, so finding it after
        // the restore shows it came from the backup.
        runBlocking { services.sessionManager.addAiPost(taId, "备份前的动态", 1L) }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        page.get().setContent { ToolsSettingsPages.data() }
        PageDriver.settle()
        // Settles up to 200 times until the text appears, then fails with the whole screen as the
        // message.
        fun waitFor(text: String) {
            for (i in 0 until 200) { if (text in PageDriver.screen(page.get())) return; PageDriver.settle() }
            fail(PageDriver.screen(page.get()))
        }
        val file = File(app.cacheDir, "backup.zip")
        PageDriver.act(page.get(), "导出备份")
        PageDriver.pick(page.get(), file)
        waitFor("已导出：1 个 TA，1 个对话")
        // The TA and its chat are emptied straight from the tables, so the TA is gone before any
        // restore.
        runBlocking { CursorUtils.performSuspending(services.database, false, true) { c -> listOf("conversations", "companions").forEach { BackupTables.replace(c, it, emptyList()) } } }
        // single() requires exactly one post before it is swapped for one the backup never held.
        runBlocking { services.sessionManager.deletePost(services.sessionManager.posts.single().id); services.sessionManager.addAiPost(taId, "备份后的动态", 2L) }
        PageDriver.act(page.get(), "从备份恢复")
        PageDriver.pick(page.get(), file)
        // A confirmation appears before anything is replaced.
        assertTrue(PageDriver.screen(page.get()), "用这份备份替换现在的内容？" in PageDriver.screen(page.get()))
        PageDriver.act(page.get(), "取消")
        // After 取消 the TA is still missing, so nothing was restored.
        assertEquals(null, runBlocking { services.momentsRepository.getCharacter(taId) })
        PageDriver.act(page.get(), "从备份恢复")
        PageDriver.pick(page.get(), file)
        PageDriver.act(page.get(), "恢复")
        waitFor("已恢复：1 个 TA，1 个对话")
        assertEquals("小澄", runBlocking { services.momentsRepository.getCharacter(taId)!!.name })
        // 朋友圈 (and 收藏, kept beside it) is what the backup held, in the store the pages read.
        assertEquals(listOf("备份前的动态"), services.sessionManager.posts.map { it.text })
        // 撤销上次恢复: the data the restore replaced (no TA) is back.
        PageDriver.act(page.get(), "撤销上次恢复")
        // Undoing also asks first.
        assertTrue(PageDriver.screen(page.get()), "撤销上次恢复？" in PageDriver.screen(page.get()))
        PageDriver.act(page.get(), "撤销")
        // The counts are 0 because the data the restore replaced held no TA and no chat.
        waitFor("已恢复：0 个 TA，0 个对话")
        assertEquals(null, runBlocking { services.momentsRepository.getCharacter(taId) })

        PageDriver.act(page.get(), "从备份恢复")
        // A plain text file is no backup; the restore is refused and the page's message mentions
        // 备份.
        PageDriver.pick(page.get(), File(app.cacheDir, "notes.txt").apply { writeText("不是备份") })
        PageDriver.act(page.get(), "恢复")
        waitFor("备份")
        PageDriver.act(page.get(), "导入记忆")
        PageDriver.pick(page.get(), File(app.cacheDir, "m.json").apply { writeText("""[{"title":"口味","content":"爱吃辣"}]""") })
        // The JSON holds one memory, reported as one new item.
        waitFor("导入了：新加 1 件事。")
    }

    @Test
    fun fullBackupRestoresCompanionsAndChats() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        // The app's start-up job writes the preset stickers' pictures: the backup is taken after it.
        app.services.stickerRepository.stickers.first { it.size >= StickerRepository.emojis.size }
        // A second database instance under the same name, handed directly to the manager.
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val manager = MomentsBackupManager(app, db, BackupPreferencesRestorer(app), AppRepository(app), EncryptedBackupRestorer(app))
        val tables = listOf("companions" to listOf(companion(1)), "conversations" to listOf(conversation(10, 1)), "messages" to listOf(message(100, 10), message(101, 10)))
        CursorUtils.performSuspending(db, false, true) { c -> tables.forEach { (t, rows) -> BackupTables.replace(c, t, rows) } }
        val secrets = EncryptedBackupRestorer(app)
        // This key exists only before the backup is written; it is removed afterwards and must
        // return with the restore.
        secrets.put(EncryptedBackupRestorer.keyFor("http://x").value, "sk-1")
        BackupPreferencesRestorer(app).applyEdit { it.copy(weatherCity = "杭州") }
        val out = ByteArrayOutputStream()
        // Two message rows were written, so the backup reports two messages.
        assertEquals(2, manager.writeBackup(out).messages)
        CursorUtils.performSuspending(db, false, true) { c -> tables.forEach { (t, _) -> BackupTables.replace(c, t, emptyList()) } }
        secrets.put(EncryptedBackupRestorer.keyFor("http://x").value, null)
        // A key the backup never held, and the restore must remove it.
        secrets.put(EncryptedBackupRestorer.keyFor("http://y").value, "sk-2")
        BackupPreferencesRestorer(app).applyEdit { it.copy(weatherCity = "") }

        val result = manager.restoreBackup(ByteArrayInputStream(out.toByteArray()), true)
        // One companion, one conversation and two messages come back, as written.
        assertEquals(listOf(1, 1, 2), listOf(result.companions, result.conversations, result.messages))
        val messages = CursorUtils.performSuspending(db, true, false) { BackupTables.read(it, "messages") }
        assertEquals(listOf("你好100", "你好101"), messages.map { it.string("content") })
        // The configuration comes back with it: the backup's API keys replace the stored ones, and the settings.
        assertEquals("sk-1", secrets.read(EncryptedBackupRestorer.keyFor("http://x").value))
        assertEquals(null, secrets.read(EncryptedBackupRestorer.keyFor("http://y").value))
        assertEquals("杭州", BackupPreferencesRestorer(app).settings.value.weatherCity)

        // A zip without backup.json, or one with a stray file, is refused and changes nothing.
        for (entry in listOf("notes.txt", "images/../x")) {
            val broken = ByteArrayOutputStream()
            // Each zip holds one one-byte entry: either no backup.json at all or a path outside
            // images.
            ZipOutputStream(broken).use { it.putNextEntry(ZipEntry(entry)); it.write(1); it.closeEntry() }
            try {
                // Must fail with a FeatureException; any other exception is not caught and fails
                // the test.
                manager.restoreBackup(ByteArrayInputStream(broken.toByteArray()), false)
                fail(entry)
            } catch (e: FeatureException) {
            }
        }
        // The two messages from the earlier restore are still there, so the refused restores
        // changed nothing.
        assertEquals(2, CursorUtils.performSuspending(db, true, false) { BackupTables.read(it, "messages") }.size)
    }

    @Test
    fun restoreKeepsOnlyWhatBelongsToTheRestoredCompanions() {
        // Conversation 11, message 101, memory 6 and the second group member belong to companion
        // 2, which is not in the backup's companions.
        val backup = BackupFile("cleos-backup", 1, 0L, JsonObject(emptyMap()),
            conversations = listOf(conversation(10, 1), conversation(11, 2)),
            messages = listOf(message(100, 10), message(101, 11)),
            diary = emptyList(), todos = listOf(row("id" to 1)),
            companions = listOf(companion(1)),
            memories = listOf(row("id" to 5, "companionId" to 1), row("id" to 6, "companionId" to 2)),
            groupMembers = listOf(row("conversationId" to 10, "companionId" to 1), row("conversationId" to 10, "companionId" to 2)))
        val kept = filterForCompanions(listOf(1L), backup)
        assertEquals(listOf(10L), kept.conversations.map { it.long("id") })
        assertEquals(listOf(100L), kept.messages.map { it.long("id") })
        assertEquals(listOf(5L), kept.memories.map { it.long("id") })
        // Conversation 10 is kept, but its member row for companion 2 is dropped.
        assertEquals(listOf(1L), kept.groupMembers.map { it.long("companionId") })
        assertEquals(1, kept.todos.size)

        // The configuration keeps the current companion and conversation only where they belong to
        // the restored companions, and image names only of files that exist.
        fun v(text: String) = StoredValue(JsonPrimitive(text), "string")
        // Current companion 2 and its conversation 11 are not restored, the wallpaper name leaves
        // its folder, and a.png is the one name the predicate accepts.
        val config = ConfigurationBackup("huaimin-configuration", 1, mapOf("current_companion" to v("2"),
            "current_conversation" to v("11"), "wallpaper" to v("../w.png"), "ai_avatar" to v("a.png")), emptyMap())
        // Restored companion 1, conversation-to-companion pairs 10→1 and 11→2, and a predicate
        // that accepts only a.png.
        val prefs = config.filterForRestore(arrayListOf(1L), linkedMapOf(10L to 1L, 11L to 2L), StringPredicate { it == "a.png" }, true)
        // The conversation and wallpaper are dropped, current_companion stays with a new value,
        // and notifications_asked is added.
        assertEquals(setOf("current_companion", "ai_avatar", "notifications_asked"), prefs.keys)
        // current_companion now points to restored companion 1, stored as a number.
        assertEquals(JsonPrimitive(1L), (prefs["current_companion"] as StoredValue).element)
    }
}
