/*
 * Moves animatable toward threshold in one of two modes, fixed by which constructor ran. Both
 * modes return at once if the current value already equals uw0(threshold). When animated is false,
 * both set the value directly through animatable.e instead of calling o01.a. Mode 0 derives a
 * starting gt1 from ThresholdConfig; mode 1 passes the spec held in the up2 state, then stores
 * target there.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ThresholdSyncCoroutine {
    val mode: Int
    val animatable: lb<uw0, *>
    val threshold: Float
    val animated: Boolean
    val target: gt1
    val source: Any?

    constructor(
        targetPxAnim: lb<uw0, *>,
        targetPx: Float,
        isVisible: Boolean,
        config: ThresholdConfig,
        animationSpec: gt1
    ) {
        mode = 0
        animatable = targetPxAnim
        threshold = targetPx
        animated = isVisible
        source = config
        target = animationSpec
    }

    constructor(
        targetPxAnim: lb<uw0, *>,
        targetPx: Float,
        isVisible: Boolean,
        animationSpec: gt1,
        animSpecState: up2<gt1?>
    ) {
        mode = 1
        animatable = targetPxAnim
        threshold = targetPx
        animated = isVisible
        target = animationSpec
        source = animSpecState
    }

    suspend fun run(scope: CoroutineScope) = if (mode == 0) runFromConfig() else runFromState()

    private suspend fun runFromConfig() {
        if (animatable.e.value == uw0(threshold)) return
        if (!animated) {
            animatable.e(uw0(threshold))
            return
        }
        val cfg = source as ThresholdConfig
        val current = animatable.e.value
        // The starting state is derived from the value currently targeted.
        val from: gt1? = if (current == uw0(0f)) {
            a93(0L)
        } else if (current == uw0(cfg.secondaryValue)) {
            fl1()
        } else if (current == uw0(0f)) {
            u91()
        } else {
            null
        }
        o01.a(animatable, uw0(threshold), from, target)
    }

    private suspend fun runFromState() {
        @Suppress("UNCHECKED_CAST")
        val stateVal = source as up2<gt1?>
        if (animatable.e.value == uw0(threshold)) return
        if (!animated) {
            animatable.e(uw0(threshold))
        } else {
            o01.a(animatable, uw0(threshold), stateVal.value, target)
        }
        // Stored on both the direct and animated paths, so the next run passes this spec as its
        // starting argument.
        stateVal.value = target
    }
}
