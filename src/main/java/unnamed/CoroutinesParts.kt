package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.repeatOnLifecycle
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names that the library pieces of the R8-merged Coroutines read, written from those lines.

/** material3's colour-scheme keys that Coroutines names (its divider and its checkbox defaults). */
enum class ColorToken {
    OutlineVariant, OnPrimary, Primary, OnSurface, OnSurfaceVariant, SurfaceContainer;

    /** The scheme's colour for this key, packed. */
    fun of(scheme: ColorScheme): Long = when (this) {
        OutlineVariant -> scheme.outlineVariant
        OnPrimary -> scheme.onPrimary
        Primary -> scheme.primary
        OnSurface -> scheme.onSurface
        OnSurfaceVariant -> scheme.onSurfaceVariant
        SurfaceContainer -> scheme.surfaceContainer
    }.value.toLong()
}

/** material3's shape keys that Coroutines and UiComposables name. */
enum class ShapeToken { CornerFull, CornerExtraSmall }

/** The checkbox's colour keys (material3's checkbox tokens). */
object ControlTokens {
    @JvmField val containerToken = ColorToken.OnPrimary
    @JvmField val selectedToken = ColorToken.Primary
    @JvmField val disabledToken = ColorToken.OnSurface
    @JvmField val outlineToken = ColorToken.OnSurfaceVariant
    @JvmField val disabledOutlineToken = ColorToken.OnSurface

    /** A real CheckboxColors from the twelve packed colours, in its constructor's order. */
    @JvmStatic
    fun checkboxColors(
        checkedCheckmark: Long, uncheckedCheckmark: Long, checkedBox: Long, uncheckedBox: Long,
        disabledCheckedBox: Long, disabledUncheckedBox: Long, disabledIndeterminateBox: Long, checkedBorder: Long,
        uncheckedBorder: Long, disabledBorder: Long, disabledUncheckedBorder: Long, disabledIndeterminateBorder: Long,
    ): CheckboxColors = CheckboxColors(
        c(checkedCheckmark), c(uncheckedCheckmark), c(checkedBox), c(uncheckedBox), c(disabledCheckedBox),
        c(disabledUncheckedBox), c(disabledIndeterminateBox), c(checkedBorder), c(uncheckedBorder), c(disabledBorder),
        c(disabledUncheckedBorder), c(disabledIndeterminateBorder),
    )

    private fun c(packed: Long) = Color(packed.toULong())
}

/** Coroutines.isDebugLayoutEnabled's cached reflection (android.os.SystemProperties.getBoolean). */
object ReflectionCache {
    @JvmField var systemPropertiesClass: Class<*>? = null
    @JvmField var getBooleanMethod: Method? = null
}

/**
 * collectAsStateWithLifecycle's producer: while [lifecycle] is at least STARTED, each value of
 * [flow] goes into the state it is given (the first argument; [StateProducer] hands it the state).
 */
class LifecycleCollector(
    private val lifecycle: androidx.lifecycle.Lifecycle, private val flow: kotlinx.coroutines.flow.Flow<*>,
    completion: kotlin.coroutines.Continuation<*>?, private val kind: Int,
) : BinaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val state = first as androidx.compose.runtime.MutableState<Any?>
        val block: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                flow.collect { state.value = it }
            }
        }
        return block.startCoroutineUninterceptedOrReturnCompat(second)
    }
}

/** produceState's effect: runs the producer [collector] with the state it fills. */
class StateProducer(
    private val collector: BinaryFunction, private val state: androidx.compose.runtime.MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?, private val kind: Int,
) : LaunchedBlock() {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(state, cont) }
    }
}

@Suppress("UNCHECKED_CAST")
private fun (suspend () -> Unit).startCoroutineUninterceptedOrReturnCompat(continuation: Any?): Any? =
    startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** FocusRequester.requestFocus() for Java callers (the real one takes a defaulted direction). */
object FocusRequests {
    @JvmStatic
    fun request(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()
}
