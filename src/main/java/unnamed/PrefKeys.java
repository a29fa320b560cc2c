/*
 * Declares named preference keys as shared StringKey constants, each created once at class load
 * with a fixed lowercase, underscore-separated name. Every key is typed as StringKey whatever its
 * name suggests, including history_size, chat_text_size and glass_mode.
 */
package unnamed;

public abstract class PrefKeys {
    /**
     * Field names mirror their key strings in camel case, such as aiAvatarEmoji for
     * ai_avatar_emoji, and no key string is repeated in this table.
     */
    public static final StringKey apiBaseUrl = new StringKey("api_base_url");
    public static final StringKey apiModel = new StringKey("api_model");
    public static final StringKey aiName = new StringKey("ai_name");
    public static final StringKey persona = new StringKey("persona");
    public static final StringKey aiAvatar = new StringKey("ai_avatar");
    public static final StringKey aiAvatarEmoji = new StringKey("ai_avatar_emoji");
    public static final StringKey knownSince = new StringKey("known_since");
    public static final StringKey userName = new StringKey("user_name");
    public static final StringKey historySize = new StringKey("history_size");
    /**
     * The six wallpaper keys, wallpaper plus the _dark, _hue, _chroma, _trough and _peak variants,
     * sit between glass_mode and glass_tuning.
     */
    public static final StringKey wallpaper = new StringKey("wallpaper");
    public static final StringKey glassMode = new StringKey("glass_mode");
    public static final StringKey wallpaperDark = new StringKey("wallpaper_dark");
    public static final StringKey wallpaperHue = new StringKey("wallpaper_hue");
    public static final StringKey wallpaperChroma = new StringKey("wallpaper_chroma");
    public static final StringKey wallpaperTrough = new StringKey("wallpaper_trough");
    public static final StringKey wallpaperPeak = new StringKey("wallpaper_peak");
    public static final StringKey glassTuning = new StringKey("glass_tuning");
    public static final StringKey tools = new StringKey("tools");
    public static final StringKey weatherCity = new StringKey("weather_city");
    public static final StringKey userAvatar = new StringKey("user_avatar");
    public static final StringKey chatAvatars = new StringKey("chat_avatars");
    public static final StringKey avatarEachMessage = new StringKey("avatar_each_message");
    public static final StringKey chatTextSize = new StringKey("chat_text_size");
    public static final StringKey recallDisplayText = new StringKey("recall_display_text");
    /**
     * display_fonts and display_font differ by one letter, as do speech_voice and speech_voices
     * below, so choosing the wrong constant still compiles but addresses a different entry.
     */
    public static final StringKey displayFonts = new StringKey("display_fonts");
    public static final StringKey displayFont = new StringKey("display_font");
    /**
     * The three pat_ keys share a prefix and are declared together.
     */
    public static final StringKey patVerb = new StringKey("pat_verb");
    public static final StringKey patSuffix = new StringKey("pat_suffix");
    public static final StringKey patBuzz = new StringKey("pat_buzz");
    public static final StringKey myBubble = new StringKey("my_bubble");
    public static final StringKey bubbleStudio = new StringKey("bubble_studio");
    public static final StringKey notificationsAsked = new StringKey("notifications_asked");
    public static final StringKey letterReply = new StringKey("letter_reply");
    public static final StringKey letterEveryDays = new StringKey("letter_every_days");
    /**
     * voice_base_url and speech_base_url each sit next to a matching _model key, and the speech
     * group also has engine, voice and voices entries.
     */
    public static final StringKey voiceBaseUrl = new StringKey("voice_base_url");
    public static final StringKey voiceModel = new StringKey("voice_model");
    public static final StringKey speechEngine = new StringKey("speech_engine");
    public static final StringKey speechBaseUrl = new StringKey("speech_base_url");
    public static final StringKey speechModel = new StringKey("speech_model");
    public static final StringKey speechVoice = new StringKey("speech_voice");
    /**
     * The two eleven_ keys come in voice and model order, the reverse of the voice and speech
     * groups above.
     */
    public static final StringKey elevenVoice = new StringKey("eleven_voice");
    public static final StringKey elevenModel = new StringKey("eleven_model");
    public static final StringKey speechVoices = new StringKey("speech_voices");
    public static final StringKey minimaxGlobal = new StringKey("minimax_global");
    public static final StringKey earVoice = new StringKey("ear_voice");
    /**
     * The table ends with current_conversation, current_companion and the two keys ending in
     * _greeted.
     */
    public static final StringKey currentConversation = new StringKey("current_conversation");
    public static final StringKey currentCompanion = new StringKey("current_companion");
    public static final StringKey morningGreeted = new StringKey("morning_greeted");
    public static final StringKey nightGreeted = new StringKey("night_greeted");
}
