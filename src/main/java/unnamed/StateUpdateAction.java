package unnamed;

import kotlin.Unit;

/**
 * Closes the visible state, then passes $value to $onSelected. Mode 0 closes through setExpanded
 * with false, and other modes set the state to null.
 */
public final class StateUpdateAction implements ValueSupplier, nd1, SuspendFunction1, kotlin.jvm.internal.FunctionBase {
   public final int mode;
   public final kotlin.jvm.functions.Function1 $onSelected;
   public final String $value;
   public final up2 $visible$delegate;
   /** The state that the one-argument form (the send form's amount, 26, and its 我也参与 box, 25) sets. */
   public final MutableState $state;

   public StateUpdateAction(kotlin.jvm.functions.Function1 onSelected, String value, up2 visible, int mode) {
      this.mode = mode;
      this.$onSelected = onSelected;
      this.$value = value;
      this.$visible$delegate = visible;
      this.$state = null;
   }

   /** The one-argument form: what it is given becomes the state's value (a field's text, a box's check). */
   public StateUpdateAction(MutableState state, int mode) {
      this.mode = mode;
      this.$onSelected = null;
      this.$value = null;
      this.$visible$delegate = null;
      this.$state = state;
   }

   /** Kotlin's cast to a function type reads this: one argument for the one-argument form, none for the other. */
   @Override
   public int getArity() {
      return this.$state != null ? 1 : 0;
   }

   @Override
   public final Object invoke(Object value) {
      this.$state.setValue(value);
      return VoidResult.INSTANCE;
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
