package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The pieces of the call screen (SpeechStatus: SpeechStatusBubble, ListeningHint, PulseRing) that no
// file holds, written from its lines. The call state is CallManager's (CallUiState, CallPhase).

private fun color(packed: Long) = Color(packed.toULong())

/** The call screen's clock (mutableLongStateOf): wall time, set by [ClockTickLambda]. */
class Clock(initial: Long) : MutableLongState by mutableLongStateOf(initial)

/** The clock's tick (LaunchedEffect keyed on the call's start and end): every second while an answered call lasts. */
class ClockTickLambda(
    private val state: CallUiState,
    private val now: Clock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        now.longValue = System.currentTimeMillis()
        while (state.startedAt != null && state.endedAt == null) {
            delay(1000)
            now.longValue = System.currentTimeMillis()
        }
    }
}

/** The call screen keeps the display on while it shows (DisposableEffect on LocalView). */
class ViewEffectLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val view: View) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        view.keepScreenOn = true
        return object : DisposableEffectResult {
            override fun dispose() {
                view.keepScreenOn = false
            }
        }
    }
}

/** The hang-up dialog's words (back during a call opens it): its title, and 挂断 on its confirm button. */
object ButtonContents {
    @JvmField val DEFAULT: @Composable RowScope.() -> Unit = { Text("挂断") }

    @JvmField val TITLE: @Composable () -> Unit = { Text("挂断电话？") }
}

/** The dialog's 挂断 (PhotoPreviewRecomposeCallback 5): hangs up the call (CallManager.hangUp) and closes the dialog. */
class ServiceStarter(private val component: AppComponent, private val open: MutableState<Any?>, private val kind: Int) :
    ValueSupplier {
    override fun invoke(): Any {
        (component as AppServices).callManager.hangUp()
        open.value = false
        return Unit
    }
}

/** The dialog's dismiss button (kind 6): 取消 closes it, the call goes on. */
class StateContentLambda(private val open: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Unit {
    private val body: @Composable () -> Unit = {
        androidx.compose.material3.TextButton(onClick = { open.value = false }) { Text("取消") }
    }

    override fun invoke(composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }
}

/** The call screen's frame: [content] fills it (status, ChatSettingsComposable 0), [overlay] (the controls, MuteToggleContent) lies on top with the glass backdrop. */
object AndroidWebView {
    @Composable
    @JvmStatic
    fun BottomBarScaffold(modifier: Modifier?, overlay: Any, content: Any) {
        val backdrop = remember { ChatPermission() }
        Box((modifier ?: Modifier).fillMaxSize()) {
            // Composer.call casts as Java does (the holders are functions of several arities).
            Composer.call(content, ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
            Composer.call(overlay, ScopeRef.wrap(this), backdrop, Composer.wrap(currentComposer), 0)
        }
    }
}

/** CardComposables.card under the call screen's name (ListeningHint's card). */
object CardLayout {
    @Composable
    @JvmStatic
    fun Card(modifier: Modifier, colors: Any? = null, border: Any? = null, shape: Shape,
             padding: androidx.compose.foundation.layout.PaddingValues, content: @Composable ColumnScope.() -> Unit) =
        CardComposables.card(modifier, colors, border, shape, padding, content)
}

/** The listening card's lines: the call's problem (outcome), what the TA last said (id), the hint and a last note. */
class ListeningHintContent(
    private val outcome: String?,
    private val ctx: CallContext,
    private val id: String?,
    private val hint: String?,
    private val state: CallUiState,
) : (Any?, Any?, Any?) -> Unit {
    private val body: @Composable () -> Unit = {
        outcome?.let { Text(it, color = color(ctx.danger)) }
        id?.let { Text(it, color = color(ctx.text)) }
        hint?.let { Text(it, color = color(ctx.subtitle)) }
        state.lastHintMsg?.let { Text(it, color = color(ctx.muted)) }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }
}

/** The pulse transition's value (InfiniteTransition.animateFloat) under the code's name. */
class AnimatedFloat(state: State<Float>) : State<Float> by state

/**
 * The ring around the TA's avatar (PulseRing): while ringing, a ring that widens and fades with the
 * pulse; else a ring whose width follows the eased sound level.
 */
class PulseDrawLambda(
    private val ctx: CallContext,
    private val ringing: Boolean,
    @Suppress("UNUSED_PARAMETER") state: CallUiState,
    private val pulse: AnimatedFloat,
    private val level: FeatureSettings<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val inner = scope.size.minDimension * 0.3f
        val outer = scope.size.minDimension / 2f
        val center = Offset(scope.size.width / 2f, scope.size.height / 2f)
        val accent = color(ctx.accent)
        if (ringing) {
            val p = pulse.value
            scope.drawCircle(accent.copy(alpha = 0.5f * (1f - p)), inner + (outer - inner) * p, center, style = Stroke(4f))
        } else {
            val l = ((level.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
            scope.drawCircle(accent.copy(alpha = 0.25f), inner + (outer - inner) * l, center)
        }
    }
}

/** animateFloatAsState under the code's name (PulseRing's eased sound level). */
object AnimationUtils {
    @Composable
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String): FeatureSettings<Float> =
        StateRef(animateFloatAsState(target, spec, label = label))
}

/** The call screen's composition locals: the app's services, and the pulse ring's canvas. */
object ComponentLocals {
    @JvmStatic
    fun appComponent(composer: Composer): AppComponent = AppComponents.appComponent(composer)

    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Layout(modifier: Modifier, onDraw: Any) {
        Canvas(modifier, onDraw as DrawScope.() -> Unit)
    }
}

/** The call screen's 静音 (kind 14): mutes or unmutes the microphone (SuspendContinuationLambda 14 on CallManager's recorder); nothing while none records yet. */
class BoundAction(private val kind: Int, private val services: AppServices, private val state: CallUiState) : ValueSupplier {
    override fun invoke(): Any {
        val calls = services.callManager
        val recorder = calls.recorder ?: return Unit
        SuspendContinuationLambda(kind, recorder, calls).invoke(!state.muted)
        return Unit
    }
}

/** The call screen's 挂断 (kind 5): CallManager.hangUp. */
class ServiceAction(private val services: AppServices, private val kind: Int) : ValueSupplier {
    override fun invoke(): Any {
        services.callManager.hangUp()
        return Unit
    }
}
