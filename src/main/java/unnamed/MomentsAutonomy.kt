package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId

/**
 * What the TAs do in 朋友圈 on each run of MomentsAutonomyWorker: each TA with a model and a key
 * reads the moments it can see and has not seen yet (its reply likes and comments on them), then
 * may write a moment of its own. A reply of SKIP does nothing; LIKE only likes.
 */
class MomentsAutonomy(
    private val database: AppDatabase,
    private val store: SettingsStore,
    private val settings: ModelRouter,
    private val chatClient: ChatClientFactory,
) {
    suspend fun runOnce(now: Long) {
        for (companion in database.companionDao.getAll()) {
            val config = configFor(companion) ?: continue
            val flags = store.settingsFor(companion.id)
            if (flags.browsing) browse(companion, config, flags, now)
            if (flags.posting) post(companion, config, now)
        }
    }

    private suspend fun browse(companion: CompanionEntity, config: ApiConfig, flags: MomentAiSettings, now: Long) {
        @Suppress("UNCHECKED_CAST")
        val seen = (flags.seenPostIds as List<String>).toMutableList()
        for (post in store.posts.filter { it.authorId != companion.id && it.visibleTo(companion.id) && it.id !in seen }) {
            val reply = ask(companion, config, BROWSE_RULES, "朋友圈动态：\n" + post.text) ?: continue
            seen.add(post.id)
            if (reply.equals("SKIP", ignoreCase = true)) continue
            if (flags.allowLikes && companion.id !in store.posts.first { it.id == post.id }.likedIds) store.toggleLike(post.id, companion.id)
            if (flags.allowComments && !reply.equals("LIKE", ignoreCase = true)) store.addComment(post.id, companion.id, reply.take(500))
        }
        store.updateSettings(companion.id) {
            MomentAiSettings(it.companionId, it.browsing, it.posting, it.allowLikes, it.allowComments, now, it.lastPostAt, seen.lastOrNull() ?: it.lastSeenPostId, it.lastPostAttemptAt, seen.takeLast(500))
        }
    }

    private suspend fun post(companion: CompanionEntity, config: ApiConfig, now: Long) {
        val time = TimeText.describe(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()))
        val reply = ask(companion, config, POST_RULES, "$time。写一条朋友圈动态。")
        val posted = reply != null && !reply.equals("SKIP", ignoreCase = true)
        if (posted) store.addAiPost(companion.id, reply!!, now)
        store.updateSettings(companion.id) {
            MomentAiSettings(it.companionId, it.browsing, it.posting, it.allowLikes, it.allowComments, it.lastBrowseAt, if (posted) now else it.lastPostAt, it.lastSeenPostId, now, it.seenPostIds)
        }
    }

    /** A TA's comment on a post, asked of its own model and saved under the post (ChatSettingsContent2's case 5); null without a reply. */
    suspend fun commentOn(companion: CompanionEntity, post: MomentPost): String? {
        val config = configFor(companion) ?: return null
        val reply = ask(companion, config, COMMENT_RULES, "朋友圈动态：\n" + post.text) ?: return null
        store.addComment(post.id, companion.id, reply.take(500))
        return reply
    }

    /** The TA's model with its key; null while the TA has no key. */
    private suspend fun configFor(companion: CompanionEntity): ApiConfig? =
        settings.apiKeyFor(companion.apiBaseUrl)?.takeUnless { it.isBlank() }?.let { ApiConfig(companion.apiBaseUrl, it, companion.apiModel) }

    private suspend fun ask(companion: CompanionEntity, config: ApiConfig, rules: String, text: String): String? {
        val system = listOf("你叫" + companion.name.trim() + "。", companion.persona.trim(), rules).filter { it.isNotBlank() }.joinToString("\n\n")
        val reply = StringBuilder()
        try {
            chatClient.stream(config, listOf(ApiMessage("system", system), ApiMessage("user", text))).collect { reply.append(it) }
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            return null
        }
        return reply.toString().trim().takeIf { it.isNotEmpty() }
    }

    companion object {
        const val COMMENT_RULES = "你在看对方的朋友圈。直接回复评论内容（一两句话）。"
        const val BROWSE_RULES = "你在看对方的朋友圈。想评论就直接回复评论内容（一两句话）；只想点赞就回复 LIKE；不想互动就回复 SKIP。"
        const val POST_RULES = "你要发一条自己的朋友圈，像平时发朋友圈那样写，不要加引号和标题。没什么想发的就回复 SKIP。"
    }
}
