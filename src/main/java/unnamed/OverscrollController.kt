/*
 * Drives Android EdgeEffect stretch and glow for a scrollable area from scroll deltas, flings and
 * size changes. Sizes, positions and velocities travel as packed Longs, with x or width in the
 * high 32 bits and y or height in the low 32 bits, each held as float bits. updateSize records the
 * container size that displacement and the pull methods divide by, and resizes each existing
 * effect when the size changes. pullTop, pullBottom, pullLeft and pullRight feed a delta into one
 * effect. applyToFling lets stretched effects take velocity before and after the fling, and
 * animateToRelease lets them settle; both request redraws through invalidateSignal and
 * redrawSignal.
 */
package unnamed

import androidx.compose.ui.unit.Density

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollController {
    /**
     * Set to false at the end of applyToFling, after the leftover velocity has gone to the
     * effects.
     */
    @JvmField var scrollCycleInProgress: Boolean = false
    @JvmField val density: Density
    /**
     * Holds packed x and y floats; displacement uses it to place a pull along the edge.
     */
    @JvmField var pointerPosition: Long
    @JvmField val edgeEffects: EdgeEffects
    /**
     * invalidateSignal writes Unit here to request a redraw.
     */
    @JvmField val redrawSignal: MutableStateHolder
    /**
     * The constructor sets it to true, so every invalidateSignal call writes.
     */
    @JvmField val invalidationEnabled: Boolean
    /**
     * Holds packed width and height floats; it stays 0 until updateSize stores a size.
     */
    @JvmField var containerSize: Long
    @JvmField var pointerId: Long
    /**
     * On API 31 and above the modifier is built without drawPadding; below that, drawPadding is
     * passed as well.
     */
    @JvmField val node: OverscrollModifier

    constructor(context: Context, density: Density, color: Long, drawPadding: DrawPadding) {
        this.density = density
        // Packed unspecified offset: no pointer position known yet
        this.pointerPosition = 9205357640488583168L
        // The Compose color is converted to ARGB once and shared by all edge effects.
        edgeEffects = EdgeEffects(context, ColorConversions.toArgb(color))
        val policy = SharedPolicies.invalidationPolicy
        redrawSignal = MutableStateHolder(UnitObject.INSTANCE, policy)
        invalidationEnabled = true
        containerSize = 0L
        pointerId = -1L
        val pointerHandler = PointerHandler(0, this)
        val unitKey: PointerKey = PointerKeys.UNIT_KEY
        val pointerInputNode = PointerInputNode(null, null, null, pointerHandler)
        node = if (Build.VERSION.SDK_INT >= 31) AndroidOverscrollModifier(pointerInputNode, this, edgeEffects) else AndroidOverscrollModifier(pointerInputNode, this, edgeEffects, drawPadding)
    }

    fun animateToRelease() {
        val edgeEffects = this.edgeEffects
        val top: EdgeEffect? = edgeEffects.topEffect
        // Releases each existing effect and requests a redraw if at least one is still animating.
        // Example: if top is finished after release and bottom is not, the flag turns true at
        // bottom and stays true through left and right.
        var needsInvalidation: Boolean
        if (top != null) {
            top.onRelease()
            needsInvalidation = !top.isFinished
        } else {
            needsInvalidation = false
        }
        val bottom: EdgeEffect? = edgeEffects.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            if (bottom.isFinished && !needsInvalidation) {
                needsInvalidation = false
            } else {
                needsInvalidation = true
            }
        }
        val left: EdgeEffect? = edgeEffects.leftEffect
        if (left != null) {
            left.onRelease()
            if (left.isFinished && !needsInvalidation) {
                needsInvalidation = false
            } else {
                needsInvalidation = true
            }
        }
        val right: EdgeEffect? = edgeEffects.rightEffect
        if (right != null) {
            right.onRelease()
            needsInvalidation = if (right.isFinished && !needsInvalidation) false else true
        }
        if (needsInvalidation) {
            invalidateSignal()
        }
    }

    fun applyToFling(velocity: Long, performFling: FlingLambda, continuation: CoroutineContinuationImpl?): Any? {
        // On resume, a FlingContinuation of this method carries the sign bit in label, and the bit
        // is stripped before reuse; any other continuation is wrapped in a new frame.
        val frame: FlingContinuation = if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            FlingContinuation(this, continuation)
        }
        var result = frame.result
        // Labels: 0 starts, 1 resumes after a fling with no size, 2 resumes after the fling with
        // the leftover velocity; other values are rejected.
        val label = frame.label
        val unit = UnitObject.INSTANCE
        val edgeEffects = this.edgeEffects
        val remaining: Long
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val empty = SizeChecks.isEmpty(this.containerSize)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // With an empty container size no effect takes part: the whole velocity goes to
            // performFling, and the method ends when the fling does.
            if (empty) {
                frame.label = 1
                val fling = FlingLambda(performFling.receiver as FlingReceiver?, frame)
                fling.velocity = velocity
                if (fling.invokeSuspend(unit) !== suspended) {
                    return unit
                }
                return suspended
            }
            val leftStretched = EdgeEffects.isStretched(edgeEffects.leftEffect)
            val density = this.density
            // Each axis gives at most one effect a share. A stretched left or top effect counts
            // only against a negative velocity, and a stretched right or bottom effect only
            // against a positive one. Right and bottom results are negated back to the velocity's
            // sign, and lengths come from width for x and height for y.
            val consumed = VelocityPacking.of(
                if (leftStretched && VelocityValue.getX(velocity) < 0.0f) EdgeEffectMath.absorbToRelaxIfNeeded(edgeEffects.getOrCreateLeftEffect(), VelocityValue.getX(velocity), Float.fromBits((this.containerSize shr 32).toInt()), density)
                else if (EdgeEffects.isStretched(edgeEffects.rightEffect) && VelocityValue.getX(velocity) > 0.0f)
                    -EdgeEffectMath.absorbToRelaxIfNeeded(edgeEffects.getOrCreateRightEffect(), -VelocityValue.getX(velocity), Float.fromBits((this.containerSize shr 32).toInt()), density)
                else 0.0f,
                if (EdgeEffects.isStretched(edgeEffects.topEffect) && VelocityValue.getY(velocity) < 0.0f)
                    EdgeEffectMath.absorbToRelaxIfNeeded(edgeEffects.getOrCreateTopEffect(), VelocityValue.getY(velocity), Float.fromBits((this.containerSize and 0xffffffffL).toInt()), density)
                else if (EdgeEffects.isStretched(edgeEffects.bottomEffect) && VelocityValue.getY(velocity) > 0.0f)
                    -EdgeEffectMath.absorbToRelaxIfNeeded(edgeEffects.getOrCreateBottomEffect(), -VelocityValue.getY(velocity), Float.fromBits((this.containerSize and 0xffffffffL).toInt()), density)
                else 0.0f
            )
            if (consumed != 0L) {
                invalidateSignal()
            }
            // Example: with velocity (0, -1000) and a stretched top effect that takes -300,
            // consumed is (0, -300) and performFling gets (0, -700).
            remaining = VelocityValue.minus(velocity, consumed)
            // Saved on the frame because it is needed again after the fling resumes at label 2.
            frame.remaining = remaining
            frame.label = 2
            val fling = FlingLambda(performFling.receiver as FlingReceiver?, frame)
            fling.velocity = remaining
            result = fling.invokeSuspend(unit)
            if (result === suspended) {
                return suspended
            }
        } else {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            if (label != 2) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            remaining = frame.remaining
            ResultChecks.throwOnFailure(result)
        }
        // result holds a packed velocity from the fling, and subtracting it leaves what goes to
        // the effects. Example: (0, -700) minus (0, -500) leaves (0, -200).
        val left = VelocityValue.minus(remaining, (result as VelocityValue).packed)
        this.scrollCycleInProgress = false
        // A positive leftover x goes to the left effect, and a negative one to the right effect as
        // a positive amount; below API 31 an effect absorbs only when it is finished.
        if (VelocityValue.getX(left) > 0.0f) {
            val effect: EdgeEffect = edgeEffects.getOrCreateLeftEffect()
            val amount = Rounding.roundToInt(VelocityValue.getX(left))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (VelocityValue.getX(left) < 0.0f) {
            val effect: EdgeEffect = edgeEffects.getOrCreateRightEffect()
            val amount = -Rounding.roundToInt(VelocityValue.getX(left))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        // Y follows the same rule, positive to top and negative to bottom, so (0, -200) gives the
        // bottom effect onAbsorb(200).
        if (VelocityValue.getY(left) > 0.0f) {
            val effect: EdgeEffect = edgeEffects.getOrCreateTopEffect()
            val amount = Rounding.roundToInt(VelocityValue.getY(left))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (VelocityValue.getY(left) < 0.0f) {
            val effect: EdgeEffect = edgeEffects.getOrCreateBottomEffect()
            val amount = -Rounding.roundToInt(VelocityValue.getY(left))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        // Release runs after absorption, so it also requests a redraw for any effect left
        // unfinished.
        animateToRelease()
        return unit
    }

    // Pointer position relative to the container size, packed as two floats
    fun displacement(): Long {
        var position = this.pointerPosition
        // The mask clears both sign bits, and a position still equal to the constructor's value
        // falls back to SizeGeometry.center of the container size.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = SizeGeometry.center(containerSize)
        }
        // Example: in a 200 by 400 container, a pointer at (50, 100) gives fractions (0.25, 0.25).
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((containerSize shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val xBits = x.toRawBits().toLong()
        // y goes back into the low 32 bits and x into the high 32 bits, matching the other packed
        // values.
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    fun invalidateSignal() {
        if (invalidationEnabled) {
            // Writes Unit on each call; whether an equal value counts as a change depends on the
            // invalidationPolicy given to the holder.
            redrawSignal.value = UnitObject.INSTANCE
        }
    }

    /**
     * Returns true as soon as any existing effect reports a non-zero stretch distance; below API
     * 31 the distance is taken as 0, so the result there is always false.
     */
    fun isInProgress(): Boolean {
        val edgeEffects = this.edgeEffects
        val top: EdgeEffect? = edgeEffects.topEffect
        if (top == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0.0f) == 0.0f) {
            val bottom: EdgeEffect? = edgeEffects.bottomEffect
            if (bottom == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0.0f) == 0.0f) {
                val left: EdgeEffect? = edgeEffects.leftEffect
                if (left == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0.0f) == 0.0f) {
                    val right: EdgeEffect? = edgeEffects.rightEffect
                    if (right == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0.0f) == 0.0f) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun pullBottom(delta: Long): Float {
        val displacementX = Float.fromBits((displacement() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        // pull is the y delta as a fraction of the height. It is negated for the bottom effect and
        // placed at 1 minus displacement x, so a pointer at x fraction 0.25 pulls at 0.75.
        val pull = Float.fromBits(deltaBits) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect: EdgeEffect = edgeEffects.getOrCreateBottomEffect()
        var pulled = -pull
        val position = 1.0f - displacementX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // On API 31 and above, onPullDistance returns the distance actually applied, and that
            // value replaces the requested one.
            pulled = EdgeEffectApi31.onPullDistance(effect, pulled, position)
        } else {
            effect.onPull(pulled, position)
        }
        val reversed = -pulled
        val consumed = Float.fromBits((0xffffffffL and containerSize).toInt()) * reversed
        // Example: delta y -40 with height 400 gives pulled 0.1. If 0.05 is applied, consumed is
        // -20, returned only once the effect's distance is back to 0; otherwise the full -40 is
        // returned. Below API 31 pulled stays 0.1, so -40 comes back.
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun pullLeft(delta: Long): Float {
        // Works like pullBottom on the x axis but without negation: pull is the x delta over the
        // width, placed at 1 minus displacement y.
        val displacementY = Float.fromBits((displacement() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((containerSize shr 32).toInt())
        val effect: EdgeEffect = edgeEffects.getOrCreateLeftEffect()
        val position = 1.0f - displacementY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, position)
        } else {
            effect.onPull(pull, position)
        }
        val consumed = Float.fromBits((containerSize shr 32).toInt()) * pull
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Negates the x pull as pullBottom does for y, but places it at displacement y unchanged.
     */
    fun pullRight(delta: Long): Float {
        val displacementY = Float.fromBits((displacement() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        val pull = Float.fromBits(deltaBits) / Float.fromBits((containerSize shr 32).toInt())
        val effect: EdgeEffect = edgeEffects.getOrCreateRightEffect()
        var pulled = -pull
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pulled = EdgeEffectApi31.onPullDistance(effect, pulled, displacementY)
        } else {
            effect.onPull(pulled, displacementY)
        }
        val reversed = -pulled
        val consumed = Float.fromBits((containerSize shr 32).toInt()) * reversed
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * An unnegated y pull placed at displacement x; on API 31 and above the applied distance
     * replaces pull before the height scales it back.
     */
    fun pullTop(delta: Long): Float {
        val displacementX = Float.fromBits((displacement() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((containerSize and 0xffffffffL).toInt())
        val effect: EdgeEffect = edgeEffects.getOrCreateTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, displacementX)
        } else {
            effect.onPull(pull, displacementX)
        }
        val consumed = Float.fromBits((containerSize and 0xffffffffL).toInt()) * pull
        if ((if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun updateSize(size: Long) {
        // Read before the new size is stored, so the first size given resizes the effects but
        // releases nothing.
        val wasZero = SizeChecks.areEqual(this.containerSize, 0L)
        val unchanged = SizeChecks.areEqual(size, this.containerSize)
        this.containerSize = size
        if (!unchanged) {
            val width = Rounding.roundToInt(Float.fromBits((size shr 32).toInt()))
            // Rounded to whole pixels before packing, e.g. 200.4 by 399.6 becomes 200 by 400.
            val packed = (Rounding.roundToInt(Float.fromBits((size and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val edgeEffects = this.edgeEffects
            edgeEffects.size = packed
            // Vertical effects take width x height, horizontal ones height x width
            val top: EdgeEffect? = edgeEffects.topEffect
            if (top != null) {
                top.setSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            val bottom: EdgeEffect? = edgeEffects.bottomEffect
            if (bottom != null) {
                bottom.setSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            val left: EdgeEffect? = edgeEffects.leftEffect
            if (left != null) {
                left.setSize((packed and 0xffffffffL).toInt(), (packed shr 32).toInt())
            }
            val right: EdgeEffect? = edgeEffects.rightEffect
            if (right != null) {
                right.setSize((packed and 0xffffffffL).toInt(), (packed shr 32).toInt())
            }
            // Negation effects follow the same orientation rule as their main effects.
            val topNegation: EdgeEffect? = edgeEffects.topNegationEffect
            if (topNegation != null) {
                topNegation.setSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            val bottomNegation: EdgeEffect? = edgeEffects.bottomNegationEffect
            if (bottomNegation != null) {
                bottomNegation.setSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
            val leftNegation: EdgeEffect? = edgeEffects.leftNegationEffect
            if (leftNegation != null) {
                leftNegation.setSize((packed and 0xffffffffL).toInt(), (packed shr 32).toInt())
            }
            val rightNegation: EdgeEffect? = edgeEffects.rightNegationEffect
            if (rightNegation != null) {
                rightNegation.setSize((0xffffffffL and packed).toInt(), (packed shr 32).toInt())
            }
        }
        // Effects are released only when the size changes from an earlier non-zero one.
        if (!wasZero && !unchanged) {
            animateToRelease()
        }
    }
}
