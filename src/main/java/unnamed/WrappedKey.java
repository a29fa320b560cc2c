/*
 * Key wrapper around a locale list wrapper. Equality delegates to the wrapper's equals, while
 * hashCode and toString use the wrapper's inner LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class WrappedKey {
   public final LocaleListWrapper wrappedKey;

   static {
      // Builds an empty LocaleList once when the class loads; the result is not kept.
      new LocaleList(new Locale[0]);
   }

   public WrappedKey(LocaleListWrapper wrappedKey) {
      this.wrappedKey = wrappedKey;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof WrappedKey)) {
         return false;
      } else {
         LocaleListWrapper r = ((WrappedKey)o).wrappedKey;
         return this.wrappedKey.equals(r);
      }
   }

   @Override
   public final int hashCode() {
      return this.wrappedKey.localeList.hashCode();
   }

   @Override
   public final String toString() {
      return this.wrappedKey.localeList.toString();
   }
}
