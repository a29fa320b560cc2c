/*
 * Drives the two VoicePages settings pages in a bare ComponentActivity against a speech process
 * started from SpeechStub.java with a fixed key. The transcription page saves a key, shows the
 * refusal for a wrong one and the heard text for the right one. The voice page starts unchosen
 * and, once Custom is picked and pointed at an address with no stored key, reports HTTP 401.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 设置 → 发语音 and TA 的声音 with the speech stand-in (stubs/speech): a wrong key shows its error. */
@RunWith(RobolectricTestRunner::class)
class VoicePagesTest {
    /**
     * Started fresh before each test and closed after it.
     */
    private lateinit var stub: StandIn
    private lateinit var base: String

    @Before
    fun setUp() {
        stub = StandIn("stubs/speech/SpeechStub.java", "0", "sk-speech")
        base = stub.base
    }

    @After
    fun tearDown() = stub.close()

    /**
     * Polls up to 150 settle rounds for the text, then asserts with the screen as the message so a
     * timeout shows what was there.
     */
    private fun waitFor(page: ComponentActivity, text: String) {
        for (i in 0 until 150) { if (text in PageDriver.screen(page)) return; PageDriver.settle() }
        assertTrue(PageDriver.screen(page), text in PageDriver.screen(page))
    }

    @Test
    fun tryTranscriptionAndVoiceWithTheStoredKey() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        page.setContent { VoicePages.Page(ToggleOption.VoiceInput) }
        PageDriver.settle()
        PageDriver.act(page, "接口地址", base)
        PageDriver.act(page, "Key", "wrong-key")
        PageDriver.act(page, "保存 Key")
        waitFor(page, "Key 已保存")
        PageDriver.act(page, "试一下")
        waitFor(page, "不行：Key 不对")
        // Saving the matching key turns the same try into a success.
        PageDriver.act(page, "Key", "sk-speech")
        PageDriver.act(page, "保存 Key")
        PageDriver.act(page, "试一下")
        waitFor(page, "能用，听到的是：")

        val voice = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        voice.setContent { VoicePages.Page(ToggleOption.TaVoice) }
        PageDriver.settle()
        assertTrue(PageDriver.screen(voice).contains("还没选：选好之后 TA 才会发语音条。"))
        PageDriver.act(voice, "Custom")
        waitFor(voice, "音色")
        // Another address of the stand-in, with no key stored for it.
        PageDriver.act(voice, "接口地址", base.substringBeforeLast("/") + "/tts")
        PageDriver.act(voice, "试听")
        waitFor(voice, "试听失败：HTTP 401")
    }
}
