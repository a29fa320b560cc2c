/*
 * Modifier element carrying a weight and an alignment line. create builds an ElementStyle node
 * from them, and update copies both into an existing node. equals and hashCode cover the same two
 * fields.
 */
package unnamed;

final class WeightedElement extends ModifierNodeBase {
   public final float weight;
   public final Object alignmentLine;

   public WeightedElement(float weight, Object alignmentLine) {
      this.weight = weight;
      this.alignmentLine = alignmentLine;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof WeightedElement)) {
         return false;
      } else {
         WeightedElement var2 = (WeightedElement)other;
         // Weights are compared numerically, so an element with a NaN weight never equals any
         // element, even one with the same NaN.
         return (var2.weight > this.weight ? 1 : (var2.weight == this.weight ? 0 : -1)) == 0
            && ObjectsUtil.equals(var2.alignmentLine, this.alignmentLine);
      }
   }

   @Override
   public final ModifierNode create() {
      ElementStyle $this$create$iv = new ElementStyle();
      $this$create$iv.weight = this.weight;
      $this$create$iv.alignmentLine = this.alignmentLine;
      return $this$create$iv;
   }

   @Override
   public final void update(ModifierNode node) {
      ElementStyle $this$update$iv = (ElementStyle)node;
      $this$update$iv.weight = this.weight;
      $this$update$iv.alignmentLine = this.alignmentLine;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.weight);
      return result * 31 + (this.alignmentLine != null ? this.alignmentLine.hashCode() : 0);
   }
}
