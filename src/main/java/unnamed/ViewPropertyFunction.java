/*
 * Packs many unrelated two-argument functions into one class. The caseId fixed at construction
 * selects which branch apply runs on every call. Cases 0 to 6 copy a value onto the View held by a
 * layout node. Cases 7, 8, 15 and 16 call a render routine with fresh changed flags. Cases 9 to 14
 * combine Long or Integer pairs, 17 and 18 build comma-separated text, and the rest draw a fixed
 * label or skip their group. Arguments are cast without checks, so a caller passing the wrong
 * types for the chosen case gets a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.coroutines.CoroutineContext;

public final class ViewPropertyFunction implements BinaryFunction {
   /**
    * Fixed for the object's lifetime. Any value above 28, or any negative value, falls to the
    * default branch.
    */
   public final int caseId;


   public ViewPropertyFunction(int id) {
      this.caseId = id;
   }

   // Each caseId selects one two-argument function.
   @Override
   public final Object apply(Object first, Object second) {
      int id = this.caseId;
      // Stays null unless a branch assigns it. It is returned by the unmatched-direction path and
      // by case 13 when nothing remains.
      Object emptyResult = null;
      // 0 is the value View uses for left-to-right layout.
      byte ltrDirection = 0;
      Unit unit = Unit.INSTANCE;
      switch(id) {
      case 0:
         // Cases 0 to 5 share one shape: fetch the View behind the node through
         // Nullable.requireView, set one property on it, and return Unit.
         LayoutNode updateNode = (LayoutNode)first;
         Function1 updateBlock = (Function1)second;
         Nullable.requireView(updateNode).setUpdateBlock(updateBlock);
         return unit;
      case 1:
         LayoutNode releaseNode = (LayoutNode)first;
         Function1 releaseBlock = (Function1)second;
         Nullable.requireView(releaseNode).setReleaseBlock(releaseBlock);
         return unit;
      case 2:
         LayoutNode modifierNode = (LayoutNode)first;
         Modifier modifier = (Modifier)second;
         Nullable.requireView(modifierNode).setModifier(modifier);
         return unit;
      case 3:
         LayoutNode densityNode = (LayoutNode)first;
         Density density = (Density)second;
         Nullable.requireView(densityNode).setDensity(density);
         return unit;
      case 4:
         LayoutNode lifecycleNode = (LayoutNode)first;
         LifecycleOwner lifecycleOwner = (LifecycleOwner)second;
         Nullable.requireView(lifecycleNode).setLifecycleOwner(lifecycleOwner);
         return unit;
      case 5:
         LayoutNode registryNode = (LayoutNode)first;
         SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner)second;
         Nullable.requireView(registryNode).setSavedStateRegistryOwner(registryOwner);
         return unit;
      case 6:
         LayoutNode directionNode = (LayoutNode)first;
         LayoutDirection direction = (LayoutDirection)second;
         View view = Nullable.requireView(directionNode);
         // Ordinal 0 maps to layout direction 0 and ordinal 1 maps to 1. Any other ordinal
         // triggers noWhenBranchMatched and returns null without touching the view.
         int ordinal = direction.ordinal();
         byte layoutDirection;
         if(ordinal == 0) {
            layoutDirection = ltrDirection;
         } else {
            if(ordinal != 1) {
               ColorTransferFunction.noWhenBranchMatched();
               return emptyResult;
            }

            layoutDirection = 1;
         }

         view.setLayoutDirection(layoutDirection);
         return unit;
      case 7:
         Composer bubbleComposer = (Composer)first;
         ((Integer)second).intValue();
         int bubbleFlags = ComposeFactory.updateChangedFlags(1);
         SpeechStatus.SpeechStatusBubble(bubbleFlags, bubbleComposer);
         return unit;
      case 8:
         Composer otherBubbleComposer = (Composer)first;
         ((Integer)second).intValue();
         int otherBubbleFlags = ComposeFactory.updateChangedFlags(1);
         SpeechStatus.SpeechStatusBubble(otherBubbleFlags, otherBubbleComposer);
         return unit;
      case 9:
         // Adds the two values. Long addition wraps on overflow instead of failing, so 3 and 4
         // give 7, but Long.MAX_VALUE and 1 give Long.MIN_VALUE.
         Long sumFirst = (Long)first;
         Long sumSecond = (Long)second;
         long sumFirstValue = sumFirst.longValue();
         long sumSecondValue = sumSecond.longValue();
         return Long.valueOf(sumSecondValue + sumFirstValue);
      case 10:
         // Keeps the larger value. Cases 12 and 14 repeat this exact computation.
         Long maxFirst = (Long)first;
         Long maxSecond = (Long)second;
         long maxFirstValue = maxFirst.longValue();
         long maxSecondValue = maxSecond.longValue();
         return Long.valueOf(Math.max(maxFirstValue, maxSecondValue));
      case 11:
         // Integer version of the sum; it also wraps silently on overflow.
         Integer intSumFirst = (Integer)first;
         Integer intSumSecond = (Integer)second;
         int intSumFirstValue = intSumFirst.intValue();
         int intSumSecondValue = intSumSecond.intValue();
         return Integer.valueOf(intSumSecondValue + intSumFirstValue);
      case 12:
         Long otherMaxFirst = (Long)first;
         Long otherMaxSecond = (Long)second;
         long otherMaxFirstValue = otherMaxFirst.longValue();
         long otherMaxSecondValue = otherMaxSecond.longValue();
         return Long.valueOf(Math.max(otherMaxFirstValue, otherMaxSecondValue));
      case 13:
         // Decrements a count tied to a key. A count of 3 returns 2, while a count of 1, 0 or null
         // returns null. The key is only unboxed, so a null key throws.
         Long key = (Long)first;
         Integer count = (Integer)second;
         key.longValue();
         if(count != null && count.intValue() > 1) {
            emptyResult = Integer.valueOf(count.intValue() - 1);
         }

         return emptyResult;
      case 14:
         Long lastMaxFirst = (Long)first;
         Long lastMaxSecond = (Long)second;
         long lastMaxFirstValue = lastMaxFirst.longValue();
         long lastMaxSecondValue = lastMaxSecond.longValue();
         return Long.valueOf(Math.max(lastMaxFirstValue, lastMaxSecondValue));
      case 15:
         Composer typingComposer = (Composer)first;
         ((Integer)second).intValue();
         int typingFlags = ComposeFactory.updateChangedFlags(1);
         TypingIndicator.renderTypingIndicator(typingFlags, typingComposer);
         return unit;
      case 16:
         Composer providerComposer = (Composer)first;
         ((Integer)second).intValue();
         int providerFlags = ComposeFactory.updateChangedFlags(1);
         AppNavHost.ContextProviderSection(providerFlags, providerComposer);
         return unit;
      case 17:
         // Folds context elements into one string. Starting from "", element A gives "A", and then
         // element B gives "A, B", so no separator ever leads the text.
         String accumulator = (String)first;
         CoroutineContext.Element element = (CoroutineContext.Element)second;
         String joined;
         if(accumulator.length() == 0) {
            joined = element.toString();
         } else {
            joined = (new StringBuilder(accumulator)).append(", ").append(element).toString();
         }

         return joined;
      case 18:
         StringBuilder builder = (StringBuilder)first;
         BooleanConverter item = (BooleanConverter)second;
         // A separator is added only when the builder already holds more than one character.
         // Starting from "[", item a gives "[a", and item b then gives "[a, b".
         if(builder.length() > 1) {
            builder.append(", ");
         }

         return builder.append(item);
      case 19:
         Composer emptyComposer = (Composer)first;
         int emptyFlags = ((Integer)second).intValue();
         boolean emptyChanged;
         // Marks the call as changed unless the low two flag bits equal exactly 2. For example,
         // flags 2 give false and flags 3 give true. Bit 0 is then passed on separately.
         if((emptyFlags & 3) != 2) {
            emptyChanged = true;
         } else {
            emptyChanged = false;
         }

         emptyFlags &= 1;
         // Cases 19 and 20 emit no content of their own. They only skip the group when the
         // composer reports that the call need not run.
         if(!emptyComposer.shouldExecute(emptyFlags, emptyChanged)) {
            emptyComposer.skipToGroupEnd();
         }

         return unit;
      case 20:
         Composer otherEmptyComposer = (Composer)first;
         int otherEmptyFlags = ((Integer)second).intValue();
         boolean otherEmptyChanged;
         if((otherEmptyFlags & 3) != 2) {
            otherEmptyChanged = true;
         } else {
            otherEmptyChanged = false;
         }

         otherEmptyFlags &= 1;
         if(!otherEmptyComposer.shouldExecute(otherEmptyFlags, otherEmptyChanged)) {
            otherEmptyComposer.skipToGroupEnd();
         }

         return unit;
      case 21:
         // Cases 21 to 28 and the default use this same flag check. When the composer says to run,
         // they render one fixed text label; otherwise they skip to the end of the group.
         Composer apiKeyComposer = (Composer)first;
         int apiKeyFlags = ((Integer)second).intValue();
         boolean apiKeyChanged;
         if((apiKeyFlags & 3) != 2) {
            apiKeyChanged = true;
         } else {
            apiKeyChanged = false;
         }

         apiKeyFlags &= 1;
         if(apiKeyComposer.shouldExecute(apiKeyFlags, apiKeyChanged)) {
            // Apart from the label and the composer, every argument is the same constant in each
            // of these calls.
            ActionButton.Text("API Key", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, apiKeyComposer, 6, 0, 262142);
         } else {
            apiKeyComposer.skipToGroupEnd();
         }

         return unit;
      case 22:
         Composer importComposer = (Composer)first;
         int importFlags = ((Integer)second).intValue();
         boolean importChanged;
         if((importFlags & 3) != 2) {
            importChanged = true;
         } else {
            importChanged = false;
         }

         importFlags &= 1;
         if(importComposer.shouldExecute(importFlags, importChanged)) {
            ActionButton.Text("导入成一个新的 TA", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, importComposer, 6, 0, 262142);
         } else {
            importComposer.skipToGroupEnd();
         }

         return unit;
      case 23:
         Composer nameComposer = (Composer)first;
         int nameFlags = ((Integer)second).intValue();
         boolean nameChanged;
         if((nameFlags & 3) != 2) {
            nameChanged = true;
         } else {
            nameChanged = false;
         }

         nameFlags &= 1;
         if(nameComposer.shouldExecute(nameFlags, nameChanged)) {
            ActionButton.Text("TA 的名字", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameComposer, 6, 0, 262142);
         } else {
            nameComposer.skipToGroupEnd();
         }

         return unit;
      case 24:
         Composer replaceComposer = (Composer)first;
         int replaceFlags = ((Integer)second).intValue();
         boolean replaceChanged;
         if((replaceFlags & 3) != 2) {
            replaceChanged = true;
         } else {
            replaceChanged = false;
         }

         replaceFlags &= 1;
         if(replaceComposer.shouldExecute(replaceFlags, replaceChanged)) {
            ActionButton.Text("用这份备份替换现在的内容？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, replaceComposer, 6, 0, 262142);
         } else {
            replaceComposer.skipToGroupEnd();
         }

         return unit;
      case 25:
         Composer replaceNoticeComposer = (Composer)first;
         int replaceNoticeFlags = ((Integer)second).intValue();
         boolean replaceNoticeChanged;
         if((replaceNoticeFlags & 3) != 2) {
            replaceNoticeChanged = true;
         } else {
            replaceNoticeChanged = false;
         }

         replaceNoticeFlags &= 1;
         if(replaceNoticeComposer.shouldExecute(replaceNoticeFlags, replaceNoticeChanged)) {
            ActionButton.Text("现在的内容和配置会被备份替换；新版备份也会替换全部已存 Key 和 MCP 连接，旧备份会保留当前 Key。恢复前自动保存完整备份，恢复后可以撤销。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, replaceNoticeComposer, 6, 0, 262142);
         } else {
            replaceNoticeComposer.skipToGroupEnd();
         }

         return unit;
      case 26:
         Composer undoComposer = (Composer)first;
         int undoFlags = ((Integer)second).intValue();
         boolean undoChanged;
         if((undoFlags & 3) != 2) {
            undoChanged = true;
         } else {
            undoChanged = false;
         }

         undoFlags &= 1;
         if(undoComposer.shouldExecute(undoFlags, undoChanged)) {
            ActionButton.Text("撤销上次恢复？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, undoComposer, 6, 0, 262142);
         } else {
            undoComposer.skipToGroupEnd();
         }

         return unit;
      case 27:
         Composer undoNoticeComposer = (Composer)first;
         int undoNoticeFlags = ((Integer)second).intValue();
         boolean undoNoticeChanged;
         if((undoNoticeFlags & 3) != 2) {
            undoNoticeChanged = true;
         } else {
            undoNoticeChanged = false;
         }

         undoNoticeFlags &= 1;
         if(undoNoticeComposer.shouldExecute(undoNoticeFlags, undoNoticeChanged)) {
            ActionButton.Text("回到恢复前的内容、全部配置、Key 和 MCP 连接。恢复后新写的内容与配置会被替换。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, undoNoticeComposer, 6, 0, 262142);
         } else {
            undoNoticeComposer.skipToGroupEnd();
         }

         return unit;
      case 28:
         Composer donateComposer = (Composer)first;
         int donateFlags = ((Integer)second).intValue();
         boolean donateChanged;
         if((donateFlags & 3) != 2) {
            donateChanged = true;
         } else {
            donateChanged = false;
         }

         donateFlags &= 1;
         if(donateComposer.shouldExecute(donateFlags, donateChanged)) {
            ActionButton.Text("请开发者喝杯奶茶", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, donateComposer, 6, 0, 262142);
         } else {
            donateComposer.skipToGroupEnd();
         }

         return unit;
      default:
         // The default branch reads the second argument twice, once for bit 0 and once for the
         // changed test, but the outcome matches the unrolled cases above.
         Composer creditsComposer = (Composer)first;
         if(creditsComposer.shouldExecute(((Integer)second).intValue() & 1, (((Integer)second).intValue() & 3) != 2)) {
            ActionButton.Text("用到的别人的东西", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, creditsComposer, 6, 0, 262142);
         } else {
            creditsComposer.skipToGroupEnd();
         }

         return unit;
      }
   }

   /**
    * The first argument is ignored; only id is stored.
    */
   public ViewPropertyFunction(int unused, int id) {
      this.caseId = id;
   }
}
