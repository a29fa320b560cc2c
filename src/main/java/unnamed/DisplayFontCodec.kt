package unnamed

import kotlinx.serialization.builtins.ListSerializer

/** The stored form of the display-font list: a JSON array of DisplayFont records. */
object DisplayFontCodec {
    private val serializer = ListSerializer(DisplayFontSerializer.INSTANCE as kotlinx.serialization.KSerializer<DisplayFont>)

    @JvmField val json: kotlinx.serialization.json.Json = TabSettings.tabStatesLazy.real

    /** A list longer than FontPolicy allows is refused before it is stored. */
    @JvmStatic
    fun validate(fonts: List<*>) {
        if (fonts.size > FontPolicy.MAX_FONTS) throw FontException("字体数量已达上限")
    }

    @JvmStatic
    fun encode(fonts: List<*>): String {
        validate(fonts)
        @Suppress("UNCHECKED_CAST")
        return json.encodeToString(serializer, fonts as List<DisplayFont>)
    }

    /** Missing or unreadable text is an empty list. */
    @JvmStatic
    fun decode(text: String?): List<DisplayFont> =
        if (text.isNullOrBlank()) emptyList() else runCatching { json.decodeFromString(serializer, text) }.getOrDefault(emptyList())

    /** The list as stored; unreadable text fails (a configuration backup's restore refuses it). */
    @JvmStatic
    fun parse(text: String?): List<DisplayFont> =
        if (text.isNullOrBlank()) emptyList() else json.decodeFromString(serializer, text)
}
