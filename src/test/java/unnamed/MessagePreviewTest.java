/*
 * Checks normalizePreview: whitespace runs collapse to single spaces, the result is cut to 80
 * characters, and blank input gives the recall line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagePreviewTest {
  @Test
  public void previewIsOneTrimmedLineCutTo80WithBlankFallback() {
    assertEquals("hi there you", MessagePreview.normalizePreview("  hi\n\nthere \t  you \r\n"));
    String longText = "字".repeat(100);
    // 100 characters in, 80 out.
    assertEquals("字".repeat(80), MessagePreview.normalizePreview(longText));
    assertEquals("你撤回了一条消息", MessagePreview.normalizePreview(" \n\t "));
  }
}
