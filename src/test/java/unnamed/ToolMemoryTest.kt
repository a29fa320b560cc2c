/*
 * Runs the memory features against an AppDatabase named cleos.db, built through LazyItemSource in
 * a Robolectric app context. The features covered are the memory tool's remember, update and
 * forget actions, JSON argument reading, restoring facts from a backup file, importing JSON and
 * text files, moving persona notes into memories, and editing a memory on its page. Each test
 * builds its own database and a MemoryRepository wired with a DelayScheduler, so writes made by
 * ToolAdapter and reads made by the repository meet in the same tables. Companion ids keep each
 * test's memories apart, and detail lists are stored encoded and read back with memoryDetailLines.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The memory tool DateOwner runs (ToolAdapter kind 1) and the arguments tools read. */
@RunWith(RobolectricTestRunner::class)
class ToolMemoryTest {
    /**
     * parseObject returns null for a non-object such as an array, so !! makes a malformed test
     * argument fail at once.
     */
    private fun args(text: String): JsonObject = JsonArgs.parseObject(text)!!

    @Test
    fun rememberedFactShowsInTheListAndCanBeEditedAndForgotten() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The cast to AppDatabase gives access to the DAO getters used below.
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        // MemoryRepository needs a DelayScheduler, built here from the same database plus fresh
        // restorer and repository objects; the test itself only uses the repository's reads and
        // edits.
        val memories = MemoryRepository(app, db, DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), AppRepository(app)))
        // The lambda always returns 1000 as the tool's time value, and the tool writes through
        // getLaterDao, the same tables the repository reads.
        val tool = ToolAdapter(1, db.getLaterDao(), { 1_000L })
        // 7L is the companion the memory belongs to; the cast checks that a remember action
        // answers with a PlayResult whose message names the title.
        val reply = tool.runMemoryAction(args("""{"action":"remember","category":"interest","name":"读书口味","summary":"喜欢悬疑小说","details":["对方自己说的"]}"""), 7L) as PlayResult
        assertEquals("记下了「读书口味」", reply.displayMessage)
        // memories() is a flow, so first() takes its current list, and single() requires that
        // remember made exactly one row for companion 7.
        val stored = memories.memories(7L).first().single()
        assertEquals("interest", stored.kind)
        // details was sent as a JSON array and is stored encoded; memoryDetailLines decodes it
        // back to the same list.
        assertEquals(listOf("对方自己说的"), memoryDetailLines(stored.details))
        // edit replaces the name, the summary and the whole detail list, so the detail written by
        // remember is gone afterwards.
        memories.edit(stored.id, "读书", "喜欢推理小说", listOf("去年开始"))
        assertEquals("喜欢推理小说", memories.findById(stored.id)!!.summary)
        // add_detail appends to the existing list instead of replacing it, as the next assertion
        // shows with both lines in order.
        tool.runMemoryAction(args("""{"action":"update","id":${stored.id},"add_detail":"最爱东野圭吾"}"""), 7L)
        assertEquals(listOf("去年开始", "最爱东野圭吾"), memoryDetailLines(memories.findById(stored.id)!!.details))
        // Another companion's memory is not found; forgetting removes it.
        try {
            // The lookup is scoped by companion: the same id asked for by companion 8 throws
            // instead of deleting the row.
            tool.runMemoryAction(args("""{"action":"forget","id":${stored.id}}"""), 8L)
            fail()
        } catch (e: PlayException) {
            assertEquals("没找到这一条", e.summary)
        }
        tool.runMemoryAction(args("""{"action":"forget","id":${stored.id}}"""), 7L)
        // listFor is the non-flow read; it is empty once the owning companion forgets the fact.
        assertTrue(memories.listFor(7L).isEmpty())
    }

    @Test
    fun argumentsAreReadAsTheModelWritesThem() {
        // A fixed today makes the relative and year-less dates below deterministic.
        val today = LocalDate.of(2026, 12, 16)
        // Values are written loosely, as a model might: a number inside a string, a whole number
        // as a float, a mixed-case boolean string, an explicit null, a relative day word and a
        // month-day with no year.
        val a = args("""{"n":"3","m":4.0,"x":1.5,"b":"TRUE","s":null,"d":"明天","t":"12-25"}""")
        assertEquals(3, JsonArgs.getInt(a["n"]))
        assertEquals(4L, JsonArgs.getLong(a["m"]))
        // 1.5 has a fraction, so getLong gives null instead of cutting it to 1.
        assertNull(JsonArgs.getLong(a["x"]))
        assertEquals(true, JsonArgs.getBoolean(a, "b"))
        assertNull(JsonArgs.getString(a, "s"))
        assertEquals(today.plusDays(1), JsonArgs.getDate(a, "d", today))
        // A month-day with no year lands in today's year here, since it falls after today.
        assertEquals(LocalDate.of(2026, 12, 25), JsonArgs.getDate(a, "t", today))
        // Blank text parses to an empty object, while an array gives null.
        assertEquals(JsonObject(emptyMap()), JsonArgs.parseObject(" "))
        assertNull(JsonArgs.parseObject("[1]"))
        // isNone accepts both the English word and the Chinese one.
        assertTrue(JsonArgs.isNone("None") && JsonArgs.isNone("无"))
        try {
            // An unreadable relative date throws PlayException with the date summary instead of
            // returning null.
            JsonArgs.parseDate("下下周", today)
            fail()
        } catch (e: PlayException) {
            assertEquals("日期没写对", e.summary)
        }
    }
}

/** 从备份补记忆: another app's backup read by MemoryBackupReader and stored by MemoryRepository. */
@RunWith(RobolectricTestRunner::class)
class MemoryRestoreTest {
    @Test
    fun backupFactsAreAddedOrMergedAndOtherFilesRefused() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val memories = MemoryRepository(app, db, DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), AppRepository(app)))
        // An existing interest fact with one encoded detail; the backup's fact of the same name,
        // once trimmed, must merge into it.
        memories.insert(MemoryEntry(0L, 3L, "interest", "读书口味", "喜欢悬疑", MemoryRepository.encodeDetails(listOf("对方自己说的")), false, "ai", 1L, 1L))
        val file = java.io.File(app.cacheDir, "日记备份-1.json")
        // The app tag and formatVersion mark the file as a readable backup; memory_facts.value
        // holds four facts: one matching the stored name after trimming, one self fact, one
        // nameless fact with an unknown category, and one new profile fact.
        file.writeText("""{"app":"phone_ai_assistant","formatVersion":1,"memory_facts":{"value":[
            {"category":"interest","name":" 读书口味 ","summary":"x","details":["对方自己说的","最爱东野圭吾"]},
            {"category":"self","name":"我自己","summary":"不导入"},
            {"category":"odd","name":"","summary":"住在杭州","why":"聊天时提到","createdAt":"2026-01-02T08:00:00+08:00"},
            {"category":"profile","name":"爱好","summary":"周末爬山"}]}}""")
        // A fact with neither details nor why comes in with no detail.
        assertEquals(Pair(2, 1), memories.restoreMemories(android.net.Uri.fromFile(file), 3L))
        // Leaving out the new profile fact puts the merged fact first and the nameless one second,
        // in listFor's order.
        val stored = memories.listFor(3L).filter { it.name != "爱好" }
        // Merged details keep the shared line once and then append the backup's new line.
        assertEquals(listOf("对方自己说的", "最爱东野圭吾"), memoryDetailLines(stored[0].details))
        // A nameless fact is titled by its summary, an unknown category becomes profile.
        assertEquals(listOf("profile", "住在杭州", "住在杭州"), listOf(stored[1].kind, stored[1].name, stored[1].summary))
        // With no details list, the why text becomes the single detail.
        assertEquals(listOf("聊天时提到"), memoryDetailLines(stored[1].details))
        assertEquals(listOf("周末爬山"), memories.listFor(3L).filter { it.name == "爱好" }.map { it.summary })
        // A different app tag is refused as an ImportException before any fact is read.
        file.writeText("""{"app":"other","formatVersion":1}""")
        try {
            memories.restoreMemories(android.net.Uri.fromFile(file), 3L)
            fail()
        } catch (e: ImportException) {
            assertTrue(e.message!!.startsWith("认不出这个文件"))
        }
        // A name over 30 characters is stored cut to 30: the same backup again adds nothing.
        file.writeText("""{"app":"phone_ai_assistant","formatVersion":1,"memory_facts":{"value":[
            {"category":"profile","name":"${"很长的名字".repeat(7)}","summary":"只记一次"}]}}""")
        // Five characters repeated seven times gives 35, over the limit; the first run adds it as
        // (1, 0).
        assertEquals(Pair(1, 0), memories.restoreMemories(android.net.Uri.fromFile(file), 3L))
        // The cut name matches the stored row and brings no new detail, so the second run neither
        // adds nor merges.
        assertEquals(Pair(0, 0), memories.restoreMemories(android.net.Uri.fromFile(file), 3L))
        assertEquals(1, memories.listFor(3L).count { it.summary == "只记一次" })
    }
}

/** 导入记忆: a JSON file and a plain-text file imported for a companion, and the summary counting them. */
@RunWith(RobolectricTestRunner::class)
class MemoryImportTest {
    @Test
    fun jsonAndTextFilesAreImportedAndCounted() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        val memories = MemoryRepository(app, db, DelayScheduler(db, BackupPreferencesRestorer(app), EncryptedBackupRestorer(app), AppRepository(app)))
        // A minimal AppComponent: only database and userRepository are real, and the other
        // services throw if ImportSummaryTask touches them.
        val services = object : AppComponent {
            override val database get() = db
            override val repository get() = error("repository")
            override val momentsRepository get() = error("momentsRepository")
            override val sessionManager get() = error("sessionManager")
            override val userRepository = memories
        }
        // Writes the text to a cache file, runs one ImportSummaryTask for companion 5 inline and
        // returns the message it left; busy starts true and must be false when the task ends.
        fun import(name: String, text: String): String? {
            val file = java.io.File(app.cacheDir, name).apply { writeText(text) }
            val message = androidx.compose.runtime.mutableStateOf<String?>(null)
            val busy = androidx.compose.runtime.mutableStateOf(true)
            val task = ImportSummaryTask(services, android.net.Uri.fromFile(file), 5L, message, busy, 0)
            // invokeSuspend is called directly inside a coroutineScope, so the import finishes
            // before message and busy are read.
            runBlocking { with(task) { kotlinx.coroutines.coroutineScope { invokeSuspend() } } }
            assertEquals(false, busy.value)
            return message.value
        }
        // The JSON import accepts both title/content and name/summary keys in the memories array.
        assertEquals("导入了：新加 2 件事。", import("m.json", """{"memories":[{"title":"口味","content":"爱吃辣","category":"preference"},{"name":"宠物","summary":"养了一只猫"}]}"""))
        // A dash line and a heading followed by its body line make two memories, with the blank
        // line between them.
        assertEquals("导入了：新加 2 件事。", import("m.txt", "- 周末爱爬山\n\n# 工作\n在医院上夜班\n"))
        // Two memories from each file make four for companion 5.
        assertEquals(4, memories.listFor(5L).size)
        // A heading names its memory; the lines under it are the summary, without the heading again.
        assertEquals(listOf("工作", "在医院上夜班"), memories.listFor(5L).first { it.name == "工作" }.let { listOf(it.name, it.summary) })
        // A blank file yields an error message instead of a count.
        assertEquals("文件是空的", import("e.txt", "  "))
        // A title over 30 characters is stored cut to 30: the same file again adds nothing.
        val long = """{"memories":[{"title":"${"很长的标题".repeat(7)}","content":"只记一次"}]}"""
        // 35 characters again, so the stored title is cut to 30.
        assertEquals("导入了：新加 1 件事。", import("l.json", long))
        // The second import matches the cut title and reports that nothing was new.
        assertEquals("都有了，没有要导入的。", import("l.json", long))
    }

    /** Notes an older persona carried (its notes section) become memories, and the persona keeps the rest. */
    @Test
    fun personaNotesBecomeMemories() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        // After the marker line, each section header maps to a category, a dash line reads as
        // name：summary with its trailing note in full-width parentheses dropped, and a dot line
        // under it becomes that memory's detail.
        val persona = "你是小白。\n你以前记下的关于对方的事（从原来那个 App 带过来）：\n关于对方：\n- 称呼：叫她阿青（3月5日记下）\n· 不喜欢被叫全名\n兴趣爱好：\n- 音乐：爱听爵士"
        db.getCompanionDao().insert(CompanionEntity(7, "小白", persona, "http://127.0.0.1/v1", "m", null, "🙂", null, 5L, null,
            false, true, 60, false, -1, true, 0, 7, false, false, "", "", null))
        NoteImporter.importNotes(db, 1_000L)
        // Sorting by updatedAt puts the two memories in the order their lines appear in the
        // persona, as the next assertion expects.
        val memories = db.getLaterDao().listFor(7L).sortedBy { it.updatedAt }
        assertEquals(listOf("profile:称呼:叫她阿青", "interest:音乐:爱听爵士"), memories.map { it.kind + ":" + it.name + ":" + it.summary })
        assertEquals(listOf("不喜欢被叫全名"), memoryDetailLines(memories[0].details))
        // Everything from the marker line on is cut from the persona, leaving only its first line.
        assertEquals("你是小白。", db.getCompanionDao().findById(7L)!!.persona)
    }
}


/** 记忆 on the chat screen: a remembered fact shows in the TA's list and opens its page (MemoryRoute), where it is edited. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = StartApp::class)
class MemoryPageTest {
    @Test
    fun theListOpensAMemoryAndItsPageSavesTheEdit() {
        // Boots the real MainActivity, so the memory page is reached through the app's own
        // navigation.
        val activity = org.robolectric.Robolectric.buildActivity(com.ixlavio.cleos.MainActivity::class.java).setup().get()
        val services = (activity.application as com.ixlavio.cleos.CleosApp).services
        val id = runBlocking {
            // create returns the new companion's id, which is made current so the chat screen
            // shows its memories.
            val ta = services.momentsRepository.create("小满")!!.also { services.preferences.setCurrentCompanionId(it) }
            // The memory is written through the tool, as a chat would write it, not straight into
            // the repository.
            ToolAdapter(1, services.database.getLaterDao(), { 1_000L })
                .runMemoryAction(JsonArgs.parseObject("""{"action":"remember","category":"interest","name":"喜欢的茶","summary":"爱喝乌龙"}""")!!, ta)
            services.userRepository.listFor(ta).single().id
        }
        PageDriver.settle()
        // With one label act taps that element; with a second argument it types into the field
        // carrying that label.
        PageDriver.act(activity, "记忆")
        // List entries read as #id name：summary, so this taps the memory just stored.
        PageDriver.act(activity, "#$id 喜欢的茶：爱喝乌龙")
        PageDriver.act(activity, "话题", "最爱的茶")
        PageDriver.act(activity, "保存")
        // The screen text is the failure message, so a missing notice shows what was on screen.
        assertTrue(PageDriver.screen(activity), PageDriver.screen(activity).contains("已保存"))
        // The field labelled 话题 is the name, and saving wrote the new value to the stored row.
        assertEquals("最爱的茶", runBlocking { services.userRepository.findById(id)!!.name })
    }
}
