/*
 * Slider constants and a chain of Compose functions that build a slider. Slider fills in defaulted
 * parameters and creates two content lambdas. SliderTrack remembers a SliderState and pushes the
 * current value and callbacks into it. SliderThumbs resolves colors and checks steps.
 * SliderContent lays out one node holding a thumb box and a track box, with drag, input, semantics
 * and tick drawing attached. Each function records which of its parameters changed in packed
 * three-bit slots, skips its body when nothing relevant changed, and registers a block that
 * re-runs it with the same arguments. closestValue snaps a value to the nearest tick.
 */
package unnamed;

public abstract class ProgressDefaults {
   public static final float EDGE_SPACING;
   public static final float TRACK_HEIGHT;
   public static final long THUMB_SIZE_PACKED;
   public static final float THUMB_SIZE;
   public static final float TICK_SIZE;
   public static final StateFlowHolder2 animationSpec;

   static {
      EDGE_SPACING = SliderTokens.EDGE_SPACING;
      TRACK_HEIGHT = SliderTokens.TRACK_HEIGHT;
      float thumbHeight = SliderTokens.THUMB_HEIGHT;
      // Packs TRACK_HEIGHT first and the token thumb height second into one long via
      // packFloatPair.
      THUMB_SIZE_PACKED = UiComposables.packFloatPair(TRACK_HEIGHT, thumbHeight);
      UiComposables.packFloatPair(thumbHeight, TRACK_HEIGHT);
      THUMB_SIZE = 6.0F;
      TICK_SIZE = 2.0F;
      animationSpec = new StateFlowHolder2(MinIntFunction.MIN_FUNCTION);
   }

   /**
    * Each bit set in defaultsChanged selects a default for one parameter: 4 for modifier, 8 for
    * enabled, 0x20 for steps, 0x40 for onValueChangeFinished and 0x80 for colors. The defaults are
    * Modifier3.INSTANCE, true, 0, null and the SliderColorsDefaults colors. Whenever defaults are
    * evaluated, interactionSource is replaced by a remembered AnimationSpec4, whatever was passed
    * in.
    */
   public static final void Slider(float value, SuspendFunction1 onValueChange, Modifier2 modifier, boolean enabled, FloatRange valueRange, int steps, ValueSupplier onValueChangeFinished, SliderColors colors, AnimationSpec4 interactionSource, Composer composer, int changed, int defaultsChanged) {
      composer.startRestartGroup(-202044027);
      // Bit flags record which parameters changed since the last composition
      int dirty;
      // Each parameter owns a three-bit slot after bit 0: value uses bits 1-3, onValueChange bits
      // 4-6, modifier bits 7-9, and so on. When the caller left a slot zero, the composer is
      // asked. For value, a change sets 4 and no change sets 2.
      if ((changed & 6) == 0) {
         dirty = (composer.changedFloat(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }

      int modifierDefault = defaultsChanged & 4;
      Modifier2 actualModifier;
      if (modifierDefault != 0) {
         // A defaulted parameter gets both low bits of its slot set. The skip check below reads
         // only the lowest bit, so that parameter never counts as changed.
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      int enabledDefault = defaultsChanged & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(valueRange) ? 16384 : 8192;
      }

      int stepsDefault = defaultsChanged & 0x20;
      if (stepsDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInt(steps) ? 131072 : 65536;
      }

      int finishedDefault = defaultsChanged & 0x40;
      ValueSupplier actualFinished;
      if (finishedDefault != 0) {
         dirty |= 0x180000;
         actualFinished = onValueChangeFinished;
      } else if ((0x180000 & changed) == 0) {
         actualFinished = onValueChangeFinished;
         dirty |= composer.changedInstance(onValueChangeFinished) ? 1048576 : 524288;
      } else {
         actualFinished = onValueChangeFinished;
      }

      SliderColors actualColors;
      if ((0xc00000 & changed) == 0) {
         int colorsBits;
         if ((defaultsChanged & 0x80) == 0) {
            actualColors = colors;
            if (composer.changed(colors)) {
               colorsBits = 8388608;
            } else {
               colorsBits = 4194304;
            }
         } else {
            actualColors = colors;
            colorsBits = 4194304;
         }

         dirty |= colorsBits;
      } else {
         actualColors = colors;
      }

      // 0x6000000 sets the interactionSource slot (bits 25-27) to the unchanged pattern without
      // asking the composer.
      int flags = dirty | 0x6000000;
      // 0x2492493 selects bit 0 and the lowest bit of every slot. The result equals 0x2492492 only
      // when every slot reads unchanged and bit 0 is clear, which is the one case where the body
      // may be skipped. For example, a changed value leaves bit 1 clear, the comparison fails and
      // the body runs.
      boolean shouldRun = (flags & 0x2492493) != 38347922;
      AnimationSpec4 actualSource;
      if (composer.shouldExecute(flags & 1, shouldRun)) {
         composer.startDefaults();
         // When bit 0 forces a run and defaults are still valid, the passed-in values are kept.
         // Clearing 0x1c00000 empties the colors slot (bits 22-24) when colors were defaulted.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaultsChanged & 0x80) != 0) {
               flags &= 0xfe3fffff;
            }

            actualSource = interactionSource;
         } else {
            if (modifierDefault != 0) {
               actualModifier = Modifier3.INSTANCE;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (stepsDefault != 0) {
               steps = 0;
            }

            if (finishedDefault != 0) {
               actualFinished = null;
            }

            if ((defaultsChanged & 0x80) != 0) {
               SliderColorsDefaults defaults = SliderColorsDefaults.INSTANCE;
               actualColors = SliderColorsDefaults.colors(composer);
               flags &= 0xfe3fffff;
            }

            // The AnimationSpec4 is created only while the remembered slot is EMPTY. Later
            // compositions reuse the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKt.EMPTY) {
               remembered = new AnimationSpec4();
               composer.updateRememberedValue(remembered);
            }

            actualSource = (AnimationSpec4)remembered;
         }

         composer.endDefaults();
         ComposableBlock thumb = ComposeUtils.composableLambda(308249025, new TrackContentLambda(actualSource, actualColors, enabled), composer);
         ComposableBlock track = ComposeUtils.composableLambda(-1843234110, new ThumbContentLambda(enabled, actualColors), composer);
         int shifted = flags >> 6;
         // The flags are repacked for SliderTrack's parameter order. Value, onValueChange,
         // modifier and enabled keep their bits. Finished, colors and interactionSource move down
         // six bits; for example, colors moves from 22-24 to 16-18. Steps moves up from 16-18 to
         // 22-24. valueRange moves from 13-15 into the second int at 1-3. 0x36000000 marks the two
         // lambda slots as unchanged.
         SliderTrack(value, onValueChange, actualModifier, enabled, actualFinished, actualColors, actualSource, steps, thumb, track, valueRange, composer,
               flags & 0xe | 0x36000000 | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
               | shifted & 0x380000 | flags << 6 & 0x1c00000, flags >> 12 & 0xe);
      } else {
         composer.skipToGroupEnd();
         actualSource = interactionSource;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores the resolved arguments together with the original changed and
         // defaultsChanged masks, so a recomposition re-enters Slider with them.
         scope.block = new SliderUpdateA(value, onValueChange, actualModifier, enabled, valueRange, steps, actualFinished, actualColors, actualSource, changed, defaultsChanged);
      }

   }

   public static final void SliderTrack(float value, SuspendFunction1 onValueChange, Modifier2 modifier, boolean enabled, ValueSupplier onValueChangeFinished, SliderColors colors, AnimationSpec4 interactionSource, int steps, ComposableBlock thumb, ComposableBlock track, FloatRange valueRange, Composer composer, int changed, int defaultsChanged) {
      composer.startRestartGroup(985901935);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedFloat(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onValueChangeFinished) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(colors) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(interactionSource) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInt(steps) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changedInstance(thumb) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(track) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((defaultsChanged & 6) == 0) {
         // valueRange is tracked separately in the second int, at bits 1-3 of defaultsChanged.
         dirty1 = defaultsChanged | (composer.changed(valueRange) ? 4 : 2);
      } else {
         dirty1 = defaultsChanged;
      }

      // The body runs when bit 0 forces it, when any of the ten slots in dirty reads changed
      // (0x12492493 compared with 0x12492492), or when the valueRange slot in dirty1 is not marked
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // The state is rebuilt when the steps slot reads changed (0x800000) or when valueRange
         // changed. valueRange counts as changed when its slot reads changed, or when the slot is
         // uncertain or unstable and the composer reports a change. For example, slot 0 gives
         // 0^6=6, which is above 4, so the composer is asked.
         int invalid = ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty1 & 0xe ^ 6) > 4 && composer.changed(valueRange) || (dirty1 & 6) == 4 ? 1 : 0);
         Object remembered = composer.rememberedValue();
         if (invalid != 0 || remembered == ComposerKt.EMPTY) {
            remembered = new SliderState(value, steps, onValueChangeFinished, valueRange);
            composer.updateRememberedValue(remembered);
         }

         SliderState state = (SliderState)remembered;
         // Callbacks and the value are written into the remembered state on every run of the body,
         // so a reused state always sees the latest ones.
         state.onValueChangeFinished = onValueChangeFinished;
         state.onValueChange = onValueChange;
         state.setValue(value);
         int shifted = dirty >> 9;
         // Slots are repacked for SliderThumbs. Modifier and enabled shift down three bits,
         // interactionSource down six, and thumb and track down nine. The state slot is left zero,
         // and colors is passed as null.
         SliderThumbs(state, modifier, enabled, null, interactionSource, thumb, track, composer, dirty >> 3 & 0x3f0 | dirty >> 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SliderUpdateB(value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange, changed, defaultsChanged);
      }

   }

   public static final void SliderThumbs(SliderState state, Modifier2 modifier, boolean enabled, SliderColors colors, AnimationSpec4 interactionSource, ComposableBlock thumb, ComposableBlock track, Composer composer, int changed) {
      composer.startRestartGroup(409861960);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // colors is never compared. Its slot is set to the unchanged pattern.
         dirty |= 0x400;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(interactionSource) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(thumb) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(track) ? 1048576 : 524288;
      }

      SliderColors actualColors;
      // The skip check covers all seven slots (0x92493 compared with 0x92492) plus bit 0.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            flags = dirty & ~0x1c00;
            actualColors = colors;
         } else {
            SliderColorsDefaults defaults = SliderColorsDefaults.INSTANCE;
            // Colors come from SliderColorsDefaults whenever defaults are evaluated. Both branches
            // clear the colors slot (bits 10-12) from the flags passed on.
            actualColors = SliderColorsDefaults.colors(composer);
            flags = dirty & ~0x1c00;
         }

         composer.endDefaults();
         // A negative steps count is reported through throwIllegalArgument before any content is
         // composed.
         if (state.steps < 0) {
            ColorTransferFunction.throwIllegalArgument("steps should be >= 0");
            return;
         }

         int shifted = flags >> 3;
         // SliderContent takes modifier first and state second, so those two slots swap: state
         // moves from 1-3 to 4-6, and modifier from 4-6 to 1-3. enabled stays put, and the
         // remaining slots shift down three bits.
         SliderContent(modifier, state, enabled, interactionSource, thumb, track, composer,
               flags & 0x380 | (shifted & 0xe | flags << 3 & 0x70) | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
      } else {
         composer.skipToGroupEnd();
         actualColors = colors;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchingComposable(state, modifier, enabled, actualColors, interactionSource, thumb, track, changed);
      }

   }

   public static final void SliderContent(Modifier2 modifier, SliderState state, boolean enabled, AnimationSpec4 interactionSource, ComposableBlock thumb, ComposableBlock track, Composer composer, int changed) {
      FloatRange range = state.valueRange;
      composer.startRestartGroup(898172835);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(state) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(interactionSource) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(thumb) ? 16384 : 8192;
      }

      int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(track) ? 131072 : 65536) : dirty;
      if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
         boolean rtl;
         // Layout direction is written into the state on every run. Drag direction is reversed
         // only for horizontal sliders in right-to-left layouts.
         if (composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDir.Rtl) {
            rtl = true;
         } else {
            rtl = false;
         }

         state.isRtl = rtl;
         TextLabel sizeState = state.sizeState;
         EdgeMode orientation = state.orientation;
         boolean reversed;
         if (orientation == EdgeMode.Horizontal && rtl) {
            reversed = true;
         } else {
            reversed = false;
         }

         Modifier2 dragModifier = Modifier3.INSTANCE;
         Modifier2 base;
         // Drag handling is attached only when the slider is enabled. A disabled slider keeps the
         // bare modifier.
         if (enabled) {
            Pressed onPress = new Pressed(5, state);
            Event dragDefaults = DragDefaults.INSTANCE;
            base = dragModifier;
            dragModifier = new DragModifier(state, interactionSource, null, onPress, 4);
         } else {
            base = dragModifier;
         }

         EdgeMode currentOrientation = state.orientation;
         boolean dragging = (Boolean)state.dragging.getValue();
         boolean stateChanged = composer.changedInstance(state);
         Object stopValue = composer.rememberedValue();
         Object empty = ComposerKt.EMPTY;
         // The remembered drag-stop callback is rebuilt whenever the state instance changes, so it
         // never holds an older SliderState.
         if (stateChanged || stopValue == empty) {
            stopValue = new SliderStateLambda(state, null, 1);
            composer.updateRememberedValue(stopValue);
         }

         DragCallback onDragStopped = (DragCallback)stopValue;
         AnchorType anchor = OffsetUtils.ANCHOR_START;
         SliderInputModifier input = new SliderInputModifier(state, currentOrientation, enabled, interactionSource, dragging, anchor, onDragStopped, reversed);
         SliderPart thumbPart = SliderPart.THUMB;
         EdgeMode vertical = EdgeMode.Vertical;
         Modifier2 thumbModifier;
         if (orientation == vertical) {
            thumbModifier = LayoutModifiers.alignVertical(MapPickerUtils.sizeLine(base, thumbPart));
         } else {
            thumbModifier = LayoutModifiers.alignHorizontal(MapPickerUtils.sizeLine(base, thumbPart));
         }

         FlowDefault sharedFlow = Defaults.sharedFlow;
         Modifier2 standard = modifier.then(BaseModifiers.STANDARD);
         float trackHeight = ProgressDefaults.TRACK_HEIGHT;
         float edgeSpacing = ProgressDefaults.EDGE_SPACING;
         // The first minimum-size argument gets TRACK_HEIGHT for horizontal sliders and
         // EDGE_SPACING for vertical ones; the second gets the reverse.
         Modifier2 sized = SemanticsModifiers.semantics(LayoutModifiers.minSize(standard, orientation != vertical ? trackHeight : edgeSpacing, orientation == vertical ? trackHeight : edgeSpacing, 0.0F, 0.0F, 12), false, new OnSemanticsChanged(enabled, state, 6))
               .then(orientation == vertical ? OrientationModifiers.VERTICAL : OrientationModifiers.HORIZONTAL);
         // The float value of sizeState feeds the progress semantics here and the tick drawer
         // below.
         float width = sizeState.floatValue();
         float start = range.start;
         float end = range.end;
         FloatRange bounds = new FloatRange(start, end);
         int steps = state.steps;
         Modifier2 interactive = MapPickerUtils.interactive(SemanticsModifiers.semantics(sized, true, new ProgressSemantics(width, bounds, steps)), enabled, interactionSource);
         int tickSteps = state.steps;
         float tickWidth = sizeState.floatValue();
         SuspendFunction1 onValueChange = state.onValueChange;
         ValueSupplier onValueChangeFinished = state.onValueChangeFinished;
         if (tickSteps < 0) {
            ColorTransferFunction.throwIllegalArgument("steps should be >= 0");
            return;
         }

         // Ticks are drawn behind the semantics-wrapped content. The drag modifier and then the
         // input modifier are chained after it.
         Modifier2 content = DrawModifiers.drawBehind(interactive, new TickDrawer(enabled, onValueChange, range, tickSteps, reversed, tickWidth, onValueChangeFinished)).then(dragModifier).then(input);
         boolean policyChanged = composer.changedInstance(state);
         Object policyValue = composer.rememberedValue();
         if (policyChanged || policyValue == empty) {
            // The measure policy is remembered per state instance, just like the drag-stop
            // callback.
            policyValue = new SliderMeasurePolicy(1, state);
            composer.updateRememberedValue(policyValue);
         }

         ComposeState policy = (ComposeState)policyValue;
         int keyHash = CompositeKeys.currentKeyHash(composer);
         LocalsMap locals = composer.currentLocals();
         Modifier2 materialized = UiComposables.applyModifierScoped(composer, content);
         // The outer slider node is created on first composition, while inserting, and reused
         // afterwards. It stays open until the last endNode, so the thumb and track boxes become
         // its children.
         composer.startNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ContentLambda setPolicy = DisplayHelper.SET_POLICY;
         ComposerSetter.set(setPolicy, composer, policy);
         ContentLambda setLocals = DisplayHelper.SET_LOCALS;
         ComposerSetter.set(setLocals, composer, locals);
         ContentLambda setKeyHash = DisplayHelper.SET_KEY_HASH;
         // The composite key hash is written only while inserting or when it differs from the
         // stored value.
         if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ChangedBits.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ContentLambda setModifier = DisplayHelper.SET_MODIFIER;
         ComposerSetter.set(setModifier, composer, materialized);
         boolean boundsChanged = composer.changedInstance(state);
         Object boundsValue = composer.rememberedValue();
         if (boundsChanged || boundsValue == empty) {
            boundsValue = new OnBoundsChanged(state, 0);
            composer.updateRememberedValue(boundsValue);
         }

         // Thumb box
         Modifier2 thumbBox = LayoutCallbacks.attachCallback(thumbModifier, (SuspendFunction1)boundsValue);
         Alignment2 topStart = DisplayHelper.TOP_START;
         ComposeState thumbPolicy = ButtonRenderer.measurePolicy(topStart, false);
         int thumbKeyHash = CompositeKeys.currentKeyHash(composer);
         LocalsMap thumbLocals = composer.currentLocals();
         Modifier2 thumbMaterialized = UiComposables.applyModifierScoped(composer, thumbBox);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerSetter.set(setPolicy, composer, thumbPolicy);
         ComposerSetter.set(setLocals, composer, thumbLocals);
         if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), thumbKeyHash)) {
            ChangedBits.updateKeyHash(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
         }

         ComposerSetter.set(setModifier, composer, thumbMaterialized);
         int stateFlags = flags >> 3 & 0xe;
         // The thumb lambda receives the state's slot moved from bits 4-6 to 1-3, and its own slot
         // moved from 13-15 to 4-6.
         thumb.invoke(state, composer, flags >> 9 & 0x70 | stateFlags);
         composer.endNode(true);
         // Track box
         Modifier2 trackModifier = MapPickerUtils.sizeLine(base, SliderPart.TRACK);
         ComposeState trackPolicy = ButtonRenderer.measurePolicy(topStart, false);
         int trackKeyHash = CompositeKeys.currentKeyHash(composer);
         LocalsMap trackLocals = composer.currentLocals();
         Modifier2 trackMaterialized = UiComposables.applyModifierScoped(composer, trackModifier);
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposerSetter.set(setPolicy, composer, trackPolicy);
         ComposerSetter.set(setLocals, composer, trackLocals);
         if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), trackKeyHash)) {
            ChangedBits.updateKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
         }

         ComposerSetter.set(setModifier, composer, trackMaterialized);
         // The track lambda receives the same state slot, plus its own slot moved from 16-18 to
         // 4-6.
         track.invoke(state, composer, stateFlags | flags >> 12 & 0x70);
         composer.endNode(true);
         // This second endNode closes the outer slider node opened before the thumb box.
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SliderUpdateC(modifier, state, enabled, interactionSource, thumb, track, changed);
      }

   }

   /**
    * Maps each tick fraction into the range with Interpolation.lerp and returns the mapped tick
    * nearest to value. With no ticks, value is returned unchanged. For example, mapped positions
    * 0, 0.5 and 1 with value 0.7 give distances 0.7, 0.2 and 0.3, so 0.5 is returned.
    */
   public static final float closestValue(float value, float[] tickFractions, float start, float end) {
      Number closest;
      if (tickFractions.length == 0) {
         closest = null;
      } else {
         float best = tickFractions[0];
         int length = tickFractions.length;
         int index = 1;
         int last = length - 1;
         // A single tick is returned without computing any distance.
         if (last == 0) {
            closest = best;
         } else {
            float bestDistance = Math.abs(Interpolation.lerp(start, end, best) - value);
            if (1 <= last) {
               while(true) {
                  float candidate = tickFractions[index];
                  float distance = Math.abs(Interpolation.lerp(start, end, candidate) - value);
                  // The tick is replaced only when the new distance is strictly smaller, so on a
                  // tie the earlier tick is kept.
                  if (Float.compare(bestDistance, distance) > 0) {
                     best = candidate;
                     bestDistance = distance;
                  }

                  if (index == last) {
                     break;
                  }

                  ++index;
               }
            }

            closest = best;
         }
      }

      return closest != null ? Interpolation.lerp(start, end, closest.floatValue()) : value;
   }
}
