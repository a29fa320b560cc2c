package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConversationMemberEntitySerializerTest {
    private val serializer = ConversationMemberEntitySerializer.INSTANCE

    @Test
    fun roundTripsThroughJsonAndDefaultsPosition() {
        val text = Json.encodeToString(serializer, MemberRow(2, 7L, 9L))
        assertEquals("""{"conversationId":7,"companionId":9,"position":2}""", text)
        val back = Json.decodeFromString(serializer, text) as MemberRow
        assertEquals(Triple(7L, 9L, 2), Triple(back.conversationId, back.companionId, back.position))

        // position 0 is the default: left out when written, filled in when read.
        assertEquals("""{"conversationId":7,"companionId":9}""", Json.encodeToString(serializer, MemberRow(0, 7L, 9L)))
        val reordered = Json.decodeFromString(serializer, """{"companionId":9,"conversationId":7}""") as MemberRow
        assertEquals(Triple(7L, 9L, 0), Triple(reordered.conversationId, reordered.companionId, reordered.position))

        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"conversationId":7}""")
        }
    }
}
