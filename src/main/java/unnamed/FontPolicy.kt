package unnamed

/**
 * The rules of the display-font list: at most [MAX_FONTS] fonts, and built-in presets can't be
 * deleted. This build ships no font files, so it has no built-in presets.
 */
object FontPolicy {
    const val MAX_FONTS = 20

    @JvmField val builtIn: List<DisplayFont> = emptyList()

    @JvmStatic fun isBuiltIn(font: DisplayFont): Boolean = builtIn.any { it.file == font.file }

    @JvmStatic fun count(fonts: List<*>): Int = fonts.size
}
