/*
 * Checks FontListReducer, built from one font and an int kind and applied to ChatSettings. The
 * kind selects the operation: 0 moves the font to the front, 1 deletes it, and 2 appends it. The
 * tests check both the resulting font list and the selected displayFont.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class FontListReducerTest {
    private val a = DisplayFont("a.ttf", "甲")
    private val b = DisplayFont("b.ttf", "乙")
    private val c = DisplayFont("c.otf", "丙")

    private fun run(settings: ChatSettings, font: DisplayFont, kind: Int) =
        FontListReducer(font, kind).invoke(settings) as ChatSettings

    @Test
    fun moveToFrontDropsSameFileAndAppendKeepsOrder() {
        val s = ChatSettings(displayFonts = listOf(a, b, DisplayFont("b.ttf", "旧名")), displayFont = "a.ttf")
        // [a, b, b "旧名"] with b and kind 0 drops both b.ttf entries and puts b first, giving [b,
        // a].
        assertEquals(listOf(b, a), run(s, b, 0).displayFonts)
        // Appending keeps every existing entry, duplicate files included, and puts c last.
        assertEquals(listOf(a, b, DisplayFont("b.ttf", "旧名"), c), run(s, c, 2).displayFonts)
        assertEquals("a.ttf", run(s, c, 2).displayFont)
    }

    @Test
    fun deleteClearsSelectionOnlyForTheDeletedFont() {
        val s = ChatSettings(displayFonts = listOf(a, b), displayFont = "a.ttf")
        val deleted = run(s, a, 1)
        assertEquals(listOf(b), deleted.displayFonts)
        assertNull(deleted.displayFont)
        assertEquals("a.ttf", run(s, b, 1).displayFont)
        // an unknown font changes nothing
        val unknown = run(s, c, 1)
        // A font that is not in the list returns the same list instance, not a copy.
        assertSame(s.displayFonts, unknown.displayFonts)
        assertEquals("a.ttf", unknown.displayFont)
    }

    @Test
    fun appendRefusedAtTwentyFonts() {
        val full = ChatSettings(displayFonts = (1..20).map { DisplayFont("f$it.ttf", "f$it") })
        val error = assertThrows(FontException::class.java) { run(full, c, 2) }
        assertEquals("字体数量已达上限", error.message)
        // Nineteen fonts plus one append gives 20, so twenty is allowed and only a twenty-first is
        // refused.
        assertEquals(20, run(ChatSettings(displayFonts = full.displayFonts.drop(1)), c, 2).displayFonts.size)
    }
}
