package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reading a tool call's JSON arguments. A value the model wrote as a string is read like the
 * number or boolean it spells ("3", "true"), as models often quote them; JSON null counts as
 * missing.
 */
object JsonArgs {
    /** The arguments text as a JSON object; empty text is an empty object, anything else null. */
    fun parseObject(text: String?): JsonObject? {
        if (text.isNullOrBlank()) return JsonObject(emptyMap())
        return runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject
    }

    private fun text(element: JsonElement?): String? =
        (element as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    fun getString(args: JsonObject, key: String): String? = text(args[key])

    fun optString(args: JsonObject, key: String): String? = text(args[key])

    fun getLong(element: JsonElement?): Long? {
        val value = text(element)?.trim() ?: return null
        return value.toLongOrNull() ?: value.toDoubleOrNull()?.takeIf { it % 1.0 == 0.0 }?.toLong()
    }

    fun optLong(element: JsonElement?): Long? = getLong(element)

    fun longOf(element: JsonElement?): Long? = getLong(element)

    fun getInt(element: JsonElement?): Int? =
        getLong(element)?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()

    fun intOf(element: JsonElement?): Int? = getInt(element)

    fun getBoolean(args: JsonObject, key: String): Boolean? =
        when (text(args[key])?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> null
        }

    fun optBoolean(args: JsonObject, key: String): Boolean? = getBoolean(args, key)

    /** "none" and its Chinese spellings: the model asks to clear a field. */
    fun isNone(text: String): Boolean = text.trim().lowercase() in setOf("none", "null", "无", "没有", "不要", "清空")

    /** A date argument, null when missing or blank; see [parseDate]. */
    fun getDate(args: JsonObject, key: String, today: LocalDate): LocalDate? {
        val value = text(args[key])?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return parseDate(value, today)
    }

    /**
     * YYYY-MM-DD (also with / or .), MM-DD of this year, or 今天/明天/后天/大后天/昨天/前天;
     * anything else is the tool error.
     */
    fun parseDate(text: String, today: LocalDate): LocalDate {
        val value = text.trim()
        when (value) {
            "今天" -> return today
            "明天" -> return today.plusDays(1)
            "后天" -> return today.plusDays(2)
            "大后天" -> return today.plusDays(3)
            "昨天" -> return today.minusDays(1)
            "前天" -> return today.minusDays(2)
        }
        val parts = value.split('-', '/', '.').map { it.trim().toIntOrNull() }
        try {
            if (parts.size == 3 && parts.all { it != null }) return LocalDate.of(parts[0]!!, parts[1]!!, parts[2]!!)
            if (parts.size == 2 && parts.all { it != null }) return LocalDate.of(today.year, parts[0]!!, parts[1]!!)
        } catch (e: java.time.DateTimeException) {
        }
        throw PlayException("日期「$value」看不懂，写成 YYYY-MM-DD，或者今天、明天。", "日期没写对")
    }
}
