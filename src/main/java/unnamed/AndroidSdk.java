package unnamed;

public abstract class AndroidSdk {
   // Null when the platform value cannot be read or is not positive.
   public static final Integer sdkInt;

   static {
      Integer fallback = null;
      Integer version;
      // Read by reflection, so a missing Build class or field, or any other failure, ends as null.
      try {
         Object value = Class.forName("android.os.Build$VERSION")
            .getField("SDK_INT")
            .get(null);
         if (value instanceof Integer) {
            version = (Integer) value;
         } else {
            version = null;
         }
      } catch (Throwable e) {
         version = null;
      }
      sdkInt = version != null && version.intValue() > 0 ? version : fallback;
   }
}
