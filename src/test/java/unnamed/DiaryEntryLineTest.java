/*
 * Checks DisplayHelper's diary line: "- ", then month and day without zero padding, the trimmed
 * title in corner brackets, then the text blocks' contents joined by spaces with image blocks
 * skipped and trailing space trimmed, ending in a newline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiaryEntryLineTest {
  @Test
  public void diaryLineHasUnpaddedDateBracketedTitleAndOneLinePreviewOfTheTextBlocks() {
    long march5 = LocalDate.of(2026, 3, 5).toEpochDay();
    String blocks = "[{\"type\":\"text\",\"text\":\"去了公园\"},{\"type\":\"image\",\"path\":\"a.jpg\"},{\"type\":\"text\",\"text\":\"看了花 \"}]";
    assertEquals("- 3月5日「春游」 去了公园 看了花\n",
        DisplayHelper.Companion.formatDiaryEntry(new DiaryRow(1L, march5, "  春游 ", blocks, 0L, 0L, "ai", false, null)));
    // A blank title adds nothing; plain (imported) text is one block.
    assertEquals("- 12月31日 第一行 第二行\n",
        DisplayHelper.Companion.formatDiaryEntry(new DiaryRow(2L, LocalDate.of(2025, 12, 31).toEpochDay(), " ", "第一行\n第二行", 0L, 0L, "me", false, null)));
  }
}
