/*
 * Converts CIE XYZ colour coordinates into a packed Android sRGB colour int. It applies the linear
 * XYZ-to-RGB matrix, then the sRGB gamma curve per channel, then scales and clamps to 0..255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
   static {
      new ThreadLocal<>();
   }

   // Converts CIE XYZ (0..100 scale) to a packed sRGB color, clamping each channel to 0..255.
   public static int xyzToRgb(double x, double y, double z) {
      // Rows of the standard XYZ-to-linear-sRGB matrix; dividing by 100 maps the 0..100 input
      // scale to 0..1. For white (95.047, 100, 108.883), linearRed comes to about 1.0.
      double linearRed = (-0.4986D * z + (-1.5372D * y + 3.2406D * x)) / 100.0D;
      double linearGreen = (0.0415D * z + (1.8758D * y + -0.9689D * x)) / 100.0D;
      double linearBlue = (1.057D * z + (-0.204D * y + 0.0557D * x)) / 100.0D;
      double red;
      // Above 0.0031308 the curve is a 1/2.4 power; at or below it, it is a linear segment.
      // Negative values take the linear branch and stay negative until clamping.
      if(linearRed > 0.0031308D) {
         red = Math.pow(linearRed, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         red = linearRed * 12.92D;
      }

      double green;
      if(linearGreen > 0.0031308D) {
         green = Math.pow(linearGreen, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         green = linearGreen * 12.92D;
      }

      double blue;
      if(linearBlue > 0.0031308D) {
         blue = Math.pow(linearBlue, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         blue = linearBlue * 12.92D;
      }

      // A linear channel of 1.0 gives 1.055 - 0.055 = 1, so 255. Any out-of-gamut value is clamped
      // to 0 or 255.
      int redValue = (int)Math.round(red * 255.0D);
      int clampedRed = redValue < 0 ? 0 : Math.min(redValue, 255);
      int greenValue = (int)Math.round(green * 255.0D);
      int clampedGreen = greenValue < 0 ? 0 : Math.min(greenValue, 255);
      int blueValue = (int)Math.round(blue * 255.0D);
      return Color.rgb(clampedRed, clampedGreen, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
   }
}
