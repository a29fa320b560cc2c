/*
 * Runs publishMomentSuspend against a SettingsStore, then one MomentsAutonomy pass against a local
 * chat stub, and checks what the TA posts, likes and comments. The stub's replies start with
 * "echo: " and end with the prompt, so each assertion can tell which prompt produced a post or
 * comment.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Publishing a moment, and a TA's turn in 朋友圈 through ApiClient against stubs/chat. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {
    @Test
    fun publishRefusesAnEmptyPostAndTheTaPostsLikesAndComments() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val store = SettingsStore(app, AppRepository(app))
        try {
            // Text of only spaces with no pictures is refused with an IllegalArgumentException
            // that carries the message checked below.
            publishMomentSuspend(emptyList(), Visibility.PUBLIC, "  ", emptyList(), store)
            fail("an empty post must be refused")
        } catch (e: IllegalArgumentException) {
            assertEquals("写点什么，或者添加照片", e.message)
        }
        publishMomentSuspend(emptyList(), Visibility.PUBLIC, " 今天去看海了 ", emptyList(), store)
        publishMomentSuspend(emptyList(), Visibility.PRIVATE, "只给自己看", emptyList(), store)
        // A fresh SettingsStore reads both posts back, newest first, so publishing persists them;
        // the private post is stored too.
        assertEquals(listOf("只给自己看", "今天去看海了"), SettingsStore(app, AppRepository(app)).posts.map { it.text })

        val process = StandIn.chat("-", "m1")
        val db = LazyItemSource.createDatabaseBuilder(app, AppDatabase::class.java, "cleos.db").build() as AppDatabase
        try {
            val base = process.base
            // The TA uses the stub's base URL and model m1, and StandIn.key stores a key for that
            // base for ApiClient to send.
            val companionId = db.companionDao.insert(CompanionEntity(0, "Aria", "kind", base, "m1", null, "🙂", null, 5L, null,
                false, true, 60, false, -1, true, 0, 7, false, false, "", "", null)) as Long
            val keys = EncryptedBackupRestorer(app)
            StandIn.key(keys, base, "sk-test")
            // The user turns likes off for this TA: it still comments.
            store.updateInteractionFlags(companionId, false, true)
            // With likes off and comments on, one run at time 1,000,000 should post once and
            // comment on the public post only.
            MomentsAutonomy(db, store, keys, ApiClient(NetClient(ClientBuilder()), null, null)).runOnce(1_000_000L)

            val posts = store.posts
            // The two published posts plus the TA's own post, which sorts first.
            assertEquals(3, posts.size)
            assertEquals(companionId, posts[0].authorId)
            assertTrue(posts[0].text, posts[0].text.startsWith("echo: ") && posts[0].text.endsWith("写一条朋友圈动态。"))
            val seaside = posts.first { it.text == "今天去看海了" }
            val comment = seaside.comments.single().text
            assertTrue(comment, comment.startsWith("echo: ") && comment.endsWith("今天去看海了"))
            assertEquals(emptyList<Long>(), seaside.likedIds)
            assertEquals(emptyList<MomentComment>(), posts.first { it.text == "只给自己看" }.comments)

            // A second run leaves seen moments alone.
            MomentsAutonomy(db, store, keys, ApiClient(NetClient(ClientBuilder()), null, null)).runOnce(2_000_000L)
            assertEquals(1, store.posts.first { it.text == "今天去看海了" }.comments.size)
        } finally {
            db.close()
            process.close()
        }
    }
}
