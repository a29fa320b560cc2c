package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads a tool call's JSON arguments text on the real kotlinx.serialization JsonObject. */
object ToolJson {
    /** The arguments as an object; null when the text is null, not JSON or not an object. */
    @JvmStatic
    fun parseObject(text: String?): JsonObject? {
        if (text == null) return null
        return try {
            Json.parseToJsonElement(text) as? JsonObject
        } catch (e: SerializationException) {
            null
        }
    }

    /** The value under key when it is a JSON primitive (not null), as text. */
    @JvmStatic
    fun getString(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull
}
