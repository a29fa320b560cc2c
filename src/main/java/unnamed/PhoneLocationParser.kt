package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * BigDataCloud's reverse-geocoding reply (get_location, DateOwner's currentLocation and
 * SuspendTaskLambda3 11) read as a pair: the place's name (country, region, city and locality, each
 * once) and its short label (locality, else city); either is null when the reply gives none.
 */
class PhoneLocationParser private constructor() {
    companion object {
        /** The Json it reads with. */
        @JvmField
        val INSTANCE: TimedSelector = ComposeFactory.a { builder: Any? -> (builder as JsonBuilder).ignoreUnknownKeys = true }

        @JvmStatic
        fun parse(text: String): Pair<String?, String?> {
            val place = INSTANCE.real.parseToJsonElement(text) as? JsonObject
            fun part(key: String): String? = (place?.get(key) as? JsonPrimitive)?.content?.trim()?.takeIf { it.isNotEmpty() }
            val name = listOfNotNull(part("countryName"), part("principalSubdivision"), part("city"), part("locality")).distinct().joinToString(" ")
            return Pair(name.ifEmpty { null }, part("locality") ?: part("city"))
        }
    }
}
