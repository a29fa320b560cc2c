/*
 * A two-argument recomposition lambda that keeps the captured arguments of a ReactionPicker call.
 * When the runtime invokes it with a composer, it calls ReactionPicker again with those arguments
 * and adjusted change flags.
 */
package unnamed;

import kotlin.Unit;

public final class PairedTaskRunner extends AbstractLambda implements BinaryFunction {
   public final ThemeRef theme;
   public final Modifier2 modifier;
   public final Animation animation;
   public final SuspendFunction1 onSelect;
   public final ComposableLambda5 content;
   public final int changed;

   public PairedTaskRunner(ThemeRef theme, Modifier2 modifier, Animation animation, SuspendFunction1 onSelect, ComposableLambda5 content, int changed) {
      super(2);
      this.theme = theme;
      this.modifier = modifier;
      this.animation = animation;
      this.onSelect = onSelect;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object apply(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // ORs 1 into the captured flags before ComposeFactory.updateChangedFlags derives the flags
      // for the new call.
      int flags = ComposeFactory.updateChangedFlags(this.changed | 1);
      Coroutines.ReactionPicker(this.theme, this.modifier, this.animation, this.onSelect, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
