/*
 * Composes two animated indicator drawings and supplies the drawing helpers they use.
 * AnimatedBackground attaches three repeating float animations to one animator and hands them,
 * with the stroke and colours, to a cached draw block painted in a 40-unit square canvas.
 * TouchFeedbackBox wraps a value supplier and builds a cached draw block for a 240 by 4 canvas.
 * Both resolve defaults, reuse stored slot values unless an input changed, and register a restart
 * block after ending their group. The static helpers draw an arc inset by half the stroke, and a
 * horizontal segment between two fractions of the width.
 */
package unnamed;

public abstract class BackgroundAnimationKt {
    /**
     * Easing attached to the sweep animation's 3000 ms keyframe; it is a shared preset, not a
     * per-call value.
     */
    public static final EasingFunction defaultStops = EasingPresets.standard;

    /**
     * Every path, including the skip path, sits between startGroup and endGroup, so each call
     * leaves the composer balanced; changed is passed on unchanged to the restart block.
     */
    public static final void AnimatedBackground(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, UiComposer composer, int changed) {
        composer.startGroup(333154241);
        int dirty = changed | 0x36596;
        Modifier2 resolvedModifier;
        // The dirty mask decides whether the body runs; when shouldRun is false, only skipGroup
        // runs and the passed modifier is kept for the restart block.
        if (composer.shouldRun(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.beginDefaults();
            // With bit 1 of changed set and defaults still valid, the defaults group is skipped
            // and the caller's modifier is used; otherwise all six value parameters are
            // overwritten in the else branch.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                resolvedModifier = modifier;
            } else {
                // Colour comes from the theme token; the rest are fixed: strokeWidth and gap 4,
                // strokeCap 1, and the track colour and modifier from shared constants.
                color = ThemeColors.resolve(ColorToken.indicator, composer);
                trackColor = BlackColor.defaultTrack;
                resolvedModifier = Padding.empty;
                gap = 4.0f;
                strokeWidth = 4.0f;
                strokeCap = 1;
            }
            composer.endDefaults();
            // strokeWidth is converted to pixels with the current density, e.g. 4 at density 2.5
            // gives a 10 px stroke.
            float strokePx = ((ScreenDensity) composer.readLocal(LocalValues.density)).dpToPx(strokeWidth);
            StrokeStyle stroke = new StrokeStyle(strokePx, 0.0f, strokeCap, 0, 26);
            // All three animations below are attached to this one animator.
            InfiniteAnimator animator = ContextRunner.rememberAnimator(null, composer, 1);
            // A linear 6000 ms tween from 0 to 1080, repeated, gives three full turns per cycle;
            // at 2000 ms the value is 360.
            AnimatorState rotation = ContextRunner.animateFloatValue(animator, 0.0f, 1080.0f, AnimationSpecs.repeating(AnimationSpecs.tweenSpec(6000, 0, Easings.linear, 2), null, 6), null, composer, 4536, 8);
            // InitLambda(2) fills this fresh config with its keyframes before the config is
            // wrapped in a spec, so the invoke must come first.
            InitLambda keyframesInit = new InitLambda(2);
            KeyframeConfig baseConfig = new KeyframeConfig();
            keyframesInit.invoke(baseConfig);
            AnimatorState baseRotation = ContextRunner.animateFloatValue(animator, 0.0f, 360.0f, AnimationSpecs.repeating(new KeyframeAnimationSpec(baseConfig), null, 6), null, composer, 4536, 8);
            // The sweep fraction starts at 0.1, reaches 0.87 at 3000 ms and returns to 0.1 at 6000
            // ms, so the arc grows and shrinks once per 6 s cycle.
            KeyframeConfig sweepConfig = new KeyframeConfig();
            sweepConfig.duration = 6000;
            sweepConfig.keyframe(0.87f, 3000).easing = defaultStops;
            sweepConfig.keyframe(0.1f, 6000);
            AnimatorState sweep = ContextRunner.animateFloatValue(animator, 0.1f, 0.87f, AnimationSpecs.repeating(new KeyframeAnimationSpec(sweepConfig), null, 6), null, composer, 4536, 8);
            // Semantics are merged onto the resolved modifier before the square size of 40 is
            // applied.
            Modifier2 sizedModifier = SizeModifiers.squareSize(SemanticsModifiers.semantics(resolvedModifier, true, new InitLambda(3)), 40.0f);
            // Bitwise | evaluates every comparison on each pass instead of stopping at the first
            // change; any single true rebuilds the draw block.
            boolean invalid = composer.changedObject(sweep) | composer.changedObject(rotation) | composer.changedObject(baseRotation) | composer.changedLong(trackColor) | composer.changedInstance(stroke) | composer.changedLong(color);
            // This slot holds the draw block stored on an earlier pass; EMPTY means nothing has
            // been stored yet.
            Object drawBlock = composer.storedValue();
            if (invalid || drawBlock == ComposerSlots.EMPTY) {
                drawBlock = new CircularIndicatorDraw(sweep, strokeCap, gap, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
                composer.storeValue(drawBlock);
            }
            CanvasBox.canvas(sizedModifier, (Callback1) drawBlock, composer, 0);
        } else {
            composer.skipGroup();
            resolvedModifier = modifier;
        }
        // A non-null scope gets a block holding the resolved values, so a restart re-invokes with
        // the modifier actually used, not the one passed.
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new CircularIndicatorRestart(resolvedModifier, color, strokeWidth, trackColor, strokeCap, gap, changed);
        }
    }

    /**
     * Draws into a 240 by 4 canvas using values from valueSupplier; the wrapped supplier and the
     * semantics and draw blocks derived from it each live in a slot and are rebuilt only when
     * their inputs change.
     */
    public static final void TouchFeedbackBox(ValueSupplier valueSupplier, Modifier2 modifier, long color, long trackColor, int strokeCap, float gap, Callback1 endDraw, UiComposer composer, int changed) {
        composer.startGroup(-339970038);
        // 4 is OR'd in when the supplier instance differs from the stored one, and 2 when it does
        // not; supplierChanged tests this choice later.
        int dirty = changed | (composer.changedInstance(valueSupplier) ? 4 : 2) | 0xb6480;
        long finalColor;
        long finalTrackColor;
        Callback1 finalEndDraw;
        if (composer.shouldRun(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.beginDefaults();
            Object composerKey = ComposerSlots.EMPTY;
            int flags;
            Callback1 endDrawValue;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                // Clearing these bits leaves the low bits that supplierChanged reads; both
                // branches clear the same bits.
                flags = dirty & ~0x381f80;
                endDrawValue = endDraw;
            } else {
                // Theme colours replace the passed ones, and the end-draw callback is rebuilt from
                // the resolved colour only when that colour changes or no callback is stored yet.
                color = ThemeColors.resolve(ColorToken.indicator, composer);
                trackColor = ThemeColors.resolve(ColorToken.indicatorTrack, composer);
                boolean colorChanged = composer.changedLong(color);
                Object rememberedEndDraw = composer.storedValue();
                if (colorChanged || rememberedEndDraw == composerKey) {
                    rememberedEndDraw = new QueryRunner(4, color);
                    composer.storeValue(rememberedEndDraw);
                }
                endDrawValue = (Callback1) rememberedEndDraw;
                flags = dirty & ~0x381f80;
                gap = 4.0f;
                strokeCap = 1;
            }
            composer.endDefaults();
            // Example: a new supplier with no caller bits in 0xe gives 4, so the wrapper below is
            // recreated around it; an unchanged supplier gives 2 and the stored wrapper is reused.
            boolean supplierChanged = (flags & 0xe) == 4;
            Object rememberedSupplier = composer.storedValue();
            if (supplierChanged || rememberedSupplier == composerKey) {
                rememberedSupplier = new SupplierLambda(2, valueSupplier);
                composer.storeValue(rememberedSupplier);
            }
            ValueSupplier interactionEvents = (ValueSupplier) rememberedSupplier;
            // The preset modifier is chained after the caller's, then semantics from
            // interactionEvents are added, then a fixed 240 by 4 size.
            Modifier2 baseModifier = modifier.chain(ModifierPresets.indicator);
            boolean eventsChanged = composer.changedObject(interactionEvents);
            Object semanticsBlock = composer.storedValue();
            if (eventsChanged || semanticsBlock == composerKey) {
                semanticsBlock = new SemanticsLambda(3, interactionEvents);
                composer.storeValue(semanticsBlock);
            }
            Modifier2 sizedModifier = SizeModifiers.rectSize(SemanticsModifiers.semantics(baseModifier, true, (Callback1) semanticsBlock), 240.0f, 4.0f);
            // The draw block is keyed on the wrapped events, both colours and the end-draw
            // callback.
            boolean invalid = composer.changedObject(interactionEvents) | composer.changedLong(trackColor) | composer.changedLong(color) | composer.changedObject(endDrawValue);
            Object drawBlock = composer.storedValue();
            // Both branches copy the same three values into the final locals; only the else branch
            // builds and stores a new draw block.
            if (!invalid && drawBlock != composerKey) {
                finalEndDraw = endDrawValue;
                finalColor = color;
                finalTrackColor = trackColor;
            } else {
                finalTrackColor = trackColor;
                finalColor = color;
                finalEndDraw = endDrawValue;
                LinearIndicatorDraw linearDraw = new LinearIndicatorDraw(strokeCap, gap, interactionEvents, finalTrackColor, finalColor, finalEndDraw);
                composer.storeValue(linearDraw);
                drawBlock = linearDraw;
            }
            CanvasBox.canvas(sizedModifier, (Callback1) drawBlock, composer, 0);
        } else {
            // When skipped, the passed colours and callback are kept, so the restart block
            // receives them unchanged.
            composer.skipGroup();
            finalColor = color;
            finalTrackColor = trackColor;
            finalEndDraw = endDraw;
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new ContentTransitionLambda(valueSupplier, modifier, finalColor, finalTrackColor, strokeCap, gap, finalEndDraw, changed);
        }
    }

    /**
     * Draws an arc whose bounding square is inset by half the stroke on each side, keeping the
     * stroke inside the canvas. Only the width half of the packed size is read, so the square is
     * sized from the width. Example: width 40 and stroke 4 give top-left (2, 2) and size 36 by 36.
     */
    public static final void drawRoundedSegment(DrawScope2 drawScope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        float inset = stroke.width / 2.0f;
        // getSize packs the width into the high 32 bits and the height into the low 32 bits as
        // float bits; the offset and size passed on are packed the same way.
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0f * inset;
        drawScope.drawArcWith(color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 4294967295L,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L, stroke);
    }

    /**
     * Draws a horizontal segment at mid-height from start to end, both fractions of the width;
     * right-to-left layout mirrors the range, so start 0 and end 0.25 on width 200 span x 150 to
     * 200.
     */
    public static final void drawRangeTrack(DrawScope2 drawScope, float start, float end, long color, float strokeWidth, int cap) {
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        float centerY = height / 2;
        boolean isLtr = drawScope.getLayoutDirection() == LayoutDir.Ltr;
        float startX = width * (isLtr ? start : 1.0f - end);
        float endX = width * (isLtr ? end : 1.0f - start);
        // With cap 0, or a canvas taller than it is wide, the segment is drawn unclamped from
        // startX to endX with 0 passed as the cap.
        if (cap == 0 || height > width) {
            DrawScope2.drawLineWithDefaults(drawScope, color, (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), (((long) Float.floatToRawIntBits(endX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), strokeWidth, 0, 496);
            return;
        }
        // keep the rounded caps inside the track bounds
        float halfStroke = strokeWidth / 2;
        float maxX = width - halfStroke;
        // Both ends are clamped into the range from halfStroke to width minus halfStroke, and maxX
        // is reused to hold the clamped end. Example: width 240, stroke 4, start 0 and end 0.5 in
        // LTR give 2 to 120.
        if (startX < halfStroke) {
            startX = halfStroke;
        }
        float clampedStartX = startX > maxX ? maxX : startX;
        if (endX < halfStroke) {
            endX = halfStroke;
        }
        if (!(endX > maxX)) {
            maxX = endX;
        }
        // A range whose start and end are equal draws nothing in this branch.
        if (Math.abs(end - start) > 0.0f) {
            DrawScope2.drawLineWithDefaults(drawScope, color, (((long) Float.floatToRawIntBits(clampedStartX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), (((long) Float.floatToRawIntBits(maxX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), strokeWidth, cap, 480);
        }
    }
}
