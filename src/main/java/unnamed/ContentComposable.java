/*
 * Wraps a child composable so that invoking it with a Composer and changed bits emits one layout
 * node around that child. kind, fixed at construction, picks the modifier and the alignment of the
 * measure policy. Every branch then follows the same order: read the composition hash and local
 * scope, materialize the modifier, open a node group, set measure policy, locals, hash key and
 * modifier, run content inside, and close the group. When the body is skipped, no node is touched
 * and content does not run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
   /**
    * Selects the branch of invoke; values 0 to 5 have their own cases, and any other value,
    * negative included, uses the labeled container layout.
    */
   public final int kind;
   /**
    * The child composable drawn inside the node, always called with changed 0.
    */
   public final Function2 content;

   public ContentComposable(int kind, Function2 content) {
      this.kind = kind;
      this.content = content;
   }

   // Each kind lays out the content inside a box with a different modifier and alignment
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Runs the body unless shouldExecute returns false. For example, changed 3 passes (1,
            // true) and changed 2 passes (0, false); on false, skipToGroupEnd runs instead, and
            // content is not invoked on that pass.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {

               // The shaped default padding comes first, and then appends the top alignment after
               // it, so the shape sits earlier in the modifier chain.
               Modifier2 shaped = PaddingUtils.applyShape(Padding.defaultInstance, ShapeRenderer.DEFAULT);

               Modifier2 modifier = shaped.then(new AlignmentModifier(DisplayHelper.VERTICAL_TOP));
               // Top-start alignment; every case except the default one passes false here.
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, false);
               // The hash and local scope are read before startGroup opens the node, and they are
               // written onto the node further down.
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               // The modifier is materialized against the composer before the node opens, but it
               // is stored on the node last, after measure policy, locals and key.
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               // On first composition a new node is created through SET_BUILDER; on recomposition
               // useNode reuses the node already in place, so its state is kept.
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               // Measure policy and locals are set on every pass, whether the node is new or
               // reused.
               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               // The hash key is written only when inserting or when the stored slot differs from
               // the current hash. For example, recomposing at the same position with 42 already
               // stored and a current hash of 42 skips ensureKey.
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               // content runs inside the open group, so whatever it emits becomes a child of this
               // node.
               this.content.invoke(composer, 0);
               // Closes the group and node opened above; it pairs with startGroup and with
               // startNode or useNode on both paths.
               composer.endGroup(true);
            } else {
               // Skipping leaves the previous node and its children as they were.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Weight 1.0, shaped with ShapeRenderer.WEIGHTED instead of default padding;
               // alignment, policy and node steps are the same as in case 0.
               WeightSpec weight = new WeightSpec(1.0F, false);
               Modifier2 shaped = PaddingUtils.applyShape(weight, ShapeRenderer.WEIGHTED);
               Modifier2 modifier = shaped.then(new AlignmentModifier(DisplayHelper.VERTICAL_TOP));
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, false);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The modifier comes from MenuItemState.create, with no shape or extra alignment
               // added.
               Modifier2 modifier = MenuItemState.create();
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, false);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The only case aligned center-start, and it uses Padding.defaultInstance directly,
               // with no shape or alignment modifier.
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_CENTER_START, false);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, Padding.defaultInstance);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 4:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Uses PaddingUtils.SMALL through Colors.withPadding; case 5 differs only in using
               // PaddingUtils.LARGE.
               Modifier2 modifier = Colors.withPadding(PaddingUtils.SMALL, 0.0F, 2);
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, false);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 5:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Same as case 4 but with the larger padding constant.
               Modifier2 modifier = Colors.withPadding(PaddingUtils.LARGE, 0.0F, 2);
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, false);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The default modifier carries the label "Container", and this is the only case
               // that requests the measure policy with true instead of false.
               Modifier2 modifier = ColorUtils.withLabel(Padding.defaultInstance, "Container");
               MeasurePolicy measurePolicy = ButtonRenderer.rememberPolicy(DisplayHelper.ALIGN_TOP_START, true);
               int hash = PaddingUtils.currentHash(composer);
               ComposeNode locals = composer.currentScope();
               Modifier2 materialized = UiComposables.applyModifierScoped(composer, modifier);
               composer.startGroup();
               if (composer.inserting) {
                  composer.startNode(LayoutNode.SET_BUILDER);
               } else {
                  composer.useNode();
               }

               ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposerSetter.set(DisplayHelper.SET_DENSITY, composer, locals);
               ComposeKey hashKey = DisplayHelper.HASH_KEY;
               if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hash)) {
                  ChangedBits.ensureKey(hash, composer, hash, hashKey);
               }

               ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer, materialized);
               this.content.invoke(composer, 0);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
