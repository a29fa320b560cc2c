package unnamed

/**
 * The app's theme choice (ChatSettings.glassMode, stored by name): Auto follows the wallpaper
 * (跟随壁纸), Light and Dark are fixed. The first commit also calls it GlassMode.
 */
enum class ThemeMode {
    Auto, Light, Dark;

    companion object {
        /**
         * Whether the screens use the dark palette: Dark always, Light never, Auto when the chosen
         * wallpaper was measured as dark (no wallpaper, or one not measured yet, is light).
         */
        @JvmStatic
        fun isDark(mode: ThemeMode, wallpaper: String?, wallpaperDark: Boolean?): Boolean = when (mode) {
            Dark -> true
            Light -> false
            Auto -> wallpaper != null && wallpaperDark == true
        }

        @JvmStatic
        fun isDark(settings: ChatSettings): Boolean = isDark(settings.glassMode, settings.wallpaper, settings.wallpaperDark)

        /** The dark palette: light text on near-black surfaces (this build's colours). */
        @JvmField
        val DARK: CallContext = ThemeColors(
            "深色", true, CallContext.argb(0xFF15130F), CallContext.argb(0xFF221F1A), CallContext.argb(0xFFF2EDE6),
            CallContext.argb(0xFFC9C2B8), CallContext.argb(0xFF8A8378), CallContext.argb(0xFFF0906F),
            CallContext.argb(0xFFFF6B61), CallContext.argb(0xFFF2C14E), CallContext.argb(0xFF5A3A2C),
        )

        /** The palette the screens use under these settings. */
        @JvmStatic
        fun palette(settings: ChatSettings): CallContext = if (isDark(settings)) DARK else CallContext.DEFAULT
    }
}
