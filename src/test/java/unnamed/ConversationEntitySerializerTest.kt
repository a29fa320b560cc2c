/*
 * Checks ConversationEntitySerializer with kotlinx JSON: a full entity survives encoding and
 * decoding unchanged, an object with only the title and two timestamps decodes with defaults, and
 * leaving out updatedAt throws MissingFieldException.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConversationEntitySerializerTest {
    private val serializer = ConversationEntitySerializer.INSTANCE

    @Test
    fun roundTripsAndFillsGroupDefaults() {
        val conversation = ConversationEntity(5L, "t", 1L, 2L, 3L, true, true, 9L, 1, 4, 20, 7L, 2, false, false,
            "a", "1,2", "x", 11L, 12L, 13L, "r", 14L, 15L, null, null)
        val back = Json.decodeFromString(serializer, Json.encodeToString(serializer, conversation))
        assertEquals(conversation, back)

        val minimal = Json.decodeFromString(serializer, """{"title":"t","createdAt":1,"updatedAt":2}""") as ConversationEntity
        assertEquals(listOf(0L, 1L), listOf(minimal.id, minimal.companionId))
        // Absent group fields default to at most 3 replies and a daily limit of 40.
        assertEquals(listOf(3, 40), listOf(minimal.groupMaxReplies, minimal.groupDailyLimit))
        assertEquals(listOf(true, true, false), listOf(minimal.groupShareOutside, minimal.historyShareAllowed, minimal.isGroup))

        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"title":"t","createdAt":1}""")
        }
    }
}
