package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

// The pieces Coroutines.GlassTabBar and Coroutines.TabItem name (the main screen's tab bar), written
// from that caller: the tab entries, the glass look, and the bar's lambdas (position sync, drag and
// tap, indicator placement). The bar itself and its restart blocks are in GlassTabBarKt.

/** One tab of the glass tab bar: its title and its two icons (selected, not selected). */
class TabEntry(@JvmField val title: String, @JvmField val icon: ImageVector, @JvmField val selectedIcon: ImageVector)

/** The glass roles a palette may override ([AppPalette.overrides]). */
enum class GlassRole { Lens, TabBar }

/**
 * A glass surface's look. The glass library itself is a renderer and is not rebuilt: [BackdropUtils]
 * draws the tint as a plain translucent fill with a highlight border, and keeps the other values.
 */
class GlassStyle(
    @JvmField val blur: Float, @JvmField val refractionHeight: Float, @JvmField val refractionAmount: Float,
    @JvmField val dispersion: Float, @JvmField val tint: Long, @JvmField val saturation: Float,
    @JvmField val contrast: Float, @JvmField val brightness: Float, @JvmField val highlightAlpha: Float,
    @JvmField val shadowRadius: Float, @JvmField val shadowAlpha: Float, @JvmField val innerShadowRadius: Float,
    @JvmField val innerShadowAlpha: Float,
) : SectionStyle {
    companion object {
        /** A style of the given tint with this build's glass values. */
        @JvmStatic
        fun tinted(tint: Long, highlightAlpha: Float): GlassStyle =
            GlassStyle(8f, 12f, 16f, 0f, tint, 1.2f, 1f, 0f, highlightAlpha, 12f, 0.12f, 4f, 0.08f)
    }
}

object GlassShapes {
    @JvmField val capsule: Shape = RoundedCornerShape(50)
}

/** The moving lens's highlight: how strongly its edge shines (set from the press, drawn by the backdrop). */
class GlassHighlight {
    var alpha by mutableFloatStateOf(0f)
}

/** Stand-in for the glass library's backdrop layer (what the bar records behind it to refract). */
class BackdropLayer

object BackdropUtils {
    @JvmStatic
    fun rememberLayer(changed: Int, mask: Int, composer: Composer): BackdropLayer {
        var layer = composer.rememberedValue()
        if (layer === Composer.Empty) {
            layer = BackdropLayer()
            composer.updateRememberedValue(layer)
        }
        return layer as BackdropLayer
    }

    /** Records [backdrop] into [layer] with a blur: a renderer's job, so the modifier is handed on. */
    @JvmStatic
    fun glass(modifier: Modifier, layer: BackdropLayer?, backdrop: BackdropLayer?, blur: Float): ModifierRef =
        ModifierRef.of(modifier)

    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** Draws a glass surface in [shape]: the style's tint, and a border as bright as the highlight. */
    @JvmStatic
    fun backdrop(modifier: Modifier, backdrop: BackdropLayer?, style: GlassStyle, shape: Shape, highlight: GlassHighlight?): ModifierRef {
        val edge = (style.highlightAlpha * 0.5f + (highlight?.alpha ?: 0f) * 0.5f).coerceIn(0f, 1f)
        return ModifierRef.of(
            modifier.clip(shape).background(Color(style.tint.toULong()), shape)
                .border(1.dp, Color.White.copy(alpha = edge), shape)
        )
    }
}

/** A suspend block run by LaunchedEffect (the code hands its blocks over as Function2(scope, continuation)). */
abstract class LaunchedBlock : BinaryFunction {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope
        return (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}

private fun tabWidthOf(padding: Float, count: Int, barWidth: IntState): Float =
    GlassTabBarKt.tabWidth(padding, count, barWidth)

/**
 * Moves the lens to the selected tab when the selection or the bar's width changes (not while the
 * user drags it): it jumps there the first time, and slides later.
 */
class TabSyncEffect(
    private val selectedIndex: Int, private val offset: AnimatableValue, private val padding: Float,
    private val count: Int, private val barWidth: IntState, private val dragging: MutableStateHolder<*>,
    private val velocity: FloatState, private val currentIndex: IntState, completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val width = tabWidthOf(padding, count, barWidth)
        if (width <= 0f || dragging.value == true) return
        currentIndex.intValue = selectedIndex
        velocity.floatValue = 0f
        val target = selectedIndex * width
        if (offset.real.value.isNaN()) offset.real.snapTo(target) else offset.real.animateTo(target)
    }
}

/** The tab under the lens: while it has a position, the nearest tab to it; else the selected index. */
class SelectedIndexCalc(
    private val padding: Float, private val count: Int, private val offset: AnimatableValue,
    private val barWidth: IntState, private val selectedIndex: State<*>,
) : Function0<Int> {
    override fun invoke(): Int {
        val width = tabWidthOf(padding, count, barWidth)
        val at = offset.real.value
        if (width <= 0f || at.isNaN()) return selectedIndex.value as Int
        return (at / width).roundToInt().coerceIn(0, (count - 1).coerceAtLeast(0))
    }
}

/** A light tick each time the lens passes onto another tab while the user drags it. */
class HapticEffect(
    private val selectedTab: State<*>, private val dragging: MutableStateHolder<*>,
    private val haptics: HapticFeedback, completion: Continuation<*>?, private val kind: Int,
) : LaunchedBlock() {
    override suspend fun run(scope: CoroutineScope) {
        snapshotFlow { selectedTab.value }.drop(1).collect {
            if (dragging.value == true) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
}

/**
 * The bar's touch handling: a press swells the lens; dragging moves it along the bar and selects
 * the tab it rests on; a tap selects the tab under the finger. Selection goes through the latest
 * onSelect (a Function1 of the index).
 */
class TabDragHandler(
    private val offset: AnimatableValue, private val scope: CoroutineScope, private val count: Int,
    private val haptics: HapticFeedback, private val dragging: MutableStateHolder<Any?>, private val padding: Float,
    private val barWidth: IntState, private val press: AnimatableValue, private val velocity: FloatState,
    private val currentIndex: IntState, private val selectedIndex: State<*>, private val onSelect: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            scope.launch { press.real.animateTo(1f) }
            val width = tabWidthOf(padding, count, barWidth)
            val last = (width * (count - 1)).coerceAtLeast(0f)
            val start = if (offset.real.value.isNaN()) currentIndex.intValue * width else offset.real.value
            var moved = 0f
            var dragged = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                val dx = change.position.x - change.previousPosition.x
                moved += dx
                if (!dragged && abs(moved) > viewConfiguration.touchSlop) {
                    dragged = true
                    dragging.value = true
                }
                if (dragged) {
                    change.consume()
                    velocity.floatValue = dx
                    val to = (start + moved).coerceIn(0f, last)
                    scope.launch { offset.real.snapTo(to) }
                }
            }
            scope.launch { press.real.animateTo(0f) }
            if (width > 0f && count > 0) {
                val at = if (dragged) (start + moved).coerceIn(0f, last) / width else (down.position.x - padding) / width
                val index = (if (dragged) at.roundToInt() else at.toInt()).coerceIn(0, count - 1)
                dragging.value = false
                velocity.floatValue = 0f
                currentIndex.intValue = index
                scope.launch { offset.real.animateTo(index * width) }
                if (index != selectedIndex.value) {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    @Suppress("UNCHECKED_CAST")
                    (onSelect.value as Function1<Any?, Any?>).invoke(index)
                }
            } else {
                dragging.value = false
            }
        }
    }
}

/** A tab's semantics: a tab, selected when it is the selected index. */
class TabClickLambda(private val index: Int, private val selectedIndex: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.role = Role.Tab
        receiver.selected = index == selectedIndex
        return kotlin.Unit
    }
}

/** The bar's measured width, kept for the lens's arithmetic (onSizeChanged). */
class SizeCallback(private val kind: Int, private val width: IntState) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        width.intValue = (p1 as IntSize).width
        return kotlin.Unit
    }
}

/** The lens's graphics layer: moved to its tab (or drag) position, swelled while pressed. */
class IndicatorLayerLambda(
    private val press: AnimatableValue, private val padding: Float, private val offset: AnimatableValue,
    private val highlight: GlassHighlight, private val count: Int, private val barWidth: IntState,
    private val velocity: FloatState, private val selectedIndex: State<*>, private val currentIndex: IntState,
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        val layer = p1 as GraphicsLayerScope
        val width = tabWidthOf(padding, count, barWidth)
        val at = offset.real.value
        val p = press.real.value.coerceIn(0f, 1f)
        layer.translationX = padding + if (at.isNaN()) currentIndex.intValue * width else at
        val stretch = (abs(velocity.floatValue) / 400f).coerceAtMost(0.15f)
        layer.scaleX = 1f + 0.1f * p + stretch
        layer.scaleY = 1f + 0.1f * p - stretch / 2f
        highlight.alpha = p
        return kotlin.Unit
    }
}

/** The lens's size and place: one tab wide, as high as the bar's row less its padding, at the row. */
class IndicatorLayoutLambda(
    private val press: AnimatableValue, private val padding: Float, private val count: Int,
    private val barWidth: IntState, private val velocity: FloatState,
) : TernaryFunction {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as MeasureScope
        val measurable = second as Measurable
        val constraints = third as Constraints
        val width = tabWidthOf(padding, count, barWidth).roundToInt().coerceAtLeast(0)
        val height = with(scope) { 56.dp.roundToPx() }
        val top = with(scope) { (92.dp - 64.dp + 4.dp).roundToPx() }
        val placeable = measurable.measure(Constraints.fixed(width, height))
        return scope.layout(width, (height + top).coerceAtMost(constraints.maxHeight)) { placeable.place(0, top) }
    }
}

/** Animatable<Float> under the code's name; [real] is the Compose Animatable. */
class AnimatableValue(initial: Float) {
    @JvmField val real = Animatable(initial)
    /** The current value, boxed (the Java callers read it as a Number). */
    fun value(): Any = real.value
}
