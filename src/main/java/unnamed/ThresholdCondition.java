/*
 * Boolean supplier over a float pair: mode 0 tests whether first is below second, and any other
 * mode tests whether first is above zero. Both values are read again on each call.
 */
package unnamed;

public final class ThresholdCondition implements ValueSupplier {
   public final FloatPair range;
   public final int mode;

   public ThresholdCondition(FloatPair range, int mode) {
      this.mode = mode;
      this.range = range;
   }

   @Override
   public final Object invoke() {
      int m = this.mode;
      FloatPair cr = this.range;
      switch (m) {
         case 0:
            return cr.first.getFloat() < cr.second.getFloat();
         default:
            return cr.first.getFloat() > 0.0F;
      }
   }
}
