package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/**
 * The companion's ask to see one of the user's diary secrets, kept as a chat message with role
 * "request" until the user grants or declines it (status pending, granted, declined, gone).
 */
data class SecretViewRequest(
    val diaryId: Long,
    val title: String,
    val day: Long,
    val reason: String,
    val status: String,
) {
    val secretId: Long get() = diaryId
}

/** A request message's content: the request as a JSON object. */
object SecretRequestCodec {
    fun encode(request: SecretViewRequest): String = buildJsonObject {
        put("diaryId", request.diaryId)
        put("title", request.title)
        put("day", request.day)
        put("reason", request.reason)
        put("status", request.status)
    }.toString()

    /** Null for any content that is not such a request. */
    fun decode(content: String?): SecretViewRequest? = runCatching {
        val o = Json.parseToJsonElement(content ?: return null) as JsonObject
        SecretViewRequest(
            o.getValue("diaryId").jsonPrimitive.long,
            (o["title"] as? JsonPrimitive)?.content ?: "",
            o.getValue("day").jsonPrimitive.long,
            (o["reason"] as? JsonPrimitive)?.content ?: "",
            o.getValue("status").jsonPrimitive.content,
        )
    }.getOrNull()
}
