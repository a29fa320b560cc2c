package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** An assistant message's tool calls as its toolCalls column holds them: a JSON array of {id, name, arguments}. */
object ToolCallCodec {
    @JvmStatic
    fun encode(calls: List<ToolCall>): String? =
        if (calls.isEmpty()) null
        else JsonArray(calls.map { JsonObject(mapOf("id" to JsonPrimitive(it.id), "name" to JsonPrimitive(it.name), "arguments" to JsonPrimitive(it.arguments))) }).toString()

    /** Null, blank or unreadable text gives no calls. */
    @JvmStatic
    fun decode(text: String?): List<ToolCall> {
        if (text.isNullOrBlank()) return emptyList()
        return try {
            (Json.parseToJsonElement(text) as JsonArray).map {
                val call = it as JsonObject
                ToolCall(call["id"]!!.jsonPrimitive.content, call["name"]!!.jsonPrimitive.content, call["arguments"]!!.jsonPrimitive.content)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
