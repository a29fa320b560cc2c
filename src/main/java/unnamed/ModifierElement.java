/*
 * Modifier element carrying a NodeState, an enabled flag, a BinaryFunction and a value. It copies
 * the first three into a ModifierNodeImpl: a new node in create, or an existing one in update.
 */
package unnamed;

final class ModifierElement extends NodeElement {
   public final NodeState state;
   public final boolean enabled;
   public final BinaryFunction function;
   public final Object value;

   public ModifierElement(NodeState state, boolean enabled, BinaryFunction function, Object value) {
      this.state = state;
      this.enabled = enabled;
      this.function = function;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && ModifierElement.class == other.getClass()) {
            ModifierElement that = (ModifierElement)other;
            // State is compared by identity and value with areEqual; the function is not compared,
            // so elements differing only in function are equal.
            if (this.state == that.state && this.enabled == that.enabled && ObjectsUtil.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final ElementNode create() {
      ModifierNodeImpl node = new ModifierNodeImpl();
      node.state = this.state;
      node.enabled = this.enabled;
      node.function = this.function;
      return node;
   }

   @Override
   public final void update(ElementNode element) {
      ModifierNodeImpl node = (ModifierNodeImpl)element;
      node.state = this.state;
      node.enabled = this.enabled;
      node.function = this.function;
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal elements hash alike; value
      // must be non-null here.
      int combined = TextUtils2.hashCombineBoolean(this.state.hashCode() * 31, 31, this.enabled);
      return this.value.hashCode() + combined;
   }
}
