/*
 * Tests BackupPreferencesRestorer, whose DataStore is shared across the process. Each test first
 * clears the DataStore, then waits until the settings StateFlow equals what storeOf reads back, so
 * no .value read sees an earlier test's state. Edits go through applyEdit and are checked by
 * decoding the raw entries with storeOf. ThemeMode.isDark and palette are checked case by case,
 * and the system prompt is rebuilt from the live settings to show an ability dropping out.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun editsAreStoredAndReadBack() = runBlocking {
        val store = BackupPreferencesRestorer(ApplicationProvider.getApplicationContext<Context>())
        // the store is one per process (a DataStore), so each test starts it empty
        store.store.edit { it.clear() }
        // first suspends until the flow has caught up with the cleared store; reading
        // settings.value before this could return leftovers.
        store.settings.first { it == BackupPreferencesRestorer.storeOf(store.store.data.first()) }
        assertEquals(ThemeMode.Auto, store.settings.value.glassMode)
        assertEquals(BackupPreferencesRestorer.DEFAULT_TOOLS, store.settings.value.tools)
        val font = DisplayFont("f.ttf", "字")
        // One edit changes the theme, swaps Weather for Music in tools, and adds a font, selects
        // it and sets a voice, all written together.
        store.applyEdit { it.copy(glassMode = ThemeMode.Dark, tools = it.tools - ReminderKind.Weather + ReminderKind.Music,
            displayFonts = listOf(font), displayFont = "f.ttf", speechVoices = mapOf("openai" to "alloy")) }
        // the stored entries read back as the edited settings
        val again = BackupPreferencesRestorer.storeOf(store.store.data.first())
        assertEquals(ThemeMode.Dark, again.glassMode)
        assertFalse(ReminderKind.Weather in again.tools)
        assertTrue(ReminderKind.Music in again.tools)
        assertEquals(listOf(font), again.displayFonts)
        assertEquals("f.ttf", again.displayFont)
        assertEquals(mapOf("openai" to "alloy"), again.speechVoices)
        // a selection whose font was removed is not kept
        val removed = store.applyEdit { it.copy(displayFonts = emptyList<DisplayFont>()) }
        // The value applyEdit returns still names "f.ttf", but the stored form drops it. So the
        // check has to read back through storeOf, not the returned value.
        assertEquals("f.ttf", removed.displayFont)
        assertEquals(null as String?, BackupPreferencesRestorer.storeOf(store.store.data.first()).displayFont)
    }

    @Test
    fun themeChoice() {
        // An explicit Dark or Light mode decides on its own, whatever the wallpaper or its
        // measurement.
        assertTrue(ThemeMode.isDark(ThemeMode.Dark, null, false))
        assertFalse(ThemeMode.isDark(ThemeMode.Light, "w.jpg", true))
        // Auto follows the wallpaper: dark only with a wallpaper measured dark
        assertTrue(ThemeMode.isDark(ThemeMode.Auto, "w.jpg", true))
        // A wallpaper whose darkness was never measured (null) counts as not dark.
        assertFalse(ThemeMode.isDark(ThemeMode.Auto, "w.jpg", null))
        // With no wallpaper, Auto is light even when the measurement says dark.
        assertFalse(ThemeMode.isDark(ThemeMode.Auto, null, true))
        assertTrue(ThemeMode.palette(ChatSettings(glassMode = ThemeMode.Dark)).dark)
        // Default ChatSettings have no dark theme, so the palette is light.
        assertFalse(ThemeMode.palette(ChatSettings()).dark)
    }
}

@RunWith(RobolectricTestRunner::class)
class AbilitiesTest {
    @Test
    fun abilityTurnedOffIsNoLongerOfferedToTheModel() = runBlocking {
        val store = BackupPreferencesRestorer(ApplicationProvider.getApplicationContext<Context>())
        // the store is one per process (a DataStore), so each test starts it empty
        store.store.edit { it.clear() }
        store.settings.first { it == BackupPreferencesRestorer.storeOf(store.store.data.first()) }
        val companion = CompanionEntity("小满", "温柔", "", "", null, null, null, 0L, false, "", "", 0)
        // Rebuilds the prompt from the current settings on every call, passing only the
        // ReminderKind entries of tools as the offered abilities.
        fun prompt() = store.settings.value.let {
            ChatPromptBuilder.buildSystemPrompt(it, companion, it.tools.filterIsInstance<ReminderKind>().toSet(), emptyList(),
                java.time.ZoneId.of("Asia/Shanghai"), null, emptyList(), emptyList<Any>(), null)
        }
        // The weather line is present because the cleared store falls back to tools that include
        // Weather.
        assertTrue(prompt().contains("问到天气时用工具查"))
        // the abilities page's switch (ChatSettingsViewModel.refreshSetting)
        store.applyEdit { it.copy(tools = it.tools - ReminderKind.Weather) }
        // Waits for the flow to show the edit; rebuilding the prompt earlier could still include
        // weather.
        store.settings.first { ReminderKind.Weather !in it.tools }
        assertFalse(prompt().contains("问到天气时用工具查"))
    }
}
