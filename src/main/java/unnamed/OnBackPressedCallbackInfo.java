/*
 * Pairs a back-press callback with its owner, with value equality over both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends ResultUtils {
   public final OnBackPressedCallback callback;
   public final Delegating owner;

   public OnBackPressedCallbackInfo(OnBackPressedCallback callback, Delegating owner) {
      super();

      this.callback = callback;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnBackPressedCallbackInfo)) {
         return false;
      } else {
         OnBackPressedCallbackInfo var2 = (OnBackPressedCallbackInfo)other;
         return ObjectsUtil.equals(this.callback, var2.callback)
            && ObjectsUtil.equals(this.owner, var2.owner);
      }
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the callback hash plus the owner hash, or plus 0 when owner is
      // null; callback hash 2 and owner hash 5 give 67.
      int result = this.callback.hashCode();
      result *= 31;
      return result + (this.owner == null ? 0 : this.owner.hashCode());
   }

   @Override
   public final String toString() {
      return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
   }
}
