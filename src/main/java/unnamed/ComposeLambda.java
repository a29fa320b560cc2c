/*
 * Renders four section cards through the four-argument invoke and runs a set of small callbacks
 * through the three-argument invoke. Each instance serves only one of the two invokes. The first
 * three constructors set label and leave kind at -1, and the (kind, target) constructor does the
 * reverse, nulling every other field. On the four-argument path, each branch casts the stored
 * receiver, state and callbacks back to the types its constructor took. It then merges the change
 * flags and either passes a title, a subtitle and composable lambdas to TextUtils2.sectionCard or
 * skips the group. On the three-argument path, kind picks the branch, and target is cast to that
 * branch's type.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/**
 * One class for four section-header lambdas. The label sets how receiver, state and callbacks are
 * cast, so each constructor must pair with its label. The (kind, target) constructor makes the
 * three-argument lambdas of ComposeLambda.2, moved here.
 */
public final class ComposeLambda implements ComposableLambda2, ComposableLambda {
   /**
    * Branch selector for the four-argument invoke. The first two constructors fix it at 0 and 1,
    * the third stores its argument unchanged, and the (kind, target) constructor sets -1.
    */
   public final int label;
   public final Object receiver;
   public final Object state;
   /**
    * Handed on unchanged to the content lambdas that every branch builds.
    */
   public final ValueSupplier scope;
   public final Object callbacks;
   public final Object target;
   /**
    * Branch selector for the three-argument invoke. It is -1 on instances from the first three
    * constructors, which matches no case there, so that invoke just returns Unit.
    */
   public final int kind;

   /**
    * Label 0. The state in receiver is read for the title. The supplier in state and the services
    * in callbacks are passed to the settings content lambda.
    */
   public ComposeLambda(MutableState receiver, ValueSupplier scope, ValueSupplier state, AppServices callbacks) {
      this.label = 0;
      this.kind = -1;
      this.target = null;
      this.receiver = receiver;
      this.scope = scope;
      this.state = state;
      this.callbacks = callbacks;
   }

   /**
    * Label 1. Note that the first parameter goes into state: it holds the favourites whose item
    * count becomes the subtitle. Receiver and callbacks are handed to the content lambda.
    */
   public ComposeLambda(MutableState state, ValueSupplier scope, MutableState receiver, MutableState callbacks) {
      this.label = 1;
      this.kind = -1;
      this.target = null;
      this.state = state;
      this.scope = scope;
      this.receiver = receiver;
      this.callbacks = callbacks;
   }

   /**
    * The caller chooses the label: 2 selects the letters section, and any value outside 0..2
    * selects the default branch. Receiver is the name used in the title. For label 2, state must
    * be a List; for the default branch, it must be a StateHolder whose value is a List.
    */
   public ComposeLambda(String receiver, Object state, ValueSupplier scope, SuspendFunction1 callbacks, int label) {
      this.label = label;
      this.kind = -1;
      this.target = null;
      this.receiver = receiver;
      this.state = state;
      this.scope = scope;
      this.callbacks = callbacks;
   }

   /**
    * The three-argument lambdas (ComposeLambda.2's): kind picks the branch of the other invoke and fixes what
    * target, p1, p2 and p3 must be.
    */
   public ComposeLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.label = -1;
      this.receiver = null;
      this.state = null;
      this.scope = null;
      this.callbacks = null;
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
            // LambdaSupport.changedFlags first merges the incoming flags with the scope and
            // padding. If neither 0x30 bit is set afterwards, the composer is asked whether
            // padding changed, and 32 is added if it did, 16 if not.
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(padding) ? 32 : 16;
            }
            // The card is built only when shouldExecute agrees, given the low flag bit and whether
            // the 0x91 bits differ from 144. Otherwise skipToGroupEnd is called instead.
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               CompanionEntity companion = (CompanionEntity) companionState.getValue();
               // The fixed default title is replaced only when the companion exists and its name
               // is non-null and not blank. For example, a companion named "  " keeps the default,
               // while a named one gets its name placed between two fixed pieces by
               // LambdaSupport.concat.
               String title = "\u5bf9\u8bdd\u8bb0\u5f55";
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
               // Only the 0x70 bits of the flags are forwarded, OR-ed with a constant. The first
               // lambda gets the scope and padding (variant 1). The second gets the supplier,
               // padding, companion state, services and scope.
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
            // Same flag merge as in branch 0, written as a single expression into a new variable.
            int flags = (changed & 0x30) == 0 ? changed | (composer.changed(padding) ? 32 : 16) : changed;
            if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
               // Subtitle is the favourites' item count run through TextSupport.withSuffix. The
               // state's value is dereferenced without a null check, so it must be set.
               String countText = TextSupport.withSuffix(((FavoritesState) favoritesState.getValue()).items.size(), " \u6761");
               ComposeContentLambda content = new ComposeContentLambda(this.scope, padding, receiverState, callbackState, 6);
               // Unlike the other branches, only one composable lambda is passed, in the slot
               // right after the subtitle, and the trailing constant is 228 instead of 196.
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
               // Subtitle is null when letters is empty, so no count is shown; otherwise it is the
               // letter count with a fixed suffix. The second lambda wraps onAction as
               // CallbackContentLambda variant 0.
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
               // Title is the name followed by a fixed suffix. The subtitle reads itemsState
               // twice, once for the emptiness check and once for the size, and is null for an
               // empty list. The lambdas use ScopedContentLambda variant 12 and
               // CallbackContentLambda variant 1.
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

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Each case casts target to its own type. The rendering cases first null-check p1 with
      // getClass, then call R on the composer with the low flag bit and whether the 17 bits differ
      // from 16. When R returns false, they call U instead of emitting anything.
      switch (this.kind) {
         case 0:
            // Kind 0 forwards the Throwable in p1 to the stored one-argument function and never
            // looks at p2 or p3.
            kotlin.jvm.functions.Function1 lambda = (kotlin.jvm.functions.Function1) this.target;
            Throwable t = (Throwable) p1;
            lambda.invoke(t);
            return Unit.INSTANCE;

         case 2:
            TransferMode mode = (TransferMode) this.target;
            MenuItemState state = (MenuItemState) p1;
            Composer comp = (Composer) p2;
            int f = (Integer) p3;

            state.getClass();
            if (!comp.R(f & 1, (f & 17) != 16)) {
               comp.U();
            } else {
               // The button text depends only on whether the stored mode equals
               // TransferMode.PACKET. Any other mode, including null, gets the second text.
               String btnState = mode == TransferMode.PACKET ? "发红包" : "确认转账";
               ActionButton.text(btnState, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            }
            return Unit.INSTANCE;

         case 4:
            ComposableLambda5 contentLambda = (ComposableLambda5) this.target;
            ComposeReceiver recv = (ComposeReceiver) p1;
            Composer recomp = (Composer) p2;
            int flags2 = (Integer) p3;

            recv.getClass();
            if (!recomp.R(flags2 & 1, (flags2 & 17) != 16)) {
               recomp.U();
            } else {
               // Kind 4 emits a column node. It builds the measure policy and takes the key hash
               // from T, the locals from l() and a modifier materialized from Padding.empty. It
               // calls k with LayoutNode.X when S is set and m0 otherwise. It then sets policy,
               // locals, key hash and modifier in that order, runs the stored content with
               // ColumnScope.a, and ends with p(true).
               MeasurePolicyRef style = ColumnLayouts.columnMeasurePolicy(new CardStyle(10.0F, true, new ColorTransferFunction(3)), DisplayHelper.start, recomp, 6);
               int hashCode = Long.hashCode(recomp.T);
               LocalMapRef density = recomp.l();
               androidx.compose.ui.Modifier modifier = UiComposables.modifierMaterializerOf(recomp, Padding.empty);
               ComposeNode2.companion.getClass();
               recomp.d0();
               if (recomp.S) {
                  recomp.k(LayoutNode.X);
               } else {
                  recomp.m0();
               }
               ComposerSetter.set(DisplayHelper.setMeasurePolicy, recomp, style);
               ComposerSetter.set(DisplayHelper.setLocals, recomp, density);
               ComposerSetter.set(DisplayHelper.setKeyHash, recomp, hashCode);
               ComposerSetter.updateKeyHash(recomp);
               ComposerSetter.set(DisplayHelper.setModifier, recomp, modifier);
               contentLambda.invoke(ColumnScope.a, recomp, 6);
               recomp.p(true);
            }
            return Unit.INSTANCE;

         case 5:
            String s7 = (String) this.target;
            ChatHeader head = (ChatHeader) p1;
            Composer cp = (Composer) p2;
            int flags7 = (Integer) p3;

            head.getClass();
            if (!cp.R(flags7 & 1, (flags7 & 17) != 16)) {
               cp.U();
            } else {
               // Kind 5 shows a hint text with the stored string inserted between two fixed
               // pieces.
               String msg = "还没有记下什么。聊着聊着，" + s7 + " 会自己记；你也可以点右上角自己加一条。";
               CursorColumns.hintText(msg, cp, 0);
            }
            return Unit.INSTANCE;

         case 6:
            CompanionEntity companion = (CompanionEntity) this.target;
            MenuItemState fieldState = (MenuItemState) p1;
            Composer slot = (Composer) p2;
            int flags6 = (Integer) p3;

            fieldState.getClass();
            if (!slot.R(flags6 & 1, (flags6 & 17) != 16)) {
               slot.U();
            } else {
               // A blank name falls back to TextUtils2.prefixed applied to the companion's id and
               // "TA "; a non-blank name is shown as is.
               String label = StringUtils.isBlank(companion.name) ? TextUtils2.prefixed(companion.id, "TA ") : companion.name;
               ActionButton.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, slot, 0, 0, 262142);
            }
            return Unit.INSTANCE;

         case 7:
            SongPlayerInfo info = (SongPlayerInfo) this.target;
            MenuItemState mstate = (MenuItemState) p1;
            Composer mc = (Composer) p2;
            int flags5 = (Integer) p3;

            mstate.getClass();
            if (!mc.R(flags5 & 1, (flags5 & 17) != 16)) {
               mc.U();
            } else {
               // Kind 7 uses the stored info's name as the button text.
               ActionButton.text(info.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mc, 0, 0, 262142);
            }
            return Unit.INSTANCE;

         case 11:
            Releasable stage = (Releasable) this.target;
            Throwable t3 = (Throwable) p1;
            Unit u = (Unit) p2;
            CoroutineContext ctx = (CoroutineContext) p3;
            // Kind 11 releases the stored stage, whatever the throwable, value and context
            // arguments hold.
            stage.release();
            return Unit.INSTANCE;

         // Kinds 1 (a menu item title over the listed ChatMentionContent's bodyStyle) and 3, 8, 9, 10, 12 and the
         // default (library copies: a text field's setSelection, a mutex's onCancellation, a route argument, the
         // magnifier, a slider thumb) were made by no file (README "Still listed").
         default:
            return Unit.INSTANCE;
      }
   }
}
