/*
 * Handles a selection toggle for one item. The Boolean argument adds the item's id to, or removes
 * it from, the Set held in a MutableState, and the state's value is replaced by the resulting set.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class StateSetUpdater implements UnaryFunction {
   public final int mode;
   public final CompanionEntity $item;
   public final MutableState $availableModels$delegate;

   public StateSetUpdater(CompanionEntity item, MutableState state, int mode) {
      this.mode = mode;
      this.$item = item;
      this.$availableModels$delegate = state;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = VoidResult.INSTANCE;
      MutableState state = this.$availableModels$delegate;
      long id = this.$item.id;
      // value must be a non-null Boolean, because unboxing null throws NullPointerException.
      boolean selected = (Boolean) value;
      // Modes 0, 1 and 3 and any other value behave the same; only mode 2 limits the size of the
      // set.
      switch (this.mode) {
         case 0:
            state.setValue(selected ? SetExtensions.plusElement((Set) state.getValue(), Long.valueOf(id))
                  : SetExtensions.minusElement((Set) state.getValue(), Long.valueOf(id)));
            return unit;
         case 1:
            state.setValue(selected ? SetExtensions.plusElement((Set) state.getValue(), Long.valueOf(id))
                  : SetExtensions.minusElement((Set) state.getValue(), Long.valueOf(id)));
            return unit;
         // Example: with five ids selected, a sixth is added, but with six selected the same set
         // is stored again. Deselecting always removes the id.
         case 2:
            // adding is ignored once six entries are selected
            state.setValue(!selected ? SetExtensions.minusElement((Set) state.getValue(), Long.valueOf(id))
                  : ((Set) state.getValue()).size() < 6 ? SetExtensions.plusElement((Set) state.getValue(), Long.valueOf(id))
                  : (Set) state.getValue());
            return unit;
         case 3:
            state.setValue(selected ? SetExtensions.plusElement((Set) state.getValue(), Long.valueOf(id))
                  : SetExtensions.minusElement((Set) state.getValue(), Long.valueOf(id)));
            return unit;
         default:
            state.setValue(selected ? SetExtensions.plusElement((Set) state.getValue(), Long.valueOf(id))
                  : SetExtensions.minusElement((Set) state.getValue(), Long.valueOf(id)));
            return unit;
      }
   }
}
