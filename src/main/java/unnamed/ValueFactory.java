/*
 * Supplies a value by kind: 0 gives a new PopupSessionController injected through the source's
 * component, and any other kind gives a LazyValue over IndexedFunction(6, source).
 */
package unnamed;

public final class ValueFactory implements ValueSupplier {
   public final int kind;
   public final DependencyProvider source;

   public ValueFactory(DependencyProvider source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0: {
         PopupSessionController controller = new PopupSessionController();
         this.source.component().inject(controller);
         return controller;
      }
      default:
         return new LazyValue(new IndexedFunction(6, this.source));
      }
   }
}
