/*
 * Runs a batch of operations on a RenderPass. Kind 0 treats every list element as a DrawOp, and
 * any other kind treats it as a PaintOp. Each call sets the pass's isBatching flag, runs the
 * primary list and then the secondary list with the same flag, clears isBatching, and reads the
 * invalidation state before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ChildrenInvoker implements SuspendFunction1 {

   public final int kind;
   public final ValueState invalidation;
   public final ArrayList primary;
   public final List secondary;
   public final boolean flag;

   public ChildrenInvoker(ValueState invalidation, ArrayList primary, List secondary, boolean flag, int kind) {
      this.kind = kind;
      this.invalidation = invalidation;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      boolean flag = this.flag;
      List secondary = this.secondary;
      ArrayList primary = this.primary;
      StateHolder invalidation = this.invalidation;
      Unit unit = UnitResult.INSTANCE;
      RenderPass pass = (RenderPass)arg;
      switch(kind) {
      case 0: {
         // isBatching stays true across both lists, primary first, so every op in this call runs
         // inside one batch.
         pass.isBatching = true;
         int size = primary.size();
         for(int index = 0; index < size; index++) {
            ((DrawOp)primary.get(index)).draw(pass, flag);
         }

         int secondarySize = secondary.size();
         for(int index = 0; index < secondarySize; index++) {
            ((DrawOp)secondary.get(index)).draw(pass, flag);
         }

         pass.isBatching = false;
         // The state's value is only read here; the result is discarded.
         invalidation.getValue();
         return unit;
      }
      default: {
         pass.isBatching = true;
         int size = primary.size();
         for(int index = 0; index < size; index++) {
            ((PaintOp)primary.get(index)).paint(pass, flag);
         }

         int secondarySize = secondary.size();
         for(int index = 0; index < secondarySize; index++) {
            ((PaintOp)secondary.get(index)).paint(pass, flag);
         }

         pass.isBatching = false;
         invalidation.getValue();
         return unit;
      }
      }
   }
}
