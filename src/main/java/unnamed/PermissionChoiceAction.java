/*
 * A Function3 whose kind selects between two unrelated callbacks that share one onChoice function.
 * Kind 0 is a composable body taking a scope, a Composer and changed bits; it draws three choice
 * buttons, each wired to a remembered PermissionLambda over onChoice. Every other kind treats its
 * arguments as two pointer changes and an offset, and reports the current pointer position to
 * onChoice.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PermissionChoiceAction implements Function3 {
   public final int kind;
   /**
    * Receives the result: the remembered lambdas of kind 0 wrap it, and the pointer branch calls
    * it directly with an OffsetValue.
    */
   public final Function1 onChoice;


   public PermissionChoiceAction(Function1 onChoice, int kind) {
      this.kind = kind;
      this.onChoice = onChoice;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.kind) {
         case 0:
         {
            Scope scope = (Scope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // Checks mask 17 against 16 instead of 3 against 2. For example, changed 16 passes (0,
            // false) and the buttons are skipped, while changed 17 passes (1, true).
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Function1 onChoice = this.onChoice;
               // Each button reads its own slot in a fixed order: allow, always, deny. A lambda is
               // rebuilt only when onChoice changed or the slot is empty, and the order must stay
               // the same on every pass so that each button gets its own slot back.
               boolean allowChanged = composer.changed(onChoice);
               Object allowSlot = composer.nextSlot();
               Object empty = ComposerKt.EMPTY;
               Object allowAction = allowSlot;
               if (allowChanged || allowSlot == empty) {
                  // PermissionLambda kinds 2, 3 and 4 belong to the three buttons in the order
                  // they are drawn.
                  PermissionLambda allowLambda = new PermissionLambda(onChoice, 2);
                  composer.updateRemembered(allowLambda);
                  allowAction = allowLambda;
               }

               DialogComposables.choiceButton("允许", true, true, (Function0)allowAction, composer, 438);
               boolean alwaysChanged = composer.changed(onChoice);
               Object alwaysAction = composer.nextSlot();
               if (alwaysChanged || alwaysAction == empty) {
                  PermissionLambda alwaysLambda = new PermissionLambda(onChoice, 3);
                  composer.updateRemembered(alwaysLambda);
                  alwaysAction = alwaysLambda;
               }

               DialogComposables.choiceButton("以后都允许", false, true, (Function0)alwaysAction, composer, 438);
               boolean denyChanged = composer.changed(onChoice);
               Object denyAction = composer.nextSlot();
               if (denyChanged || denyAction == empty) {
                  PermissionLambda denyLambda = new PermissionLambda(onChoice, 4);
                  composer.updateRemembered(denyLambda);
                  denyAction = denyLambda;
               }

               DialogComposables.choiceButton("不允许", false, true, (Function0)denyAction, composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default:
         {
            PointerChange previous = (PointerChange)first;
            PointerChange current = (PointerChange)second;
            OffsetValue offset = (OffsetValue)third;
            // Only current's position is used, and a new OffsetValue is built from it on each
            // call.
            long position = current.getPosition();
            Function1 onChoice = this.onChoice;
            OffsetValue newOffset = new OffsetValue(position);
            onChoice.invoke(newOffset);
            return Unit.INSTANCE;
         }
      }
   }
}
