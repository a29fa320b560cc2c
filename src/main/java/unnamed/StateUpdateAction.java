package unnamed;

import kotlin.Unit;

/**
 * Closes the visible state, then passes $value to $onSelected. Mode 0 closes through setExpanded
 * with false, and other modes set the state to null.
 */
public final class StateUpdateAction implements ValueSupplier, nd1 {
   public final int mode;
   public final kotlin.jvm.functions.Function1 $onSelected;
   public final String $value;
   public final up2 $visible$delegate;

   public StateUpdateAction(kotlin.jvm.functions.Function1 onSelected, String value, up2 visible, int mode) {
      this.mode = mode;
      this.$onSelected = onSelected;
      this.$value = value;
      this.$visible$delegate = visible;
   }

   @Override
   public final Object invoke() {
      Unit unit = VoidResult.INSTANCE;
      if (this.mode != 0) {
         this.$visible$delegate.setValue(null);
         this.$onSelected.invoke(this.$value);
         return unit;
      } else {
         ChatMentionContent.setExpanded(this.$visible$delegate, false);
         this.$onSelected.invoke(this.$value);
         return unit;
      }
   }
}
