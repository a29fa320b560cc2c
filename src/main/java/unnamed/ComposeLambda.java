package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * One class for four section-header lambdas. The label sets how receiver, state and callbacks are
 * cast, so each constructor must pair with its label.
 */
public final class ComposeLambda implements ComposableLambda2 {
   public final int label;
   public final Object receiver;
   public final Object state;
   public final ValueSupplier scope;
   public final Object callbacks;

   /**
    * Always uses label 0.
    */
   public ComposeLambda(MutableState receiver, ValueSupplier scope, ValueSupplier state, AppServices callbacks) {
      this.label = 0;
      this.receiver = receiver;
      this.scope = scope;
      this.state = state;
      this.callbacks = callbacks;
   }

   /**
    * Always uses label 1. The arguments are stored in a different field order from the first
    * constructor.
    */
   public ComposeLambda(MutableState state, ValueSupplier scope, MutableState receiver, MutableState callbacks) {
      this.label = 1;
      this.state = state;
      this.scope = scope;
      this.receiver = receiver;
      this.callbacks = callbacks;
   }

   /**
    * The label comes from the caller. 2 selects the letters case, and any other value selects the
    * default case.
    */
   public ComposeLambda(String receiver, Object state, ValueSupplier scope, SuspendFunction1 callbacks, int label) {
      this.label = label;
      this.receiver = receiver;
      this.state = state;
      this.scope = scope;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      // label selects which section header this lambda renders
      switch (this.label) {
         case 0: {
            StateHolder companionState = (MutableState) this.receiver;
            ValueSupplier stateSupplier = (ValueSupplier) this.state;
            AppServices services = (AppServices) this.callbacks;
            Composer2 itemScope = (Composer2) scopeArg;
            ChatPermission padding = (ChatPermission) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = LambdaSupport.changedFlags((Integer) changedArg, itemScope, padding);
            // When bits 0x30 of changed are clear, they are filled from whether padding changed:
            // 32 if it did, 16 if not.
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            // Runs the body only when shouldExecute allows it. Otherwise the group is skipped so
            // the composer stays in step.
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               CompanionEntity companion = (CompanionEntity) companionState.getValue();
               String title = "\u5bf9\u8bdd\u8bb0\u5f55";
               // The default title stays in place when there is no companion or the name is null
               // or blank.
               if (companion != null) {
                  String name = companion.name;
                  if (name != null) {
                     String shownName = null;
                     if (!StringUtils.isBlank(name)) {
                        shownName = name;
                     }
                     if (shownName != null) {
                        title = LambdaSupport.concat("\u548c", shownName, "\u7684\u5bf9\u8bdd");
                     }
                  }
               }
               // The flags passed on keep only the padding bits (0x70) of changed, combined with
               // fixed bits.
               TextUtils2.sectionCard(title, padding, null,
                     "\u957f\u6309\u53ef\u91cd\u547d\u540d\u3001\u7f6e\u9876\u548c\u6392\u5e8f",
                     ComposeUtils.composableLambda(1343866497, new ScopedContentLambda(this.scope, padding, 1), composer),
                     ComposeUtils.composableLambda(669799712,
                           new SettingsPageContent(stateSupplier, padding, companionState, services, this.scope, 8), composer),
                     null, null, composer, changed & 0x70 | 0x36c00, 196);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            StateHolder favoritesState = (StateHolder) this.state;
            MutableState receiverState = (MutableState) this.receiver;
            MutableState callbackState = (MutableState) this.callbacks;
            Composer2 itemScope = (Composer2) scopeArg;
            ChatPermission padding = (ChatPermission) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = LambdaSupport.changedFlags((Integer) changedArg, itemScope, padding);
            // Same padding-flag step as the other cases, written as one expression.
            int flags = (changed & 0x30) == 0 ? changed | (composer.changed(padding) ? 32 : 16) : changed;
            if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
               // The count comes from the favorites item list and is read on each run.
               String countText = TextSupport.withSuffix(((FavoritesState) favoritesState.getValue()).items.size(), " \u6761");
               ComposeContentLambda content = new ComposeContentLambda(this.scope, padding, receiverState, callbackState, 6);
               TextUtils2.sectionCard("\u6536\u85cf", padding, null, countText,
                     ComposeUtils.composableLambda(-1323853315, content, composer), null, null, null, composer,
                     flags & 0x70 | 0x6006, 228);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            String name = (String) this.receiver;
            List letters = (List) this.state;
            SuspendFunction1 onAction = (SuspendFunction1) this.callbacks;
            Composer2 itemScope = (Composer2) scopeArg;
            ChatPermission padding = (ChatPermission) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = LambdaSupport.changedFlags((Integer) changedArg, itemScope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               // When the letters list is empty, the subtitle is null.
               TextUtils2.sectionCard(LambdaSupport.concat("\u548c", name, "\u7684\u4fe1"), padding, null,
                     !letters.isEmpty()
                     ? TextSupport.withSuffix(letters.size(), " \u5c01 \u00b7 \u957f\u6309\u53ef\u4ee5\u5220\u9664") : null,
                     ComposeUtils.composableLambda(89187203, new ScopedContentLambda(this.scope, padding, 9), composer),
                     ComposeUtils.composableLambda(352884228, new CallbackContentLambda(onAction, padding, 0), composer),
                     null, null, composer, changed & 0x70 | 0x36000, 196);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            String name = (String) this.receiver;
            StateHolder itemsState = (StateHolder) this.state;
            SuspendFunction1 onAction = (SuspendFunction1) this.callbacks;
            Composer2 itemScope = (Composer2) scopeArg;
            ChatPermission padding = (ChatPermission) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = LambdaSupport.changedFlags((Integer) changedArg, itemScope, padding);
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               // Reads itemsState twice, once for the empty check and once for the size. When the
               // list is empty, the subtitle is null.
               TextUtils2.sectionCard(name.concat("\u8bb0\u7740\u7684"), padding, null,
                     !((List) itemsState.getValue()).isEmpty()
                     ? TextSupport.withSuffix(((List) itemsState.getValue()).size(), " \u4ef6 \u00b7 \u70b9\u5f00\u80fd\u6539") : null,
                     ComposeUtils.composableLambda(-656847697, new ScopedContentLambda(this.scope, padding, 12), composer),
                     ComposeUtils.composableLambda(-1408396850, new CallbackContentLambda(onAction, padding, 1), composer),
                     null, null, composer, changed & 0x70 | 0x36000, 196);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
