/*
 * Holds every stored chat preference as one immutable value, with defaults for a fresh install,
 * and lets Java code rebuild it field by field. The static copy runs each slot through pick, which
 * chooses between the caller's argument and the value already in s by one mask bit. It then hands
 * all 38 results to the primary constructor in declaration order. The alias fields in the body are
 * derived from constructor properties at that moment, so any copy, Kotlin's generated one or the
 * static one, keeps them in step.
 */
package unnamed

/**
 * The user's chat settings, one property per stored preference (named after PrefKeys). Java
 * callers copy it through the static copy with two masks over the 38 slots: a set bit keeps the
 * old value of that slot (first mask slots 0..31, second mask slots 32..37). The callers pass no
 * value for slot 24 (notificationsAsked), so it is always kept; their later values fill slot 25 on.
 */
data class ChatSettings(
    @JvmField val userName: String = "",
    @JvmField val historySize: Int = 0,
    @JvmField val wallpaper: String? = null,
    @JvmField val glassMode: ThemeMode = ThemeMode.Auto,
    @JvmField val wallpaperDark: Boolean? = null,
    @JvmField val wallpaperHue: Float? = null,
    @JvmField val wallpaperChroma: Float? = null,
    @JvmField val wallpaperTrough: Float? = null,
    @JvmField val wallpaperPeak: Float? = null,
    @JvmField val glassTuning: Map<*, *> = emptyMap<Any, Any>(),
    @JvmField val tools: Set<*> = emptySet<Any>(),
    @JvmField val weatherCity: String = "",
    @JvmField val userAvatar: String? = null,
    @JvmField val chatAvatars: Boolean = false,
    @JvmField val avatarEachMessage: Boolean = false,
    @JvmField val chatTextSize: Int = 0,
    @JvmField val recallDisplayText: String = "",
    @JvmField val displayFonts: List<*> = emptyList<Any>(),
    @JvmField val displayFont: String? = null,
    @JvmField val patVerb: String? = null,
    @JvmField val patSuffix: String? = null,
    @JvmField val patBuzz: Boolean = false,
    @JvmField val myBubble: Int? = null,
    @JvmField val bubbleStudio: String? = null,
    @JvmField val notificationsAsked: Boolean = false,
    @JvmField val letterReply: Any? = null,
    @JvmField val letterEveryDays: Int = 0,
    @JvmField val voiceBaseUrl: String = "",
    @JvmField val voiceModel: String = "",
    @JvmField val speechEngine: String = "",
    @JvmField val speechVoices: Map<*, *> = emptyMap<Any, Any>(),
    @JvmField val minimaxGlobal: Boolean = false,
    @JvmField val speechBaseUrl: String = "",
    @JvmField val speechModel: String = "",
    @JvmField val speechVoice: String = "",
    @JvmField val elevenVoice: String = "",
    @JvmField val elevenModel: String = "",
    @JvmField val earVoice: Boolean = false,
) {
    // Names the settings pages read these values under.
    @JvmField val themeMode = glassMode
    // Body properties like this one are set once from their source during construction. They are
    // left out of equals, hashCode, toString and the componentN functions, so two settings that
    // differ only in an alias cannot arise.
    @JvmField val nickname = userName
    @JvmField val fontSize = chatTextSize
    @JvmField val showAvatars = chatAvatars
    @JvmField val avatarOnEveryMessage = avatarEachMessage
    // binauralVoice mirrors earVoice, the last constructor slot, which the static copy picks with
    // mask2 bit 5.
    @JvmField val binauralVoice = earVoice
    @JvmField val patVibrate = patBuzz

    // Holds only the Java-facing copy helper and its bit test; it keeps no state of its own.
    companion object {
        /**
         * Tests one bit. With mask 5 (binary 101), bits 0 and 2 are set, so slots 0 and 2 return
         * old and slot 1 returns value; a kept slot ignores whatever the caller passed.
         */
        private fun <T> pick(mask: Int, bit: Int, value: T, old: T): T =
            if (mask and (1 shl bit) != 0) old else value

        /**
         * Both masks are read only bit by bit. Bit 24 of mask is never tested because slot 24
         * comes straight from s, and bits of mask2 above 5 are never tested. Where a slot's bit is
         * clear, a null argument for a non-null field (userName, glassMode, tools, the speech
         * strings and the others marked !!) throws NullPointerException. Where the bit is set, the
         * argument may be null, since old is returned. Primitive slots such as historySize take
         * the argument as given, including 0.
         */
        @JvmStatic
        fun copy(
            s: ChatSettings, userName: String?, historySize: Int, wallpaper: String?, glassMode: ThemeMode?,
            wallpaperDark: Boolean?, wallpaperHue: Float?, wallpaperChroma: Float?, wallpaperTrough: Float?,
            wallpaperPeak: Float?, glassTuning: Map<*, *>?, tools: Set<*>?, weatherCity: String?,
            userAvatar: String?, chatAvatars: Boolean, avatarEachMessage: Boolean, chatTextSize: Int,
            recallDisplayText: String?, displayFonts: List<*>?, displayFont: String?,
            patVerb: String?, patSuffix: String?, patBuzz: Boolean, myBubble: Int?, bubbleStudio: String?,
            letterReply: Any?, letterEveryDays: Int, voiceBaseUrl: String?, voiceModel: String?,
            speechEngine: String?, speechVoices: Map<*, *>?, minimaxGlobal: Boolean, speechBaseUrl: String?,
            speechModel: String?, speechVoice: String?, elevenVoice: String?, elevenModel: String?,
            earVoice: Boolean, mask: Int, mask2: Int,
        ): ChatSettings = ChatSettings(
            pick(mask, 0, userName, s.userName)!!, pick(mask, 1, historySize, s.historySize),
            pick(mask, 2, wallpaper, s.wallpaper), pick(mask, 3, glassMode, s.glassMode)!!,
            pick(mask, 4, wallpaperDark, s.wallpaperDark), pick(mask, 5, wallpaperHue, s.wallpaperHue),
            pick(mask, 6, wallpaperChroma, s.wallpaperChroma), pick(mask, 7, wallpaperTrough, s.wallpaperTrough),
            pick(mask, 8, wallpaperPeak, s.wallpaperPeak), pick(mask, 9, glassTuning, s.glassTuning)!!,
            pick(mask, 10, tools, s.tools)!!, pick(mask, 11, weatherCity, s.weatherCity)!!,
            pick(mask, 12, userAvatar, s.userAvatar), pick(mask, 13, chatAvatars, s.chatAvatars),
            pick(mask, 14, avatarEachMessage, s.avatarEachMessage), pick(mask, 15, chatTextSize, s.chatTextSize),
            pick(mask, 16, recallDisplayText, s.recallDisplayText)!!, pick(mask, 17, displayFonts, s.displayFonts)!!,
            pick(mask, 18, displayFont, s.displayFont), pick(mask, 19, patVerb, s.patVerb),
            pick(mask, 20, patSuffix, s.patSuffix), pick(mask, 21, patBuzz, s.patBuzz),
            pick(mask, 22, myBubble, s.myBubble), pick(mask, 23, bubbleStudio, s.bubbleStudio), s.notificationsAsked,
            pick(mask, 25, letterReply, s.letterReply), pick(mask, 26, letterEveryDays, s.letterEveryDays),
            pick(mask, 27, voiceBaseUrl, s.voiceBaseUrl)!!, pick(mask, 28, voiceModel, s.voiceModel)!!,
            pick(mask, 29, speechEngine, s.speechEngine)!!, pick(mask, 30, speechVoices, s.speechVoices)!!,
            pick(mask, 31, minimaxGlobal, s.minimaxGlobal), pick(mask2, 0, speechBaseUrl, s.speechBaseUrl)!!,
            pick(mask2, 1, speechModel, s.speechModel)!!, pick(mask2, 2, speechVoice, s.speechVoice)!!,
            pick(mask2, 3, elevenVoice, s.elevenVoice)!!, pick(mask2, 4, elevenModel, s.elevenModel)!!,
            pick(mask2, 5, earVoice, s.earVoice),
        )
    }
}
