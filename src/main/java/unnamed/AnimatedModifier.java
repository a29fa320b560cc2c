/*
 * Measures one child and picks one of three layouts per pass. A lookahead pass records the child's
 * packed size in lookaheadSize. A regular pass while condition returns true builds the layer
 * animations from lookaheadData plus this node's three transitions, sizes the layout from the
 * animated enter value, and hands placement to a SelectionOffsetUpdater. Any other pass lays the
 * child out at its measured size. currentSpec caches the alignment from pickSpec while the
 * transition's current and target states differ, and reset puts lookaheadSize back to its sentinel
 * so later passes use the freshly measured size.
 */
package unnamed;

public final class AnimatedModifier extends ModifierNodeBase implements MeasureModifier {
    /**
     * Its currentState and targetState are compared on each measure to decide whether currentSpec
     * is kept, picked or cleared, and its set of transitions decides the preference order in
     * pickSpec.
     */
    public ThemeRef transitionState;

    public TransitionHolder enterTransition;

    public TransitionHolder exitTransition;

    public TransitionHolder changeTransition;

    public NestedScroll enterInfo;

    public ScrollableState2 exitInfo;

    public GestureState sizeData;

    public ValueSupplier condition;

    /**
     * Source of the layer animations (alpha, scale, origin) and of the enter and exit specs, read
     * only when condition returns true on a non-lookahead pass.
     */
    public LookaheadState lookaheadData;

    /**
     * Passed as the spec argument to enterTransition, while exitListener plays the same role for
     * changeTransition. The two are told apart by the kind 0 or 1 given at construction, and both
     * hold a reference back to this node.
     */
    public final TransitionListener enterListener;

    public final TransitionListener exitListener;

    /**
     * Child size from the latest lookahead pass, with width in the high 32 bits and height in the
     * low 32, or the sentinel set in the constructor and in reset when no lookahead size is
     * recorded.
     */
    public long lookaheadSize;

    /**
     * Alignment in use while the transition runs. It is picked only while null, so it stays fixed
     * until measure clears it once current and target states match.
     */
    public OffsetProvider currentSpec;

    public AnimatedModifier(ThemeRef transitionState, TransitionHolder enterTransition, TransitionHolder exitTransition, TransitionHolder changeTransition, NestedScroll enterInfo, ScrollableState2 exitInfo, GestureState sizeData, ValueSupplier condition, LookaheadState lookaheadData) {
        this.transitionState = transitionState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.changeTransition = changeTransition;
        this.enterInfo = enterInfo;
        this.exitInfo = exitInfo;
        this.sizeData = sizeData;
        this.condition = condition;
        this.lookaheadData = lookaheadData;
        // Sentinel compared in measure through PackedLong.equalsPacked; while lookaheadSize holds
        // it, the regular pass targets the measured size instead.
        long PackedLongZero = -9223372034707292160L;
        this.lookaheadSize = PackedLongZero;
        ConstraintMath.create(0, 0, 0, 0, 15);
        this.enterListener = new TransitionListener(this, 0);
        this.exitListener = new TransitionListener(this, 1);
    }

    @Override
    public final void onPlaced(PlacementCoordinates coordinates) {
    }

    @Override
    public final void reset() {
        // Clearing the recorded lookahead size means the next regular pass targets the child's own
        // measured size until another lookahead pass stores a new one.
        long PackedLongZero = -9223372034707292160L;
        this.lookaheadSize = PackedLongZero;
    }

    /**
     * When the transition set holds both PreEnter and Visible, the enter spec's provider wins and
     * the exit spec's is the fallback; otherwise the order flips. The first choice is used only if
     * both its spec and provider are non-null, while the fallback's provider is returned as is,
     * even if null. Returns null when neither spec exists.
     */
    public final OffsetProvider pickSpec() {
        if (this.transitionState.getTransitions().containsBoth(EnterExitPhase.PreEnter, EnterExitPhase.Visible)) {
            SpecHolder c = this.enterInfo.info.spec;
            if (c != null) {
                OffsetProvider a = c.provider;
                if (a != null) {
                    return a;
                }
            }
            SpecHolder c1 = this.exitInfo.info.spec;
            if (c1 != null) {
                return c1.provider;
            }
            return null;
        }
        SpecHolder c = this.exitInfo.info.spec;
        if (c != null) {
            OffsetProvider a = c.provider;
            if (a != null) {
                return a;
            }
        }
        SpecHolder c1 = this.enterInfo.info.spec;
        if (c1 != null) {
            return c1.provider;
        }
        return null;
    }

    // NaN counts as zero.
    private static float orZeroIfNaN(float value) {
        return Float.isNaN(value) ? 0.0F : value;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, MeasurableChild measurable, long constraints) {
        // A settled transition (current equals target) drops the cached alignment. Otherwise it is
        // picked once and kept, with DisplayHelper.ALIGN_TOP_START when pickSpec returns null, so
        // currentSpec is non-null for the rest of an unsettled pass.
        if (this.transitionState.currentState.read() == this.transitionState.targetState.getValue()) {
            this.currentSpec = null;
        } else if (this.currentSpec == null) {
            OffsetProvider y = this.pickSpec();
            if (y == null) {
                y = DisplayHelper.ALIGN_TOP_START;
            }
            this.currentSpec = y;
        }
        if (measureScope.isLookingAhead()) {
            MeasuredChild placeable = measurable.measure(constraints);
            // Masking height keeps a negative value from sign-extending over the width bits. For
            // example, width 100 and height 50 pack to (100 << 32) | 50 and unpack below back to
            // 100 and 50.
            long l = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lookaheadSize = l;
            AlignmentLineMap alignment = AlignmentLineMap.EMPTY;
            int width = (int) (l >> 32);
            int height = (int) (l & 0xffffffffL);
            // The lookahead layout takes the child's exact size, and the size just stored becomes
            // the target for following regular passes; ApplyAction kind 1 places the child.
            return measureScope.layout(width, height, alignment, new ApplyAction(placeable, 1));
        } else if (((Boolean) this.condition.invoke()).booleanValue()) {
            LookaheadState data = this.lookaheadData;
            TransitionHolder a = data.alphaAnimation;
            GestureState b = data.layerSettings;
            TransitionHolder c = data.scaleAnimation;
            ThemeRef d = data.transition;
            NestedScroll enterInfo = data.enter;
            InfoHolder c1 = enterInfo.info;
            ScrollableState2 f = data.exit;
            TransitionHolder g = data.originAnimation;

            // The alpha animation exists only when lookaheadData has one. Its initial value is the
            // layer alpha only while layerSettings is active, and its selector and callback are
            // built with kind 0, against kind 1 for the scale animation below.
            OffsetRef enter =
                    a != null ?
                            a.animate(new TransitionSelector(0, enterInfo, f),
                                    b.isActive() ?
                                            Float.valueOf(b.alpha) : null,
                                    null,
                                    new ComposeCallback(
                                            enterInfo,
                                            f,
                                            b,
                                            0
                                    )
                            ) : null;

            // The scale animation is built the same way with kind 1. While layerSettings is active
            // it also passes a pivot fraction, and both a null pivot and a NaN fraction give 0.
            OffsetRef exit =
                    c != null ?
                            c.animate(new TransitionSelector(1, enterInfo, f),
                                    b.isActive() ?
                                            Float.valueOf(b.scale) : null,
                                    b.isActive() ?
                                            new FloatValue(b.pivot != null ? orZeroIfNaN(b.pivot.fraction()) : 0f) : null,
                                    new ComposeCallback(
                                            enterInfo,
                                            f,
                                            b,
                                            1
                                    )
                            ) : null;

            // Picks the origin for the origin animation. In the PreEnter phase the enter spec's
            // scale origin comes first and the exit spec's second; in any other phase the order
            // flips. dur stays null when neither side has a scale spec.
            TimeHolder dur;
            if (d.currentState.read() == EnterExitPhase.PreEnter) {
                ScaleSpec spec = c1.scale;
                if (spec != null) {
                    dur = new TimeHolder(spec.origin);
                } else {
                    ScaleSpec d1 = f.info.scale;
                    if (d1 != null) {
                        dur = new TimeHolder(d1.origin);
                    } else {
                        dur = null;
                    }
                }
            } else {
                ScaleSpec d2 = f.info.scale;
                if (d2 != null) {
                    dur = new TimeHolder(d2.origin);
                } else {
                    ScaleSpec d1 = c1.scale;
                    if (d1 != null) {
                        dur = new TimeHolder(d1.origin);
                    } else {
                        dur = null;
                    }
                }
            }

            // Origin animation, eased linearly. It starts from the layer origin while
            // layerSettings is active, and its TransitionValues carry dur together with the enter
            // and exit info.
            OffsetRef change =
                    g != null ?
                            g.animate(EasingCurve.LINEAR,
                                    b.isActive() ?
                                            new TimeHolder(b.origin) : null,
                                    null,
                                    new TransitionValues(
                                            dur,
                                            enterInfo,
                                            f,
                                            b
                                    )
                            ) : null;

            // Bundles the layer settings with the three layer animations, any of which may be
            // null, for placement.
            TransitionValues params = new TransitionValues(b, enter, exit, change);

            MeasuredChild placeable = measurable.measure(constraints);
            long packed = (long) placeable.width << 32 | placeable.height & 0xffffffffL;

            // Size the transitions animate toward: the recorded lookahead size when one exists,
            // else the size just measured.
            long target = packed;

            if (!PackedLong.equalsPacked(this.lookaheadSize, -9223372034707292160L)) {
                target = this.lookaheadSize;
            }

            // The enter transition uses enterListener, with its target supplied through LazyValue
            // kind 0 built from this node and target.
            OffsetRef enterAnim =
                    this.enterTransition != null ?
                            this.enterTransition.animate(this.enterListener,
                                    null,
                                    null,
                                    new LazyValue(this,
                                            target,
                                            0
                                    )
                            ) : null;

            // Takes the packed size from the enter animation, or the measured size when there is
            // no enter transition. ConstraintMath.adjust then fits it to constraints, and the two
            // halves of its result give the layout width and height.
            long enterTarget =
                    enterAnim != null ?
                            ((PackedLong) enterAnim.getValue()).value : packed;

            long startOffset =
                    ConstraintMath.adjust(constraints, enterTarget);

            // Decelerating exit transition with LazyValue kind 2; its current Offset is read below
            // as exitTarget, which is 0 when there is no exit transition.
            OffsetRef exitAnim =
                    this.exitTransition != null ?
                            this.exitTransition.animate(EasingCurve.DECELERATE,
                                    null,
                                    null,
                                    new LazyValue(this,
                                            target,
                                            2
                                    )
                            ) : null;

            long exitTarget =

                    exitAnim != null ?
                            ((Offset) exitAnim.getValue()).packedValue : 0L;

            // The change transition uses exitListener and LazyValue kind 1. While sizeData is
            // active it starts from sizeData.offset, with pivot fractions computed for 0L and each
            // NaN replaced by 0.
            OffsetRef changeAnim =
                    this.changeTransition != null ?
                            this.changeTransition.animate(this.exitListener,
                                    this.sizeData.isActive() ?
                                            new Offset(this.sizeData.offset) : null,
                                    this.sizeData.isActive() ?
                                            new FloatPair(
                                                    orZeroIfNaN(PivotFractions.fractionX(0L)),
                                                    orZeroIfNaN(PivotFractions.fractionY(0L))
                                            ) : null,
                                    new LazyValue(this,
                                            target,
                                            1
                                    )
                            ) : null;

            AlignmentLineMap alignment = AlignmentLineMap.EMPTY;
            int width = (int) (startOffset >> 32);
            int height = (int) (startOffset & 0xffffffffL);
            // SelectionOffsetUpdater receives the change animation, the measured and target sizes,
            // the adjusted layout size, the exit offset and the layer params, so it has every
            // value computed in this pass.
            return measureScope.layout(width, height, alignment, new SelectionOffsetUpdater(this, changeAnim, packed, target, startOffset, placeable, exitTarget, params));
        } else {
            // Plain pass with no animation: the layout matches the child's measured size and
            // ApplyAction kind 2 places it.
            MeasuredChild placeable = measurable.measure(constraints);
            AlignmentLineMap alignment = AlignmentLineMap.EMPTY;
            return measureScope.layout(placeable.width, placeable.height, alignment, new ApplyAction(placeable, 2));
        }
    }
}
