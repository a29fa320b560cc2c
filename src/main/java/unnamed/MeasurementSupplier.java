/*
 * Supplies one measurement of the holder's state on each call: width for kind 0, height for kind
 * 1, and otherwise right minus left as a float (left 10 and right 35 give 25.0).
 */
package unnamed;

public final class MeasurementSupplier implements ValueSupplier {

   public final int kind;
   public final MeasureHolder holder;

   public MeasurementSupplier(MeasureHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object getValue2() {
      int kind = this.kind;
      MeasureHolder holder = this.holder;
      switch (kind) {
         case 0:
            return holder.state.getWidth();
         case 1:
            return holder.state.getHeight();
         default:
            return (float) (holder.state.getRight() - holder.state.getLeft());
      }
   }
}
