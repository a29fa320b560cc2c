/*
 * Supplies one value read from the slots of a NodeOwner, selected by an int kind fixed at
 * construction. Kind 1 returns the measurement, kind 2 the pinned item, and kind 0 or any other
 * value returns the placeable.
 */
package unnamed;

public final class DependencyProvider implements ValueSupplier {
   public final int kind;
   public final NodeOwner owner;

   public DependencyProvider(NodeOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      NodeOwner owner = this.owner;
      switch (kind) {
         case 0:
            return (Placeable) owner.slots.placeable;
         case 1:
            return (Measurement) owner.slots.measurement;
         case 2:
            return (PinnableItem) owner.slots.pinned;
         default:
            return (Placeable) owner.slots.placeable;
      }
   }
}
