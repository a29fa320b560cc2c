/*
 * Checks kotlinx.serialization round trips for small stored settings types. In each, fields with
 * defaults may be left out of the JSON, while a missing required field throws
 * MissingFieldException. It also checks ProviderPreference.copy under two masks and the numbered
 * layout of the avatar preset list.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProviderPreferenceTest {
    private val serializer = ProviderPreference.Companion.serializer()

    @Test
    fun defaultsCopyMaskAndMissingFields() {
        // Only url and model are given, so the order field becomes 0 and enabled becomes true.
        val minimal = Json.decodeFromString(serializer, """{"url":"u","model":"m"}""") as ProviderPreference
        assertEquals(ProviderPreference(0, "u", "m", true), minimal)
        // The library leaves out fields equal to their defaults unless told otherwise, so the
        // minimal form encodes back unchanged.
        assertEquals("""{"url":"u","model":"m"}""", Json.encodeToString(serializer, minimal))

        val full = ProviderPreference(3, "u", "m", false)
        assertEquals(full, Json.decodeFromString(serializer, Json.encodeToString(serializer, full)))

        // mask 10 keeps model and order, takes the given enabled
        assertEquals(ProviderPreference(3, "u", "m", true), ProviderPreference.copy(full, "x", true, 9, 10))
        // Mask 0 takes every given value: order 9, model "x" and enabled false, while the url "u"
        // is kept.
        assertEquals(ProviderPreference(9, "u", "x", false), ProviderPreference.copy(full, "x", false, 9, 0))

        // With model left out, decoding throws rather than inventing a value.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"url":"u"}""")
        }
    }

    @Test
    fun avatarCatalogListsFourteenNumberedPresets() {
        val presets = AvatarCatalog.AVATARS.map { it as AvatarPreset }
        // Ids run from 1 to 14 with no gaps, in list order.
        assertEquals((1..14).toList(), presets.map { it.id })
        // Index 6 holds id 7, whose file name is zero-padded to two digits.
        assertEquals("avatar_07.png", presets[6].fileName)
        assertEquals(true, AvatarCatalog.AVATARS.contains(AvatarPreset(14, "avatar_14.png")))
    }
}

class StoredBackupTest {
    @Test
    fun requiredFieldsAndDefaults() {
        val serializer = StoredBackup.Companion.serializer()
        val backup = Json.decodeFromString(serializer, """{"id":"a","name":"n","secret":"s"}""") as StoredBackup
        // Only id, name and secret were given, so the rest come from defaults: enabled true,
        // priority 10, empty modelScope, health "UNKNOWN" and cooldownUntil 0.
        assertEquals(listOf<Any>(true, 10, "", "UNKNOWN", 0L),
            listOf(backup.enabled, backup.priority, backup.modelScope, backup.health, backup.cooldownUntil))
        val full = StoredBackup(3, 7L, "a", "n", "s", "gpt", "OK", false)
        assertEquals(full, Json.decodeFromString(serializer, Json.encodeToString(serializer, full)))
        // Leaving out secret alone is enough to throw.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"id":"a","name":"n"}""")
        }
    }
}

class PersonaRouteTest {
    @Test
    fun companionIdIsRequired() {
        val serializer = PersonaRoute.Companion.serializer()
        assertEquals(PersonaRoute(7L), Json.decodeFromString(serializer, Json.encodeToString(serializer, PersonaRoute(7L))))
        // An empty object fails because companionId has no default.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(serializer, "{}") }
    }
}
