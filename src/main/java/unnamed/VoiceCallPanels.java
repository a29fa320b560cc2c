/*
 * Compose UI drawn by calling the Composer directly: a thumbnail of a picture waiting to be sent
 * with a button to remove it, a call-status row built from a call record looked up by the
 * message's content, and an action sheet for a message. Each drawing method follows the same
 * sequence: open a restart group, fold each argument's change state into a dirty mask, skip the
 * body when nothing changed, and otherwise emit nested box nodes. Each one ends by storing a
 * restart block that calls the method again with the saved arguments. The remaining methods pass
 * their arguments on unchanged to row renderers in ChatMentionContent and MessageRowParts, or to a
 * LazyColumn helper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.File;
import java.util.ArrayList;

public abstract class VoiceCallPanels {
   public static final PanelDefault PRIMARY_DEFAULT;
   public static final PanelDefault SECONDARY_DEFAULT;
   public static final float PRIMARY_SIZE;
   public static final float SECONDARY_SIZE;
   public static final float TERTIARY_SIZE;

   // No file reads these and the first commit's file holds no values for them: the sizes are the pending
   // picture's (64), its remove button's (22) and icon's (14).
   static {
      PRIMARY_DEFAULT = new PanelDefault();
      SECONDARY_DEFAULT = new PanelDefault();
      PRIMARY_SIZE = 64.0F;
      SECONDARY_SIZE = 22.0F;
      TERTIARY_SIZE = 14.0F;
   }

   // 待发图片缩略图,上面叠一个移除按钮,点了就把这张撤掉

   public static final void showPendingImage(File file, Function0 onRemove, Composer $composer, int $changed) {
      // The group opened here is paired with the t() call at the end of the method, which hands
      // back the scope that receives the restart block.
      $composer.b0(792304365);
      int $dirty = $changed;
      // Each parameter owns a three-bit slot in the mask: bits 2/4 for file and 16/32 for
      // onRemove. For each one, 4 or 32 means h() saw a different instance and 2 or 16 means the
      // same one.
      $dirty |= $composer.h(file) ? 4 : 2;
      $dirty |= $composer.h(onRemove) ? 32 : 16;
      // Skips only when both arguments report "same" and bit 1 is clear. For example, changed 0
      // with neither argument changed gives dirty 0|2|16 = 18, and 18 & 19 is 18, so U() runs
      // instead of the body.
      if ($composer.R($dirty & 1, ($dirty & 19) != 18)) {
         Modifier2 factory = Modifier2.INSTANCE;
         // The outer box is 64 square, and the image and the remove button are both laid out
         // inside it.
         Modifier3 thumbnailModifier = SizeModifiers.size(factory, 64.0F);
         MeasurePolicyRef boxPolicy = RememberHelper.boxPolicy(UiNodeDefaults.IMAGE_ALIGNMENT, false);
         int keyHash = Long.hashCode($composer.T);
         ComposerScope localMap = $composer.l();
         Modifier3 materialized = ModifierScopes.applyModifierScoped($composer, thumbnailModifier);
         $composer.d0();
         // When S is set, a fresh node is built from NODE_FACTORY; otherwise m0() is called on the
         // node already in place.
         if ($composer.S) {
            $composer.k(Builder.NODE_FACTORY);
         } else {
            $composer.m0();
         }

         // The node gets its measure policy, local map, key hash and modifier, in that order,
         // before any children are emitted.
         ComposerSlots.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, boxPolicy);
         ComposerSlots.set(UiNodeDefaults.SET_LOCAL_MAP, $composer, localMap);
         Integer boxedHash = Integer.valueOf(keyHash);
         ContentLambda setKeyHash = UiNodeDefaults.SET_KEY_HASH;
         ComposerSlots.set(setKeyHash, $composer, boxedHash);
         ComposerSlots.afterKeyHash($composer);
         ContentLambda setModifier = UiNodeDefaults.SET_MODIFIER;
         ComposerSlots.set(setModifier, $composer, materialized);
         // The image fills the box, clipped to corners of radius 14, and is described as the
         // picture to send. The file's change bits (dirty & 0xe) are passed through as the image's
         // first slot.
         ComposeSlots.image(file, "要发的图片", PaddingUtils.clip(SizeModifiers.FULL_SIZE, CornerShapes.rounded(14.0F)), ImageScaling.THUMBNAIL, $composer, $dirty & 0xe | 0x180030, 1976);
         // The button is aligned by BUTTON_ALIGNMENT, padded by 3, sized 22 and given a circular
         // black background at half alpha. A click on it calls onRemove.
         Modifier3 buttonModifier = ObjectsUtil.clickable(ColorUtils.background(SizeModifiers.size(PaddingUtils.padding(BoxAlign.align(UiNodeDefaults.BUTTON_ALIGNMENT), 3.0F), 22.0F), BlackColor.withAlpha(0.5F, BlackColor.BLACK), CornerShapes.CIRCLE), false, null, null, onRemove, 15);
         // A second box, centred by CONTENT_ALIGNMENT, holds the icon so the icon can be placed
         // inside the 22 button area.
         boxPolicy = RememberHelper.boxPolicy(UiNodeDefaults.CONTENT_ALIGNMENT, false);
         keyHash = Long.hashCode($composer.T);
         localMap = $composer.l();
         materialized = ModifierScopes.applyModifierScoped($composer, buttonModifier);
         $composer.d0();
         if ($composer.S) {
            $composer.k(Builder.NODE_FACTORY);
         } else {
            $composer.m0();
         }

         ComposerSlots.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, boxPolicy);
         ComposerSlots.set(UiNodeDefaults.SET_LOCAL_MAP, $composer, localMap);
         // This single helper does the key-hash set and the follow-up step that the outer box did
         // in two calls.
         CompositeKeyHelper.setKeyHash(keyHash, $composer, setKeyHash, $composer);
         ComposerSlots.set(setModifier, $composer, materialized);
         ImageVector removeIcon = IconVectors.removeIcon();
         long tint = BlackColor.WHITE;
         // The icon is 14 in size, tinted white, and described as "remove this one".
         IconButtonHelper.icon(removeIcon, "去掉这张", SizeModifiers.size(factory, 14.0F), tint, $composer, 3504, 0);
         // Two p(true) calls close the inner button node first and then the outer thumbnail node,
         // the reverse of the order they were opened.
         $composer.p(true);
         $composer.p(true);
      } else {
         // U() skips the group's body, so the nodes from the last composition stay as they were.
         $composer.U();
      }

      ScopeUpdateCallback scope = $composer.t();
      if (scope != null) {
         // The restart block captures the original $changed and both arguments, so the method can
         // be called again by itself later.
         scope.updateBlock = new PhotoPreviewRecomposeCallback($changed, 10, file, onRemove);
      }

   }

   public static final long getVoiceState(FeatureSettings $this$getValue_u24default) {
      // Reads the setting's current value and converts it with BlackColor.valueOf into a long.
      return BlackColor.valueOf($this$getValue_u24default.getValue());
   }

   // 通话状态条:通话中、已取消,或显示通话时长;点了触发 onClick

   public static final void showCallStatus(ChatMessage message, boolean sendMode, Function0 onClick, Composer $composer, int $changed) {
      // content is read before the group opens, so a null message throws before the composer is
      // touched.
      String content = message.content;
      $composer.b0(-499462800);
      int $dirty = $changed;
      $dirty |= $composer.f(message) ? 4 : 2;
      $dirty |= $composer.g(sendMode) ? 32 : 16;
      // The slots are message 4/2, sendMode 32/16 and onClick 256/128; f() and g() compare values,
      // while h() compares instances.
      $dirty |= $composer.h(onClick) ? 256 : 128;
      // 147 is 1+2+16+128, so the body is skipped only when all three arguments report "same"
      // (146) and bit 1 is clear.
      if ($composer.R($dirty & 1, ($dirty & 147) != 146)) {
         CallContext c = (CallContext)$composer.j(LocalContext.KEY);
         // The lookup is remembered per content. It is recomputed only when content differs from
         // the last composition or the slot is still empty, and j0() stores the result for the
         // next pass.
         boolean contentChanged = $composer.f(content);
         Object cached = $composer.O();
         if (contentChanged || cached == ComposerState.EMPTY) {
            cached = CallStatusCache.find(content);
            $composer.j0(cached);
         }

         CallRecord record = (CallRecord)cached;
         // Without a call record nothing is drawn. The restart block is registered here because
         // the early return skips the one at the end of the method.
         if (record == null) {
            ScopeUpdateCallback scopeUpdateCallback = $composer.t();
            if (scopeUpdateCallback != null) {
               scopeUpdateCallback.updateBlock = new CallStatusRecomposeCallback(message, sendMode, onClick, $changed, 0);
            }
            return;
         } else {
            Long dur = record.getDuration();
            String statusText;
            // A record with no endTime is still in progress, shown as "in call". An ended record
            // with no duration is shown as "cancelled". Otherwise the text is "voice call "
            // followed by the formatted duration.
            if (record.endTime == null) {
               statusText = "通话中";
            } else if (dur == null) {
               statusText = "已取消";
            } else {
               statusText = "语音通话 ".concat(CallStatusCache.formatDuration(dur));
            }

            Modifier2 factory = Modifier2.INSTANCE;
            // The row takes the full width, with fraction 1.0.
            Modifier3 rowModifier = SizeModifiers.fillFraction(factory, 1.0F);
            MeasurePolicyRef boxPolicy = RememberHelper.boxPolicy(UiNodeDefaults.CONTENT_ALIGNMENT, false);
            int keyHash = Long.hashCode($composer.T);
            ComposerScope localMap = $composer.l();
            Modifier3 materialized = ModifierScopes.applyModifierScoped($composer, rowModifier);
            $composer.d0();
            if ($composer.S) {
               $composer.k(Builder.NODE_FACTORY);
            } else {
               $composer.m0();
            }

            ComposerSlots.set(UiNodeDefaults.SET_MEASURE_POLICY, $composer, boxPolicy);
            ComposerSlots.set(UiNodeDefaults.SET_LOCAL_MAP, $composer, localMap);
            Integer boxedHash = Integer.valueOf(keyHash);
            ContentLambda setKeyHash = UiNodeDefaults.SET_KEY_HASH;
            ComposerSlots.set(setKeyHash, $composer, boxedHash);
            ComposerSlots.afterKeyHash($composer);
            ContentLambda setModifier = UiNodeDefaults.SET_MODIFIER;
            ComposerSlots.set(setModifier, $composer, materialized);
            // The whole button calls onClick when clicked; the trailing 28 is the defaults mask
            // for the arguments left null or false.
            Modifier3 clickModifier = ObjectsUtil.clickableWithSource(factory, null, null, false, null, null, onClick, 28);
            // The button takes its colour from the CallContext and padding of 12, 7, 14 and 7. Its
            // content lambda is given the context, the status text, the duration and sendMode.
            ButtonRow.render(clickModifier, null, c.containerColor, ButtonShape.DEFAULT, new PaddingValues(12.0F, 7.0F, 14.0F, 7.0F), ObjectsUtil.composableLambda(1701323248, new CallStatusLambda(c, statusText, dur, sendMode), $composer), $composer, 199680, 2);
            // This closes the full-width box node opened above.
            $composer.p(true);
         }
      } else {
         $composer.U();
      }

      ScopeUpdateCallback scope = $composer.t();
      if (scope != null) {
         scope.updateBlock = new CallStatusRecomposeCallback(message, sendMode, onClick, $changed, 1);
      }

   }

   // MessageItemContent's rows under R8's names (written from their one use each; MessageRowParts draws the small ones).

   /** A message's row: the first commit's ChatMentionContent.MessageItem, a group message's sender as its Face. */
   public static final void a0(ChatMessage message, boolean showFace, boolean canRetry, nd1 onRetry, nd1 onDelete, nd1 onMultiSelect,
         nd1 onRecall, nd1 onEdit, yd1 onItemTap, boolean isBusy, String readTag, yd1 onCardTap, nd1 onTranscribe, String quoteLabel,
         nd1 onQuoteTap, nd1 onQuote, boolean isHighlighted, yd1 onReaction, yd1 onRead, String selfAvatar, String selfName,
         String selfRawName, java.util.Map people, ChatSender sender, String senderName, Long senderId, ce1 onMention, Long senderIdInGroup,
         df1 composer, int changed) {
      // A null sender is passed on as a null Face; otherwise its toFace() value is used.
      ChatMentionContent.MessageItem(message, showFace, canRetry, onRetry, onDelete, onMultiSelect, onRecall, onEdit, onItemTap, isBusy,
            readTag, onCardTap, onTranscribe, quoteLabel, onQuoteTap, onQuote, isHighlighted, onReaction, onRead, selfAvatar, selfName,
            selfRawName, people, sender == null ? null : sender.toFace(), senderName, senderId, onMention, senderIdInGroup, composer, changed);
   }

   /** A call's record. */
   public static final void c(ChatMessage message, boolean chosen, nd1 onClick, Composer composer, int changed) {
      // chosen is passed on as showCallStatus's sendMode.
      showCallStatus(message, chosen, onClick, composer, changed);
   }

   /** The TA's secret-view request card. */
   public static final void q0(ChatMessage message, String aiName, boolean notReplying, yd1 onAnswer, Composer composer, int changed) {
      MessageRowParts.Request(message, aiName, notReplying, onAnswer, composer, changed);
   }

   /** A reply's thought. */
   public static final void s0(String text, Long durationMs, long messageId, Composer composer, int changed) {
      MessageRowParts.Thought(text, durationMs, messageId, composer, changed);
   }

   /** The time between messages. */
   public static final void t0(long timestamp, Composer composer, int changed) {
      MessageRowParts.Time(timestamp, composer, changed);
   }

   /** The recap mark. */
   public static final void o0(String aiName, nd1 onClick, Composer composer, int changed) {
      MessageRowParts.Recap(aiName, onClick, composer, changed);
   }

   /** A run of tool calls. */
   public static final void w0(String key, java.util.List lines, yd1 onClick, Composer composer, int changed) {
      MessageRowParts.ToolGroup(key, lines, onClick, composer, changed);
   }

   /** A line with an icon (the last int: which of the four flags and the click are left at their defaults). */
   public static final void x0(String text, ImageVector icon, boolean bold, boolean userSide, boolean error, nd1 onClick,
         Composer composer, int changed, int defaults) {
      MessageRowParts.Line(text, icon, bold, userSide, error, onClick, composer, changed, defaults);
   }

   /** A reply that is only a thought (no text, no picture, no voice): drawn as its thought. */
   public static final boolean D0(ChatMessage message) {
      // True only for an assistant message whose content is blank after trimming, whose images and
      // audio are null, and whose thought has text. For example, content "  " with thought "ok"
      // gives true. An empty, non-null images list gives false, and a null content throws.
      return "assistant".equals(message.role) && message.content.trim().isEmpty() && message.images == null && message.audio == null
            && message.thought != null && !message.thought.trim().isEmpty();
   }

   /** A quote's label: its sender and text. */
   public static final String S(up2 state, QuoteInfo quote) {
      return ChatMentionContent.formatSenderLabel(state, quote);
   }

   public static final boolean isFlagSet(MutableState $this$_get_isFlagSet_) {
      // The stored Boolean is unboxed, so a null value throws a NullPointerException.
      return (Boolean)$this$_get_isFlagSet_.getValue();
   }

   public static final void showMessageActions(ChatMessage message, ArrayList extraItems, String callText, String callIcon, Function0 onReplay, Function0 onDelete, Composer $composer, int $changed) {
      String content = message.content;
      $composer.b0(624220218);
      int $dirty = $changed;
      $dirty |= $composer.f(message) ? 4 : 2;
      $dirty |= $composer.f(extraItems) ? 32 : 16;
      $dirty |= $composer.f(callText) ? 256 : 128;
      $dirty |= $composer.f(callIcon) ? 2048 : 1024;
      $dirty |= $composer.h(onReplay) ? 16384 : 8192;
      // 74899 is the mask 1+2+16+128+1024+8192+65536. Bit 65536 is onDelete's "same" bit, which
      // only the caller's $changed can set, since onDelete is never checked here. So the body is
      // skipped only when the caller marks onDelete as unchanged and the other five bits show no
      // change.
      if ($composer.R($dirty & 1, (74899 & $dirty) != 74898)) {
         CallContext c = (CallContext)$composer.j(LocalContext.KEY);
         Object cached = $composer.O();
         Object empty = ComposerState.EMPTY;
         // The open flag is created once, starting at false, and the same MutableState is returned
         // on every later composition.
         if (cached == empty) {
            cached = EmptyMarker2.mutableStateOf(Boolean.FALSE);
            $composer.j0(cached);
         }

         MutableState open$delegate = (MutableState)cached;
         boolean contentChanged = $composer.f(content);
         Object cachedDuration = $composer.O();
         // The duration is remembered per content. It is null when no record is found or the
         // record has no duration.
         if (contentChanged || cachedDuration == empty) {
            CallRecord r = CallStatusCache.find(content);
            cachedDuration = r != null ? r.getDuration() : null;
            $composer.j0(cachedDuration);
         }

         Long dur = (Long)cachedDuration;
         // The dialog's lambdas share the open state. ActionSheetItems also gets the call text and
         // icon, the message, the remembered duration, the context and extraItems.
         ColorUtils.dialog(onDelete, ObjectsUtil.composableLambda(257579650, new ActionSheetLambda(onReplay, onDelete, open$delegate, c, 2), $composer), null, ObjectsUtil.composableLambda(101599108, new SheetActionLambda(open$delegate, 15), $composer), ObjectsUtil.composableLambda(-54381434, new SheetActionLambda(open$delegate, 16), $composer), ObjectsUtil.composableLambda(-132371705, new ActionSheetItems(callText, open$delegate, message, dur, c, extraItems, callIcon), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
      } else {
         $composer.U();
      }

      ScopeUpdateCallback scope = $composer.t();
      if (scope != null) {
         // All six arguments and the original $changed are saved, so the sheet can be drawn again
         // later.
         scope.updateBlock = new ActionSheetRecomposeCallback(message, extraItems, callText, callIcon, onReplay, onDelete, $changed);
      }

   }

   public static final void setFlag(MutableState $this$_set_isFlagSet_, boolean value) {
      // Writes the flag that isFlagSet reads; this is the same MutableState held by the action
      // sheet's lambdas.
      $this$_set_isFlagSet_.setValue(value);
   }


   // The restart blocks of showCallStatus (0: no call record, 1: the row) and showMessageActions.

   static final class CallStatusRecomposeCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      private final ChatMessage message;
      private final boolean sendMode;
      private final Function0 onClick;
      private final int changed;

      /**
       * kind is not stored, so the blocks built with 0 and with 1 run the same call.
       */
      CallStatusRecomposeCallback(ChatMessage message, boolean sendMode, Function0 onClick, int changed, int kind) {
         this.message = message;
         this.sendMode = sendMode;
         this.onClick = onClick;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         // Calls showCallStatus again with the saved arguments, passing changed with bit 1 set
         // through ChangedFlags.update.
         showCallStatus(this.message, this.sendMode, this.onClick, (Composer) composer, ChangedFlags.update(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
   }

   static final class ActionSheetRecomposeCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      private final ChatMessage message;
      private final ArrayList extraItems;
      private final String callText;
      private final String callIcon;
      private final Function0 onReplay;
      private final Function0 onDelete;
      private final int changed;

      ActionSheetRecomposeCallback(ChatMessage message, ArrayList extraItems, String callText, String callIcon, Function0 onReplay, Function0 onDelete, int changed) {
         this.message = message;
         this.extraItems = extraItems;
         this.callText = callText;
         this.callIcon = callIcon;
         this.onReplay = onReplay;
         this.onDelete = onDelete;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         // Calls showMessageActions again with the saved arguments, passing changed with bit 1 set
         // through ChangedFlags.update.
         showMessageActions(this.message, this.extraItems, this.callText, this.callIcon, this.onReplay, this.onDelete, (Composer) composer, ChangedFlags.update(this.changed | 1));
         return kotlin.Unit.INSTANCE;
      }
   }

   /** LazyColumn with the code's arguments and defaults mask (PlayerPanelContent: the chat's message list). */
   public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
         androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
         androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
         androidx.compose.foundation.OverscrollEffect overscrollEffect, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
      // Passes every argument, including changed and mask, through unchanged.
      ChangeCounter.lazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, mask);
   }
}
