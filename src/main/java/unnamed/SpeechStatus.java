/*
 * Compose UI for a call. SpeechStatusBubble observes CallManager's call state and level flows and
 * shows a bottom bar with two content lambdas, plus an optional menu surface. ListeningHint
 * renders a card with the outcome, the id or a speaking prompt. PulseRing draws an animated ring
 * in a 200-unit box around cached content. Each composable opens a restart group, skips its body
 * when the composer reports no relevant change, and registers a restart block that calls it again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import android.view.View;
import androidx.compose.animation.core.InfiniteTransition;

public abstract class SpeechStatus {
   public static final int stability;
   public static final long highlightColor;

   static {
      stability = 0;
      highlightColor = SurfaceLayout.colorFromLong(4293216333L);
   }

   public static final void SpeechStatusBubble(int changed, Composer composer) {
      composer.startRestartGroup(-1483621156);
      // shouldExecute receives the force bit and whether any changed bits were passed. When it
      // returns false, the body is skipped and the previous output is kept.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         AppComponent appComponent = ComponentLocals.appComponent(composer);
         CallManager callManager = ((AppServices) appComponent).callManager;
         CallUiState chatState = (CallUiState) FlowUtils.collectAsState(callManager.getCallState(), composer).getValue();
         // Before the first call state arrives nothing is drawn, but a restart block (kind 7) is
         // still registered so the composable can run again.
         if (chatState == null) {
            ScopeUpdater scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new RestartGroupLambda(changed, 7);
               return;
            }
            return;
         }
         Long endedAtMs = chatState.endedAtMs;
         Long startedAtMs = chatState.startedAtMs;
         CallPhase phase = chatState.getPhase();
         StateRef levelState = FlowUtils.collectAsState(callManager.getLevelFlow(), composer);
         CallContext ctx = (CallContext) composer.consume(LocalContext.CONTEXT);
         // Remembered slots are read in the same order on every pass after the null check.
         // menuOpen starts false and survives recomposition, and the back lambda (21) and dismiss
         // lambda (22) both capture it.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerCompanion.EMPTY;
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         StateRef menuOpen = (StateRef) remembered;
         boolean ended;
         if (phase == CallPhase.Ended) {
            ended = true;
         } else {
            ended = false;
         }
         // The bubble is visible in every phase except Ended.
         boolean visible = !ended;
         Object backLambda = composer.rememberedValue();
         if (backLambda == empty) {
            backLambda = new StateLambda(menuOpen, 21);
            composer.updateRememberedValue(backLambda);
         }
         CompositeEncoder.AnimatedVisibility(visible, (Function0) backLambda, composer, 48, 0);
         View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
         boolean viewChanged = composer.changedInstance(view);
         Object viewEffect = composer.rememberedValue();
         // The view effect is rebuilt only when the View instance changes or on first composition.
         if (viewChanged || viewEffect == empty) {
            viewEffect = new ViewEffectLambda(16, view);
            composer.updateRememberedValue(viewEffect);
         }
         Function1 viewCallback = (Function1) viewEffect;
         MapPickerUtils.rememberLatestCallback(Unit.INSTANCE, viewCallback, composer);
         Object clockSlot = composer.rememberedValue();
         // The clock holds the wall time of the first composition. nowMsState is handed to
         // ClockTickLambda, which is rebuilt whenever the chatState instance changes and is run by
         // an effect keyed on startedAtMs and endedAtMs.
         if (clockSlot == empty) {
            long currentTimeMillis = System.currentTimeMillis();
            clockSlot = new Clock(currentTimeMillis);
            composer.updateRememberedValue(clockSlot);
         }
         Clock nowMsState = (Clock) clockSlot;
         boolean chatChanged = composer.changedInstance(chatState);
         Object clockEffect = composer.rememberedValue();
         if (chatChanged || clockEffect == empty) {
            clockEffect = new ClockTickLambda(chatState, nowMsState, null, 11);
            composer.updateRememberedValue(clockEffect);
         }
         MapPickerUtils.rememberLatestEffectPair(startedAtMs, endedAtMs, (Function2) clockEffect, composer);
         // A call that has not ended is measured against the ticking clock.
         Long durationMs;
         // With startedAtMs 1000 and the clock at 6000, a call that has not ended gives 5000. With
         // endedAtMs 4000 it gives 3000 whatever the clock says, and without startedAtMs the
         // duration is null.
         if (startedAtMs != null) {
            long startMs = startedAtMs.longValue();
            durationMs = (endedAtMs != null ? endedAtMs.longValue() : nowMsState.getValue()) - startMs;
         } else {
            durationMs = null;
         }
         boolean active;
         // Thinking and Speaking count as active, and both content lambdas receive this flag.
         if (phase != CallPhase.Thinking && phase != CallPhase.Speaking) {
            active = false;
         } else {
            active = true;
         }
         AndroidWebView.BottomBarScaffold(null,
               ObjectsUtil.composableLambda(1971040126, new MuteToggleContent(active, (ChatPersona) ctx, chatState, (AppServices) appComponent, ended), composer),
               ObjectsUtil.composableLambda(129213941, new ChatSettingsComposable(active, (AppServices) appComponent, chatState, ctx, durationMs, levelState), composer),
               composer, 432);
         // Each branch opens a replaceable group with its own key, so the slots of the open menu
         // never line up with those of the closed state.
         if ((Boolean) menuOpen.getValue()) {
            composer.startReplaceableGroup(954807314);
            Object dismissLambda = composer.rememberedValue();
            if (dismissLambda == empty) {
               dismissLambda = new StateLambda(menuOpen, 22);
               composer.updateRememberedValue(dismissLambda);
            }
            SurfaceLayout.Surface((Function0) dismissLambda,
                  ObjectsUtil.composableLambda(-1993789271, new PhotoPreviewRecomposeCallback(5, appComponent, menuOpen), composer), null,
                  ObjectsUtil.composableLambda(-642404053, new StateContentLambda(menuOpen, 6), composer),
                  SurfaceLayout.DEFAULT_CONTENT, null, null, 0L, 0L, 0L, 0L, null, composer, 199734, 16340);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(955226310);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // When endRestartGroup returns a scope, its block re-runs the bubble with the same changed
      // value (kind 8).
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartGroupLambda(changed, 8);
      }
   }

   public static final void ListeningHint(CallUiState chatState, Composer composer, int changed) {
      composer.startRestartGroup(-114720026);
      // Bit 4 marks chatState as changed and bit 2 as unchanged. With changed 0 and the same
      // chatState, flags is 2, (flags & 3) == 2, and the body may be skipped. A new chatState
      // gives 4, and the body runs.
      int flags = (composer.changed(chatState) ? 4 : 2) | changed;
      ScopeUpdater scope;
      ListeningHintRestart restart;
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         CallContext ctx = (CallContext) composer.consume(LocalContext.CONTEXT);
         String outcome = chatState.outcome;
         String id = chatState.id;
         String hint;
         // The prompt appears only while Listening, with no outcome, not paused and
         // lastHintOffLine false. An empty transcript is replaced by "TA" in the sentence.
         if (chatState.getPhase() == CallPhase.Listening && outcome == null && !chatState.paused && !chatState.lastHintOffLine) {
            String transcript = chatState.transcript;
            hint = "说吧，说完停一下，" + String.valueOf(transcript.length() == 0 ? "TA" : transcript) + "就会接着说";
         } else {
            hint = null;
         }
         // With nothing to show, no card is emitted and the restart block is tagged 1 instead of
         // 2.
         if (outcome == null && id == null && hint == null && chatState.lastHintMsg == null) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new ListeningHintRestart(chatState, changed, 1);
               scope.block = restart;
               return;
            }
            return;
         }
         // Full-width card with 24-unit corners and padding values 20, 16, 20, 16.
         CardLayout.Card(SizeModifiers.fillFraction(EmptyModifier.INSTANCE, 1.0F), null, null, new CornerShape(24.0F),
               new PaddingSpec(20.0F, 16.0F, 20.0F, 16.0F),
               ObjectsUtil.composableLambda(470193120, new ListeningHintContent(outcome, ctx, id, hint, chatState), composer),
               composer, 221190, 6);
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      restart = new ListeningHintRestart(chatState, changed, 2);
      scope.block = restart;
   }

   public static final void PulseRing(CallUiState chatState, float level, ComposableCache cache, Composer composer, int changed) {
      composer.startRestartGroup(503716829);
      // Bits 4 and 2 report chatState as changed or unchanged, and bits 32 and 16 do the same for
      // level. Mask 0x93 keeps the force bit, those two unchanged bits and bit 128 of changed.
      // Only the value 146 (128 + 16 + 2) lets the body be skipped, for example the same chatState
      // and level with 128 passed in by the caller.
      int flags = changed | (composer.changed(chatState) ? 4 : 2) | (composer.changedFloat(level) ? 32 : 16);
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         CallContext ctx = (CallContext) composer.consume(LocalContext.CONTEXT);
         // Shifting flags right by 3 moves level's bits 16 and 32 to 2 and 4, the first-argument
         // positions for animateFloat. The level eases over 120 ms.
         FeatureSettings levelAnim = AnimationUtils.animateFloat(level, CompositeEncoder.tween$default(120, 0, null, 6), "level", composer,
               flags >> 3 & 0xe | 0xc30);
         // The pulse runs from 0 to 1 over 1600 ms with ease-in-out and restarts from 0 on each
         // cycle.
         InfiniteTransition transition = AppContextProvider.rememberInfiniteTransition("pulse", composer, 0);
         RepeatableSpec repeatSpec = CompositeEncoder.infiniteRepeatable$default(CompositeEncoder.tween$default(1600, 0, Easings.EASE_IN_OUT, 2),
               RestartDirection.Restart, 4);
         boolean changedFallback = false;
         AnimatedFloat pulse = AppContextProvider.animateFloat(transition, 0.0F, 1.0F, repeatSpec, "beat", composer, 29112, 0);
         boolean isRinging;
         // Dialing is the only ringing phase.
         if (chatState.getPhase() == CallPhase.Dialing) {
            isRinging = true;
         } else {
            isRinging = false;
         }
         Modifier sizeModifier = SizeModifiers.sized(EmptyModifier.INSTANCE, 200.0F);
         MeasurePolicy measurePolicy = RememberHelper.boxMeasurePolicy(ComposeConstants.ALIGN_CENTER, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposerScope currentScope = composer.currentScope();
         Modifier modifier = ComposeKeys.applyModifierScoped(composer, sizeModifier);
         ComposeDefaults.NODE.getClass();
         // A new layout node is created while inserting; otherwise the existing one is reused. Its
         // measure policy, scope, composite key hash and modifier are then written, and end(true)
         // closes it.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ActiveNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         ComposeSlots.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeSlots.set(ComposeConstants.SET_DENSITY, composer, currentScope);
         Integer keyHashValue = keyHash;
         ComposeSlots.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
         ComposeSlots.endNode(composer);
         ComposeSlots.set(ComposeConstants.SET_MODIFIER, composer, modifier);
         FillModifier fillModifier = SizeModifiers.BOX_POLICY;
         // (flags & 0xe) == 4 means chatState was reported changed. A change in any of these
         // inputs rebuilds the draw lambda; otherwise the remembered one is reused.
         boolean invalid = composer.changed(ctx) | composer.changedBoolean(isRinging) | composer.changed(pulse)
               | ((flags & 0xe) == 4 ? true : changedFallback) | composer.changed(levelAnim);
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == ComposerCompanion.EMPTY) {
            PulseDrawLambda pulseDraw = new PulseDrawLambda(ctx, isRinging, chatState, pulse, levelAnim, 0);
            composer.updateRememberedValue(pulseDraw);
            drawBlock = pulseDraw;
         }
         ComponentLocals.Layout(fillModifier, (Function1) drawBlock, composer, 6);
         // The cached content is rendered in the box after the ring layout, so it sits on top of
         // the ring.
         cache.render(composer, 6);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdater scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PulseRingRestart(chatState, level, cache, changed);
      }
   }

   // The restart blocks of the three composables (each re-runs its composable with the same arguments).

   /** SpeechStatusBubble's (7: no call state yet, 8: the bubble). */
   static final class RestartGroupLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      private final int changed;

      RestartGroupLambda(int changed, int kind) {
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         // OR-ing 1 sets the bit that each composable passes to shouldExecute as its first
         // argument.
         SpeechStatusBubble(ChangedFlags.update(this.changed | 1), (Composer) composer);
         return Unit.INSTANCE;
      }
   }

   /** ListeningHint's (1: nothing to show, 2: the card). */
   static final class ListeningHintRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      private final CallUiState chatState;
      private final int changed;

      ListeningHintRestart(CallUiState chatState, int changed, int kind) {
         this.chatState = chatState;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         ListeningHint(this.chatState, (Composer) composer, ChangedFlags.update(this.changed | 1));
         return Unit.INSTANCE;
      }
   }

   /** PulseRing's. */
   static final class PulseRingRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
      private final CallUiState chatState;
      private final float level;
      private final ComposableCache cache;
      private final int changed;

      PulseRingRestart(CallUiState chatState, float level, ComposableCache cache, int changed) {
         this.chatState = chatState;
         this.level = level;
         this.cache = cache;
         this.changed = changed;
      }

      @Override
      public Object invoke(Object composer, Object ignored) {
         PulseRing(this.chatState, this.level, this.cache, (Composer) composer, ChangedFlags.update(this.changed | 1));
         return Unit.INSTANCE;
      }
   }
}
