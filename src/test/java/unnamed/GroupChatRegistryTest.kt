/*
 * Checks that GroupChatRegistry.sync fills chats with each group conversation and its member ids,
 * and removes a group once its row is deleted. The test inserts one one-to-one conversation and
 * one group, and writes the member rows through raw SQL. It then polls chats until the expected
 * state appears. Sync runs in a child coroutine of runBlocking, so it is cancelled at the end.
 */
package unnamed

import androidx.room.useWriterConnection
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group registry AppServices keeps (groupChats): only group conversations, each with its members, kept current. */
@RunWith(RobolectricTestRunner::class)
class GroupChatRegistryTest {
    @Test
    fun keepsEachGroupWithItsMembersAndDropsDeletedGroups() = runBlocking(Dispatchers.IO) {
        val builder = LazyItemSource.createDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "cleos.db")
        val db = builder.build() as AppDatabase
        try {
            // Flags 0x20 make a one-to-one conversation; without it the conversation is a group.
            db.conversationDao.insert(ConversationEntity("Aria", 1L, 1L, 1L, 0x20))
            val group = db.conversationDao.insert(ConversationEntity("tea club", 2L, 2L, 1L, 0)) as Long
            // Member rows go through the writer connection with SQL; positions come from the list
            // index, giving (group, 1, 0) and (group, 2, 1).
            db.useWriterConnection { transactor ->
                transactor.usePrepared("INSERT INTO conversation_members (conversationId, companionId, position) VALUES (?, ?, ?)") { st ->
                    for ((position, companion) in listOf(1L, 2L).withIndex()) {
                        st.bindLong(1, group)
                        st.bindLong(2, companion)
                        st.bindLong(3, position.toLong())
                        st.step()
                        // reset lets the same prepared statement bind and run the next row.
                        st.reset()
                    }
                }
            }
            // The registry gets the test's coroutine scope; the remaining arguments are null here.
            val registry = GroupChatRegistry(null, db, null, null, this, null, null)
            val sync = launch { registry.sync() }
            // Polls every 20 ms; withTimeout throws if the group does not appear within 10 s.
            withTimeout(10_000) { while (registry.chats.isEmpty()) delay(20) }
            // Copied into a HashMap so it compares by content with a plain map; the one-to-one
            // conversation must not appear.
            assertEquals(mapOf(group to ChatRecord(group, setOf(1L, 2L))), HashMap(registry.chats))

            db.useWriterConnection { transactor ->
                transactor.usePrepared("DELETE FROM conversations WHERE id = ?") { st -> st.bindLong(1, group); st.step() }
            }
            // Deleting only the conversation row must be enough to empty the registry.
            withTimeout(10_000) { while (registry.chats.isNotEmpty()) delay(20) }
            // runBlocking waits for its children, so a sync that is still running must be
            // cancelled for the test to return.
            sync.cancel()
        } finally {
            db.close()
        }
    }
}
