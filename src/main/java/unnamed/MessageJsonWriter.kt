package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * R8-merged JSON-builder blocks by kind. Kind 15 writes one ApiMessage as a chat-completions
 * message: role; content (text, or text and image parts when it carries images); the assistant's
 * tool_calls; the tool result's tool_call_id; and its reasoning as reasoning_content when the
 * request turns thinking on.
 */
class MessageJsonWriter(private val kind: Int, private val value: Any?, private val option: Any?) {
    fun write(builder: NamedValueMap) {
        when (kind) {
            15 -> writeMessage(builder, value as ApiMessage, option as Boolean?)
            else -> throw IllegalStateException("MessageJsonWriter kind $kind")
        }
    }

    private fun writeMessage(builder: NamedValueMap, message: ApiMessage, thinking: Boolean?) {
        builder.put(JsonPrimitive(message.role), "role")
        if (message.images.isEmpty()) {
            builder.put(JsonPrimitive(message.content), "content")
        } else {
            val parts = ArrayList<JsonElement>()
            if (message.content.isNotEmpty()) {
                parts.add(JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive(message.content))))
            }
            for (image in message.images) {
                val url = JsonObject(mapOf("url" to JsonPrimitive(image.toString())))
                parts.add(JsonObject(mapOf("type" to JsonPrimitive("image_url"), "image_url" to url)))
            }
            builder.put(JsonArray(parts), "content")
        }
        if (message.toolCalls.isNotEmpty()) {
            val calls = message.toolCalls.map { item ->
                val call = item as ToolCall
                val function = JsonObject(mapOf("name" to JsonPrimitive(call.name), "arguments" to JsonPrimitive(call.arguments)))
                JsonObject(mapOf("id" to JsonPrimitive(call.id), "type" to JsonPrimitive("function"), "function" to function))
            }
            builder.put(JsonArray(calls), "tool_calls")
        }
        message.toolCallId?.let { builder.put(JsonPrimitive(it), "tool_call_id") }
        if (thinking == true) {
            message.reasoning?.let { builder.put(JsonPrimitive(it), "reasoning_content") }
        }
    }
}
