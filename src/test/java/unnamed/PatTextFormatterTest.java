/*
 * Checks how PatTextFormatter merges repeated pats into one counted message, words them as chat
 * text and round-trips them through its encoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PatTextFormatterTest {
  @Test
  public void patsWithinFourSecondsMergeAndRoundTrip() {
    PatMessage first = PatTextFormatter.mergeMessage(null, 0L, "ai", "拍", "的头", 10000L, 7L);
    PatMessage merged = PatTextFormatter.mergeMessage(first, 10000L, "ai", "戳", "的脸", 14000L, 7L);
    assertEquals(new PatMessage("ai", 2, "戳", "的脸", 7L, null), merged);
    // 14001 − 10000 is 4001 ms, past the four-second window, so the count restarts at 1.
    assertEquals(1, PatTextFormatter.mergeMessage(merged, 10000L, "ai", "拍", "", 14001L, 7L).count);
    // Only a second apart, but from another role, so the count is again 1.
    assertEquals(1, PatTextFormatter.mergeMessage(merged, 14000L, "me", "拍", "", 15000L, 7L).count);
    assertEquals("（对方戳了戳你的脸。请自然回应这次互动，简短一点也可以）",
        PatTextFormatter.buildPatText(new PatMessage("ai", 1, "戳", "的脸", null, null)));
    assertEquals("（对方连拍了自己 3 下）", PatTextFormatter.buildPatText(new PatMessage("me", 3, "拍", "", null, null)));
    assertEquals(merged, PatTextFormatter.decodeMessage(PatTextFormatter.encodeMessage(merged)));
    // JSON with only a role decodes to null.
    assertNull(PatTextFormatter.decodeMessage("{\"role\":\"ai\"}"));
  }
}
