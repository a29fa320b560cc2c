package unnamed

import com.ixlavio.cleos.data.db.AppDatabase
import kotlinx.coroutines.flow.toList

/**
 * Sums up a companion's personality from its persona and recent chats with its own model
 * (AppServices.syncManager; the chat settings' summary comes from here).
 */
class PersonalitySummarizer(
    private val database: AppDatabase,
    companions: DelayScheduler,
    private val secrets: EncryptedBackupRestorer,
    private val chat: ChatClientFactory,
    private val history: ChatHistory,
) {
    /** The summary text; throws when there is no such companion, no key, no chat or no reply. */
    suspend fun summarize(companionId: Long): String {
        val companion = CursorUtils.performSuspending(database, true, false) { db -> CompanionDbTask(4, companionId).invoke(db) as CompanionEntity? }
            ?: throw IllegalStateException("no companion $companionId")
        val apiKey = secrets.apiKeyFor(companion.apiBaseUrl)?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("no API key for ${companion.apiBaseUrl}")
        val messages = history.recent(companionId)
        check(messages.isNotEmpty()) { "no chat with companion $companionId" }
        val transcript = messages.joinToString("\n") { (if (it.role == "user") "用户" else companion.name) + "：" + it.content.take(500) }
        val prompt = listOf(
            ApiMessage("system", "你在帮用户整理一个 AI 角色的性格小结。根据角色设定和最近的聊天记录，用中文写一段不超过 300 字的小结：性格、说话方式、和用户的关系、值得记住的事。只输出小结本身。", emptyList<Any>(), null, null, emptyList<Any>(), false, null),
            ApiMessage("user", "角色：${companion.name}\n设定：${companion.persona.take(2000)}\n\n最近的聊天记录：\n$transcript", emptyList<Any>(), null, null, emptyList<Any>(), false, null),
        )
        val summary = chat.stream(ApiConfig(companion.apiBaseUrl, apiKey, companion.apiModel), prompt).toList().joinToString("").trim()
        check(summary.isNotEmpty()) { "empty reply" }
        return summary
    }
}
