/*
 * Stateless singleton that reads the font weight adjustment from the given context's current
 * resource configuration.
 */
package unnamed;

import android.content.Context;

public final class FontWeightHelper {
   public static final FontWeightHelper INSTANCE = new FontWeightHelper();

   public final int fontWeightAdjustment(Context context) {
      return context.getResources().getConfiguration().fontWeightAdjustment;
   }
}
