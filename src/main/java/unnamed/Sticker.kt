package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** A row of the stickers table; path is the file column, aliases a JSON list of former names. */
data class Sticker(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val path: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val animated: Boolean,
    @JvmField val aliases: String,
    @JvmField val createdAt: Long
) {
    fun allNames(): List<String> = Json.decodeFromString(ListSerializer(String.serializer()), aliases)
}
