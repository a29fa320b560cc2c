package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Reads an OpenAI-style chat-completion reply for SseChatStream: each streamed `data:` payload
 * (parseChunk), or a whole non-streamed body (parseFullBody). Reply text becomes TextChunk,
 * reasoning text (`reasoning_content` or `reasoning`) ToolChunk; tool-call pieces are joined by
 * their index and handed out once at the end (collectToolCalls).
 */
class SseChunkParser {
    private class PendingCall(var id: String = "", var name: String = "", val arguments: StringBuilder = StringBuilder())

    private val calls = sortedMapOf<Int, PendingCall>()

    /** One streamed event: the first choice's `delta`. A payload that is not JSON gives nothing. */
    fun parseChunk(payload: String): List<ChatChunk> {
        val choice = firstChoice(parse(payload)) ?: return emptyList()
        return read(choice["delta"] as? JsonObject)
    }

    /** A whole reply body (a server that did not stream): the first choice's `message`. */
    fun parseFullBody(body: String): List<ChatChunk> {
        val choice = firstChoice(parse(body.trim())) ?: return emptyList()
        return read(choice["message"] as? JsonObject)
    }

    /** Text held back until the stream ends: this parser hands every piece on as it comes. */
    fun flushPending(): List<ChatChunk> = emptyList()

    /** The tool calls gathered so far, in index order. */
    fun collectToolCalls(): ArrayList<ToolCall> {
        val out = ArrayList<ToolCall>()
        for ((index, call) in calls) {
            if (call.name.isEmpty()) continue
            out.add(ToolCall(call.id.ifEmpty { "call_$index" }, call.name, call.arguments.toString()))
        }
        return out
    }

    private fun parse(text: String): JsonElement? =
        try {
            Json.parseToJsonElement(text)
        } catch (e: Exception) {
            null
        }

    private fun firstChoice(root: JsonElement?): JsonObject? =
        ((root as? JsonObject)?.get("choices") as? JsonArray)?.firstOrNull() as? JsonObject

    private fun read(part: JsonObject?): List<ChatChunk> {
        if (part == null) return emptyList()
        val out = ArrayList<ChatChunk>()
        val reasoning = text(part["reasoning_content"]) ?: text(part["reasoning"])
        if (!reasoning.isNullOrEmpty()) out.add(ChatChunk.ToolChunk(reasoning, true))
        val content = text(part["content"])
        if (!content.isNullOrEmpty()) out.add(ChatChunk.TextChunk(content))
        val toolCalls = part["tool_calls"] as? JsonArray
        if (toolCalls != null) {
            for ((position, element) in toolCalls.withIndex()) {
                val item = element as? JsonObject ?: continue
                val index = (item["index"] as? JsonPrimitive)?.intOrNull ?: position
                val call = calls.getOrPut(index) { PendingCall() }
                text(item["id"])?.let { if (it.isNotEmpty()) call.id = it }
                val function = item["function"] as? JsonObject ?: continue
                text(function["name"])?.let { if (it.isNotEmpty()) call.name = it }
                text(function["arguments"])?.let { call.arguments.append(it) }
            }
        }
        return out
    }

    private fun text(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull
}
