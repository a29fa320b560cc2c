package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorConverterTest {
  @Test
  public void xyzToRgbMapsD65WhiteAndBlackAndClampsOutOfGamut() {
    assertEquals(Color.WHITE, ColorConverter.xyzToRgb(95.047, 100.0, 108.883));
    assertEquals(Color.BLACK, ColorConverter.xyzToRgb(0, 0, 0));
    // Pure X lies outside sRGB: red rounds past 255, green goes negative; both clamp.
    assertEquals(Color.rgb(255, 0, 67), ColorConverter.xyzToRgb(100, 0, 0));
  }
}
