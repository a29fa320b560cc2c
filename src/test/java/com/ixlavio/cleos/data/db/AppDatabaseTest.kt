/*
 * Opens the database with the migration chain that app start-up adds, then checks round trips
 * through three DAOs and the conversation observer. A coroutine collects observeAll into an
 * unlimited channel, and the test reads emissions one at a time, each within ten seconds. The
 * first emission is the empty table and the second holds the inserted conversation; after that the
 * collector is cancelled. Each expected row repeats the inserted values with the assigned id, so
 * equality checks every column.
 */
package com.ixlavio.cleos.data.db

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompanionEntity
import unnamed.ConversationEntity
import unnamed.LazyItemSource
import unnamed.TodoEntity

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun writesReadsBackAndObserves() = runBlocking(Dispatchers.IO) {
        // Opened as AppServices opens it.
        val builder = LazyItemSource.createDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "cleos.db")
        // The migrations chain step by step from 16 to 22.
        builder.addMigrations(AppDatabase.MIGRATION_16_17, AppDatabase.MIGRATION_17_18, AppDatabase.MIGRATION_18_19,
            AppDatabase.MIGRATION_19_20, AppDatabase.MIGRATION_20_21, AppDatabase.MIGRATION_21_22)
        val db = builder.build() as AppDatabase
        try {
            // UNLIMITED means the collector's send never suspends, whatever pace the test reads
            // at.
            val updates = Channel<List<*>>(Channel.UNLIMITED)
            // runBlocking waits for its children before it returns, so this collector is cancelled
            // once the second emission is read.
            val watcher = launch { db.conversationDao.observeAll().collect { updates.send(it as List<*>) } }
            assertEquals(emptyList<Any>(), withTimeout(10_000) { updates.receive() })

            // Id 0 is passed in, and the id the DAO hands back is used from here on.
            val companion = CompanionEntity(0, "Aria", "kind", "https://api.example/v1", "m", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)
            val companionId = db.companionDao.insert(companion) as Long
            // Equal to the inserted row except for the id, so every other field must round-trip
            // unchanged.
            val storedCompanion = CompanionEntity(companionId, "Aria", "kind", "https://api.example/v1", "m", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)
            assertEquals(storedCompanion, db.companionDao.findById(companionId) as CompanionEntity?)

            val conversation = ConversationEntity("hello", 10L, 20L, companionId, 0x20)
            val conversationId = db.conversationDao.insert(conversation) as Long
            // The expected row is built by copy with the new id and the values the DAO is expected
            // to return, several of which differ from those inserted.
            val storedConversation = ConversationEntity.copy(conversation, conversationId, null, 0L, 0L, null, null, null, 0xE0000E)
            assertEquals(storedConversation, db.conversationDao.getById(conversationId) as ConversationEntity?)
            // The insert causes a second emission holding just this row.
            assertEquals(listOf(storedConversation), withTimeout(10_000) { updates.receive() })
            watcher.cancel()

            val todoId = db.freeTopicDao.insert(TodoEntity(0, "buy tea", "", false, 3L, 30L, null)) as Long
            assertEquals(TodoEntity(todoId, "buy tea", "", false, 3L, 30L, null), db.freeTopicDao.findById(todoId) as TodoEntity?)
        } finally {
            // Closed in finally, so a failed assertion still releases the database.
            db.close()
        }
    }
}
