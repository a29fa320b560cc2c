/*
 * Checks two text filters on chat input: which messages ask for the user's location, and which
 * search tokens a recall question yields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationQueryFilterTest {
  @Test
  public void locationRequestNeedsRequestWordUnlessSelfLocationAndNegationWins() {
    assertTrue(LocationQueryFilter.isLocationRequest("帮我 查一下 定位"));
    assertTrue(LocationQueryFilter.isLocationRequest("我现在在哪"));
    assertTrue(LocationQueryFilter.isLocationRequest("GPS"));
    // Naming 定位 alone is no request, and 不要 rules one out even with 查 present; blank input isn't
    // one either.
    assertFalse(LocationQueryFilter.isLocationRequest("定位好麻烦"));
    assertFalse(LocationQueryFilter.isLocationRequest("不要查我的定位"));
    assertFalse(LocationQueryFilter.isLocationRequest("   "));
  }

  @Test
  public void queryTokensDropFillerWordsAndPunctuation() {
    // 咖啡店 yields the overlapping pairs 咖啡 and 啡店, while the filler words and the question mark
    // yield nothing.
    assertEquals(Set.of("咖啡", "啡店"), QueryTokenizer.tokenize("我们之前聊过的咖啡店？"));
    assertTrue(QueryTokenizer.tokenize("你还记得吗").isEmpty());
  }
}
