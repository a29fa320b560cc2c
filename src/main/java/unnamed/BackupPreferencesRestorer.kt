/*
 * Keeps the app's settings in a DataStore of text entries and turns them into one ChatSettings and
 * back. storeOf reads every entry, falling back to defaults, and writeAll writes each one back, so
 * the two must stay in step key for key. settings maps each store snapshot through storeOf,
 * starting from one blocking read, while applyEdit reads, transforms and rewrites inside a single
 * edit. The current companion and conversation ids sit in the same store as decimal text and are
 * read and written on their own; writeAll does not write those two keys.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The app's settings store (AppServices.preferences): the DataStore "settings" (TabSettings), one
 * text entry per PrefKeys key, read as one [ChatSettings]. [settings] holds the current value
 * (read once when the store is made, then after each change); [applyEdit] changes it.
 */
class BackupPreferencesRestorer(context: Context) {
    /**
     * The application context outlives any activity passed in, so holding it here does not keep
     * that activity alive.
     */
    @JvmField val context: Context = context.applicationContext

    /**
     * Calls the DataStore delegate's getValue by hand, with the application context and the first
     * entry of TabSettings.settingsStoreProperty, the way reading a delegated property would.
     */
    @JvmField val store: PreferenceStore =
        TabSettings.settingsDataStoreKey.getValue(context.applicationContext, TabSettings.settingsStoreProperty[0])

    /**
     * SupervisorJob keeps one failed child from cancelling the scope; the eager settings
     * collection runs here, and nothing in this class cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The current settings. */
    @JvmField val settings: StateFlow<ChatSettings> = store.data.map { storeOf(it) }
        .stateIn(scope, SharingStarted.Eagerly, runBlocking { storeOf(store.data.first()) })

    /** Replaces the settings with transform(current settings), in one DataStore edit. */
    suspend fun applyEdit(transform: (ChatSettings) -> ChatSettings): ChatSettings {
        // store.edit returns the new Preferences, not the lambda's value, so the transformed
        // settings are carried out through this variable.
        var result: ChatSettings? = null
        // The transform runs inside the edit, so it sees the latest stored entries, and a throw
        // from it leaves the store unchanged.
        store.edit { prefs ->
            val changed = transform(storeOf(prefs))
            // writeAll rewrites every key, so an entry that was missing before is now stored with
            // the default that storeOf filled in; for example, an absent historySize becomes the
            // default's number in text.
            writeAll(prefs, changed)
            result = changed
        }
        // The edit returns only after its lambda has run to the end, so result is set by here; a
        // failure throws out of edit first.
        return result!!
    }

    /** The companion the settings pages edit (PrefKeys.currentCompanion), or null. */
    suspend fun currentCompanionId(): Long? =
        store.data.first()[stringPreferencesKey(PrefKeys.currentCompanion.value)]?.trim()?.toLongOrNull()

    /** 换一个: makes this companion the current one. */
    suspend fun setCurrentCompanionId(id: Long) {
        // Stored as decimal text, for example 42 becomes "42"; currentCompanionId trims and parses
        // it, so a non-numeric entry reads as null.
        store.edit { it[stringPreferencesKey(PrefKeys.currentCompanion.value)] = id.toString() }
    }

    /** The conversation the chat tab shows (PrefKeys.currentConversation), or null. */
    val currentConversationId: Flow<Long?> =
        store.data.map { it[stringPreferencesKey(PrefKeys.currentConversation.value)]?.trim()?.toLongOrNull() }.distinctUntilChanged()

    /**
     * Writes the shown conversation's id; currentConversationId then emits it, unless it equals
     * the id it emitted last.
     */
    suspend fun setCurrentConversationId(id: Long) {
        store.edit { it[stringPreferencesKey(PrefKeys.currentConversation.value)] = id.toString() }
    }

    /** The same edit, as ContentUpdateCoroutine names it. */
    suspend fun restore(transform: (ChatSettings) -> ChatSettings): ChatSettings = applyEdit(transform)

    companion object {
        /** The abilities that are on when nothing was saved. */
        @JvmField val DEFAULT_TOOLS: Set<ReminderKind> = linkedSetOf(
            ReminderKind.Messages, ReminderKind.Todos, ReminderKind.AiDiary, ReminderKind.Secrets,
            ReminderKind.Avatar, ReminderKind.Weather, ReminderKind.Letters, ReminderKind.Memory,
            ReminderKind.Alarm, ReminderKind.Stickers, ReminderKind.Pat, ReminderKind.Apps, ReminderKind.Later,
        )

        // The speech voices entry holds this map encoded as one text value by
        // TabSettings.tabStatesLazy.real.
        private val voicesSerializer = MapSerializer(String.serializer(), String.serializer())

        // Every setting, numbers and flags included, is kept under a string key and parsed by the
        // caller.
        private fun text(prefs: Preferences, key: StringKey): String? = prefs[stringPreferencesKey(key.value)]

        /** Reads the settings from the stored entries; a missing or unreadable entry keeps its default. */
        @JvmStatic
        fun storeOf(prefs: Preferences): ChatSettings {
            // A default ChatSettings supplies the fallbacks; fields that take no value from it,
            // such as wallpaper or the wallpaper floats, are null when their entry is missing.
            val d = ChatSettings()
            fun s(key: StringKey) = text(prefs, key)
            // Trims before parsing: " 30 " gives 30, while "3.5" or "abc" gives the default.
            fun int(key: StringKey, default: Int) = s(key)?.trim()?.toIntOrNull() ?: default
            // Strict parse: only "true" or "false" after trimming count, so "True" or "1" falls
            // back to the default.
            fun bool(key: StringKey, default: Boolean) = s(key)?.trim()?.toBooleanStrictOrNull() ?: default
            // No default here: a missing or unparsable float stays null.
            fun float(key: StringKey) = s(key)?.trim()?.toFloatOrNull()
            // tools falls back to DEFAULT_TOOLS rather than the ChatSettings default, and
            // glassMode falls back to the default when the stored name matches no ThemeMode entry.
            return ChatSettings(
                userName = s(PrefKeys.userName) ?: d.userName,
                historySize = int(PrefKeys.historySize, d.historySize),
                wallpaper = s(PrefKeys.wallpaper),
                glassMode = s(PrefKeys.glassMode)?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } } ?: d.glassMode,
                wallpaperDark = s(PrefKeys.wallpaperDark)?.toBooleanStrictOrNull(),
                wallpaperHue = float(PrefKeys.wallpaperHue),
                wallpaperChroma = float(PrefKeys.wallpaperChroma),
                wallpaperTrough = float(PrefKeys.wallpaperTrough),
                wallpaperPeak = float(PrefKeys.wallpaperPeak),
                glassTuning = TabSettings.decodeTabStates(s(PrefKeys.glassTuning)),
                tools = s(PrefKeys.tools)?.let { TabSettings.parseEnabledTabs(it) } ?: DEFAULT_TOOLS,
                weatherCity = s(PrefKeys.weatherCity) ?: d.weatherCity,
                userAvatar = s(PrefKeys.userAvatar),
                chatAvatars = bool(PrefKeys.chatAvatars, d.chatAvatars),
                avatarEachMessage = bool(PrefKeys.avatarEachMessage, d.avatarEachMessage),
                chatTextSize = int(PrefKeys.chatTextSize, d.chatTextSize),
                recallDisplayText = s(PrefKeys.recallDisplayText) ?: d.recallDisplayText,
                displayFonts = DisplayFontCodec.decode(s(PrefKeys.displayFonts)),
                displayFont = s(PrefKeys.displayFont),
                patVerb = s(PrefKeys.patVerb) ?: d.patVerb,
                patSuffix = s(PrefKeys.patSuffix) ?: d.patSuffix,
                patBuzz = bool(PrefKeys.patBuzz, d.patBuzz),
                myBubble = s(PrefKeys.myBubble)?.trim()?.toIntOrNull(),
                bubbleStudio = s(PrefKeys.bubbleStudio),
                notificationsAsked = bool(PrefKeys.notificationsAsked, d.notificationsAsked),
                letterReply = s(PrefKeys.letterReply) ?: d.letterReply,
                letterEveryDays = int(PrefKeys.letterEveryDays, d.letterEveryDays),
                voiceBaseUrl = s(PrefKeys.voiceBaseUrl) ?: d.voiceBaseUrl,
                voiceModel = s(PrefKeys.voiceModel) ?: d.voiceModel,
                speechEngine = s(PrefKeys.speechEngine) ?: d.speechEngine,
                speechVoices = s(PrefKeys.speechVoices)?.let {
                    // runCatching turns a malformed voices entry into null, so the default voices
                    // are used instead of the read failing.
                    runCatching { TabSettings.tabStatesLazy.real.decodeFromString(voicesSerializer, it) }.getOrNull()
                } ?: d.speechVoices,
                minimaxGlobal = bool(PrefKeys.minimaxGlobal, d.minimaxGlobal),
                speechBaseUrl = s(PrefKeys.speechBaseUrl) ?: d.speechBaseUrl,
                speechModel = s(PrefKeys.speechModel) ?: d.speechModel,
                speechVoice = s(PrefKeys.speechVoice) ?: d.speechVoice,
                elevenVoice = s(PrefKeys.elevenVoice) ?: d.elevenVoice,
                elevenModel = s(PrefKeys.elevenModel) ?: d.elevenModel,
                earVoice = bool(PrefKeys.earVoice, d.earVoice),
            )
        }

        /** Writes every entry of the settings; an unset optional value removes its entry. */
        @JvmStatic
        fun writeAll(prefs: MutablePreferences, s: ChatSettings) {
            // A null value removes the entry, which storeOf then reads as missing, and so as its
            // default or null.
            fun put(key: StringKey, value: Any?) {
                val k = stringPreferencesKey(key.value)
                // toString matches what storeOf parses: true becomes "true", 0.5f becomes "0.5"
                // and 12 becomes "12".
                if (value == null) prefs.remove(k) else prefs[k] = value.toString()
            }
            put(PrefKeys.userName, s.userName)
            put(PrefKeys.historySize, s.historySize)
            put(PrefKeys.wallpaper, s.wallpaper)
            put(PrefKeys.glassMode, s.glassMode.name)
            put(PrefKeys.wallpaperDark, s.wallpaperDark)
            put(PrefKeys.wallpaperHue, s.wallpaperHue)
            put(PrefKeys.wallpaperChroma, s.wallpaperChroma)
            put(PrefKeys.wallpaperTrough, s.wallpaperTrough)
            put(PrefKeys.wallpaperPeak, s.wallpaperPeak)
            // An empty tuning removes the entry instead of storing an encoded empty value.
            put(PrefKeys.glassTuning, if (s.glassTuning.isEmpty()) null else TabSettings.encodeTabStates(s.glassTuning))
            // Every ability is written as on or off, so one left out of DEFAULT_TOOLS stays as set.
            put(PrefKeys.tools, ReminderKind.ALL.joinToString(",") { "${it.name}:${if (it in s.tools) "on" else "off"}" })
            put(PrefKeys.weatherCity, s.weatherCity)
            put(PrefKeys.userAvatar, s.userAvatar)
            put(PrefKeys.chatAvatars, s.chatAvatars)
            put(PrefKeys.avatarEachMessage, s.avatarEachMessage)
            put(PrefKeys.chatTextSize, s.chatTextSize)
            put(PrefKeys.recallDisplayText, s.recallDisplayText)
            put(PrefKeys.displayFonts, DisplayFontCodec.encode(s.displayFonts))
            // The selected font is kept only while it is one of the stored fonts.
            put(PrefKeys.displayFont, s.displayFont?.takeIf { sel -> s.displayFonts.any { (it as DisplayFont).file == sel } })
            put(PrefKeys.patVerb, s.patVerb)
            put(PrefKeys.patSuffix, s.patSuffix)
            put(PrefKeys.patBuzz, s.patBuzz)
            put(PrefKeys.myBubble, s.myBubble)
            // Empty studio text is removed, so it reads back as null, not as an empty string.
            put(PrefKeys.bubbleStudio, s.bubbleStudio?.takeIf { it.isNotEmpty() })
            put(PrefKeys.notificationsAsked, s.notificationsAsked)
            put(PrefKeys.letterReply, s.letterReply)
            put(PrefKeys.letterEveryDays, s.letterEveryDays)
            put(PrefKeys.voiceBaseUrl, s.voiceBaseUrl)
            put(PrefKeys.voiceModel, s.voiceModel)
            put(PrefKeys.speechEngine, s.speechEngine)
            @Suppress("UNCHECKED_CAST")
            put(PrefKeys.speechVoices, TabSettings.tabStatesLazy.real.encodeToString(voicesSerializer, s.speechVoices as Map<String, String>))
            put(PrefKeys.minimaxGlobal, s.minimaxGlobal)
            put(PrefKeys.speechBaseUrl, s.speechBaseUrl)
            put(PrefKeys.speechModel, s.speechModel)
            put(PrefKeys.speechVoice, s.speechVoice)
            put(PrefKeys.elevenVoice, s.elevenVoice)
            put(PrefKeys.elevenModel, s.elevenModel)
            put(PrefKeys.earVoice, s.earVoice)
        }
    }
}
