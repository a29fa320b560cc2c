package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The `audio` column's text: a MomentAction as JSON {"file":..., "durationMs":...}. */
object MessageTextUtils {
    @JvmField
    val json: Json = Json

    /** Null, blank or unreadable text gives null. */
    @JvmStatic
    fun parseContent(text: String?): MomentAction? {
        if (text.isNullOrBlank()) return null
        return try {
            val obj = json.parseToJsonElement(text) as JsonObject
            MomentAction(obj["file"]!!.jsonPrimitive.content, obj["durationMs"]?.jsonPrimitive?.longOrNull ?: 0L)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun toText(voice: MomentAction): String =
        JsonObject(mapOf("file" to JsonPrimitive(voice.file), "durationMs" to JsonPrimitive(voice.durationMs))).toString()
}
