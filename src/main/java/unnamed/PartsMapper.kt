package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The diary's "blocks" column. The first commit holds no writer of it, so it takes its plainest
 * form: a JSON array of blocks, a text block being {"type":"text","text":...}; content that is not
 * such an array is one text block (plain or imported text).
 */
object PartsMapper {
    @JvmStatic
    fun parse(content: String): List<JsonObject> {
        val element = try {
            Json.parseToJsonElement(content)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (element is JsonArray && element.all { it is JsonObject }) {
            return element.map { it as JsonObject }
        }
        return listOf(JsonObject(mapOf("type" to JsonPrimitive("text"), "text" to JsonPrimitive(content))))
    }

    /** The text of the text blocks, one block a line. */
    @JvmStatic
    fun plainText(parts: List<*>): String =
        parts.mapNotNull { (it as JsonObject)["text"]?.jsonPrimitive?.contentOrNull }.joinToString("\n")

    /** The blocks that name a media file (an image block's "path"), in order. */
    @JvmStatic
    fun attachments(parts: List<JsonObject>): List<DiaryAttachment> =
        parts.mapNotNull { part -> part["path"]?.jsonPrimitive?.contentOrNull?.let { DiaryAttachment(it) } }
}

/** A diary entry's attached media file, by its name in the media store. */
data class DiaryAttachment(@JvmField val path: String)
