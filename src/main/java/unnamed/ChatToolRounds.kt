package unnamed

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.ixlavio.cleos.ai.ChatRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * The tool side of a chat reply (ChatRepository.streamReply; the first commit has the tools, their
 * dispatcher DateOwner and the MCP hub, not the round that joins them to a reply): the tools a
 * reply offers are DateOwner's for the abilities that are on (DateOwner.toolsFor) and the tools of
 * each enabled MCP service (mcp_… names); the calls the model asks for run in order, each result
 * saved as a "tool" row (its note is the line the chat shows) after the assistant row that asked,
 * so that the next request (ChatPromptBuilder) carries them. An MCP service with 调用前先问我 asks
 * first ([pending]; the reply's live item shows the tool as its card, ChatMentionContent.QuoteBubble, whose
 * answer ChatCallbacks.answerAsk hands on): 允许, 以后都允许 (the tool joins the service's allowed tools) or 不允许.
 */
object ChatToolRounds {
    /** At most this many tool rounds in one reply. */
    const val MAX_ROUNDS = 5

    class Offer(val specs: List<ToolSpec>, val servers: List<McpServer>, val mcpTools: Map<String, McpTool>)

    /** A call waiting for the user's choice: 2 允许, 3 以后都允许, 4 不允许 (PermissionChoiceAction's labels and kinds). */
    class PermissionRequest(val server: McpServer, val tool: McpTool) {
        val choice = CompletableDeferred<Int>()
    }

    @JvmField val pending = MutableStateFlow<PermissionRequest?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun offer(repo: ChatRepository): Offer {
        val settings = repo.preferences.settings.value
        val specs = ArrayList(DateOwner.toolsFor(settings.tools.filterIsInstance<ReminderKind>().toSet()))
        // The wallet tools need no ability (DateOwner runs them ungated).
        ToolCatalog.walletTools.mapTo(specs) { ToolCatalog.byName.getValue(it) }
        val hub = repo.mcp as? ServiceCoordinator ?: return Offer(specs, emptyList(), emptyMap())
        val store = hub.secondary as ServiceCoordinator
        val servers = (store.quaternary as Flow<List<McpServer>>).first().filter { it.enabled && it.url.isNotBlank() }
        val mcpTools = LinkedHashMap<String, McpTool>()
        for (server in servers) {
            for (tool in hub.getTools(server)) {
                if (mcpTools.putIfAbsent(tool.functionName, tool) == null) {
                    specs.add(ToolSpec(tool.functionName, emptySet(), tool.title, tool.description.ifBlank { tool.title }, tool.schema))
                }
            }
        }
        return Offer(specs, servers, mcpTools)
    }

    /**
     * Saves the assistant row that asked, runs each call and saves its result row, then saves the messages the
     * send tools sent. With only those calls there is nothing to answer (ChatSuspendAction2 case 1 keeps the
     * other calls only): the rows sent, which end the reply; else null, the model is asked again.
     */
    suspend fun run(repo: ChatRepository, conversationId: Long, companion: CompanionEntity, text: String, reasoning: String,
        calls: List<ToolCall>, offer: Offer): List<ChatMessage>? {
        val messages = repo.database.getMessageDao()
        // The send tools are the TA's own messages (ChatPromptBuilder reads such rows back as their calls).
        val (sends, others) = calls.partition { it.name in ToolFilter.names }
        if (others.isNotEmpty() || text.isNotBlank()) messages.insert(ChatMessage(0L, conversationId, "assistant", text, repo.currentTime(),
            toolCalls = ToolCallCodec.encode(others), reasoning = reasoning.ifEmpty { null }, senderCompanionId = companion.id))
        for (call in others) {
            val result = runCall(repo, conversationId, companion, call, offer)
            messages.insert(ChatMessage(0L, conversationId, "tool", result.toolResult, repo.currentTime(), toolCallId = call.id,
                note = result.displayMessage.ifEmpty { null }, senderCompanionId = companion.id))
            result.pendingSecretRequest?.let { messages.insert(ChatMessage(0L, conversationId, "request", SecretRequestCodec.encode(it), repo.currentTime(), senderCompanionId = companion.id)) }
            // The web images and gallery photos the tool sends: each saved in the media store and sent as the TA's picture.
            val media = (repo.tools as DateOwner).reminderStore
            val names = result.webImageUrls.map { url -> savedOrNull { withContext(Dispatchers.IO) { media.send(url) } } } +
                result.photosToSend.map { id -> savedOrNull { media.fetchUriData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), 2048, "ai-gallery-") } }
            for (name in names.filterNotNull()) {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(media.fileFor(name).path, bounds)
                messages.insert(ChatMessage(0L, conversationId, "assistant", "", repo.currentTime(),
                    images = MessageListCodec.encodeList(listOf(MessageImage(bounds.outWidth, bounds.outHeight, name))), senderCompanionId = companion.id))
            }
        }
        val sent = ArrayList<ChatMessage>()
        for (call in sends) {
            val words = (JsonArgs.parseObject(call.arguments)?.get("text") as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
            if (words.isEmpty()) continue
            // A voice message is spoken by the speech client in the TA's voice (else the settings'); without it the words stay.
            val voice = if (call.name != SendKind.VOICE.toolName) null else savedOrNull {
                val (audio, format) = repo.speech.synthesize(repo.preferences.settings.value, words, companion.speechVoiceOverride)
                MessageTextUtils.toText(repo.speech.saveVoice(audio, format, words))
            }
            val id = messages.insert(ChatMessage(0L, conversationId, "assistant", words, repo.currentTime(), audio = voice, senderCompanionId = companion.id)) as Long
            (messages.getById(id) as ChatMessage?)?.let(sent::add)
        }
        return sent.takeIf { others.isEmpty() }
    }

    /** The name of a picture saved in the media store (or a voice message's audio); null when it can't be fetched or read. */
    private inline fun savedOrNull(save: () -> String?): String? =
        try { save() } catch (e: CancellationException) { throw e } catch (e: Exception) { null }

    private suspend fun runCall(repo: ChatRepository, conversationId: Long, companion: CompanionEntity, call: ToolCall, offer: Offer): PlayResult {
        val mcpTool = offer.mcpTools[call.name]
        if (mcpTool == null) {
            val owner = repo.tools as DateOwner
            // Only its own refusal (PlayException) becomes a result in DateOwner; any other failure is the call's result here, as an MCP call's.
            return try {
                owner.executeTool(call, repo.preferences.settings.value, conversationId, companion.id) ?: PlayResult("没做成。", "")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                DateOwner.buildResultMessage(ToolCatalog.byName.getValue(call.name), "调用失败：${e.message}", "${e.message}")
            }
        }
        val server = offer.servers.first { it.id == mcpTool.serverId }
        val label = "${mcpTool.serverName}的「${mcpTool.title}」"
        if (server.askFirst && mcpTool.toolName !in server.allowed) {
            val request = PermissionRequest(server, mcpTool)
            pending.value = request
            showAsk(repo, conversationId, mcpTool)
            val choice = try { request.choice.await() } finally { pending.compareAndSet(request, null); showAsk(repo, conversationId, null) }
            if (choice == 4) return PlayResult("对方没有允许这次调用。", "没让用$label")
            if (choice == 3) {
                val store = (repo.mcp as ServiceCoordinator).secondary as ServiceCoordinator
                store.updateServers { list ->
                    list.map { if (it.id == server.id) McpServer(it.id, it.name, it.url, it.token, it.header, it.enabled, it.askFirst, it.allowed + mcpTool.toolName) else it }
                }
            }
        }
        val arguments = JsonArgs.parseObject(call.arguments) ?: return PlayResult("参数不是合法的 JSON 对象，按参数说明重新调用。", "${label}没成：参数写错了")
        return try {
            val client = (repo.mcp as ServiceCoordinator).tertiary as McpClient
            val result = withContext(Dispatchers.IO) { client.callTool(server, mcpTool.toolName, arguments) }
            val text = (result["content"] as? JsonArray).orEmpty()
                .mapNotNull { ((it as? JsonObject)?.get("text") as? JsonPrimitive)?.contentOrNull }.joinToString("\n")
            if ((result["isError"] as? JsonPrimitive)?.booleanOrNull == true) PlayResult("工具出错了：$text", "${label}没成：$text")
            else PlayResult(text, "用了$label：$text")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PlayResult("调用失败：${e.message}", "${label}没成：${e.message}")
        }
    }

    /** The conversation's live reply (ChatRepository.sessions) with [tool] as the call that waits for an answer (null: none). */
    private fun showAsk(repo: ChatRepository, conversationId: Long, tool: McpTool?) =
        repo.sessions.update { live -> live[conversationId]?.let { live + (conversationId to it.copy(quote = tool)) } ?: live }
}
