/*
 * Turns the geocoding and forecast JSON replies into a GeoPoint and the forecast text.
 * candidateNames gives the spellings to search, firstPlace picks a usable result, and describe
 * joins the place with the current and daily blocks. describe uses describeCode for weather codes
 * and round for numbers. Nothing is stored between calls, and keys that are absent or of the wrong
 * JSON type are skipped or printed as "?".
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/** A place the geocoder found: its name, region and country, and where it is. */
data class GeoPoint(
    val name: String,
    val region: String?,
    val country: String?,
    val latitude: Double,
    val longitude: Double,
    val population: Long,
)

/** The weather tool's answer: the place's name and the forecast text for the model. */
data class WeatherReport(val placeName: String, val report: String)

/** Reading Open-Meteo's geocoding and forecast replies (the requests ToolAdapter makes). */
object WeatherText {
    /** The spellings to geocode: as given, then without a trailing 市/县/区/省. */
    fun candidateNames(city: String): List<String> {
        val name = city.trim()
        // Each removeSuffix strips at most one occurrence, in this order. A name ending in 省 loses
        // that character, and a name ending in 市 loses it before the other suffixes are checked.
        val short = name.removeSuffix("市").removeSuffix("县").removeSuffix("区").removeSuffix("省")
        // A name with no suffix yields the same string twice, and distinct keeps one. A name made
        // only of a suffix, or only of blanks, drops out as empty.
        return listOf(name, short).filter { it.isNotEmpty() }.distinct()
    }

    /**
     * A missing key, an object, an array or a JSON null gives null here instead of throwing.
     */
    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull

    /** The first result with coordinates, or null. */
    fun firstPlace(json: JsonObject): GeoPoint? {
        val results = json["results"] as? JsonArray ?: return null
        for (item in results) {
            val o = item as? JsonObject ?: continue
            // A result without numeric coordinates or a name is passed over and the next one is
            // tried.
            val lat = o.number("latitude") ?: continue
            val lon = o.number("longitude") ?: continue
            return GeoPoint(o.text("name") ?: continue, o.text("admin1"), o.text("country"), lat, lon,
                (o["population"] as? JsonPrimitive)?.longOrNull ?: 0L)
        }
        // Reached when results is absent, is not an array, or has no usable entry.
        return null
    }

    /** WMO weather codes as Open-Meteo documents them. */
    fun describeCode(code: Int?): String = when (code) {
        // A null code from a missing field, or an unlisted code, falls through to the else text.
        0 -> "晴"
        1 -> "大致晴朗"
        2 -> "多云"
        3 -> "阴"
        45, 48 -> "雾"
        51, 53, 55 -> "毛毛雨"
        56, 57 -> "冻毛毛雨"
        61 -> "小雨"
        63 -> "中雨"
        65 -> "大雨"
        66, 67 -> "冻雨"
        71 -> "小雪"
        73 -> "中雪"
        75 -> "大雪"
        77 -> "雪粒"
        80, 81, 82 -> "阵雨"
        85, 86 -> "阵雪"
        95 -> "雷阵雨"
        96, 99 -> "雷阵雨伴冰雹"
        else -> "天气不明"
    }

    /**
     * A missing value prints "?". Math.round rounds halves up, so 21.5 gives 22 and -0.5 gives 0.
     */
    private fun round(value: Double?): String = if (value == null) "?" else Math.round(value).toString()

    /** The place, the current weather, then one line a forecast day. */
    fun describe(place: GeoPoint, json: JsonObject): String {
        // The region is left out when it repeats the name, and null parts are dropped before
        // joining with a full-width comma.
        val where = listOfNotNull(place.name, place.region?.takeIf { it != place.name }, place.country).joinToString("，")
        val lines = ArrayList<String>()
        lines.add("$where 的天气：")
        val current = json["current"] as? JsonObject
        if (current != null) {
            lines.add("现在 " + describeCode((current["weather_code"] as? JsonPrimitive)?.intOrNull) +
                "，${round(current.number("temperature_2m"))}°C（体感 ${round(current.number("apparent_temperature"))}°C）" +
                "，湿度 ${round(current.number("relative_humidity_2m"))}%，风速 ${round(current.number("wind_speed_10m"))} km/h")
        }
        // The daily block holds parallel arrays; "time" sets the count and the other arrays are
        // read at the same index.
        val daily = json["daily"] as? JsonObject
        val days = daily?.get("time") as? JsonArray
        if (daily != null && days != null) {
            // A missing array or a short array gives null for that index, which then prints as
            // "?".
            fun at(key: String, index: Int): JsonPrimitive? = (daily[key] as? JsonArray)?.getOrNull(index) as? JsonPrimitive
            for (index in days.indices) {
                // A day whose time entry is not a primitive is skipped entirely.
                val day = (days[index] as? JsonPrimitive)?.contentOrNull ?: continue
                // The rain clause is added only when a probability exists for that day.
                val rain = at("precipitation_probability_max", index)?.doubleOrNull
                lines.add(day + " " + describeCode(at("weather_code", index)?.intOrNull) +
                    " ${round(at("temperature_2m_min", index)?.doubleOrNull)}~${round(at("temperature_2m_max", index)?.doubleOrNull)}°C" +
                    (if (rain != null) "，降水概率 ${round(rain)}%" else ""))
            }
        }
        // Only the heading line means neither block produced a line, so the reply is rejected
        // instead of returning an empty forecast.
        if (lines.size == 1) throw IllegalArgumentException("no weather in the reply")
        return lines.joinToString("\n")
    }
}
