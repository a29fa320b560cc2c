package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CallRecordSerializerTest {
    private val serializer = CallRecordSerializer.INSTANCE

    /** A call's times round-trip; a time not yet set is left out when written and null when read. */
    @Test
    fun roundTripsTheCallTimesAndLeavesOutUnsetOnes() {
        assertEquals("""{"answeredAt":1000,"endedAt":5000}""", Json.encodeToString(serializer, CallRecord(1000L, 5000L)))
        assertEquals("""{"answeredAt":1000}""", Json.encodeToString(serializer, CallRecord(1000L, null)))
        val back = Json.decodeFromString(serializer, """{"endedAt":5000}""") as CallRecord
        assertNull(back.answeredAt)
        assertEquals(5000L, back.endedAt)
    }
}
