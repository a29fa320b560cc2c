/*
 * Jumps a StateHolder2 to a target with no animation: dragSnapCoroutine runs anchorSnap inside a
 * coroutineScope, while dragSnapAnimation resets holder and controller and points both at target.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private suspend fun dragSnapCoroutine(holder: StateHolder2, target: Any, controller: ThemeRef) {
    coroutineScope { anchorSnap(holder, target, controller) }
}

/** 直接跳到 target，并按 target 与当前/目标状态的关系给 controller 一个复位系数 */
private suspend fun dragSnapAnimation(holder: StateHolder2, target: Any, controller: ThemeRef) {
    holder.prepare()
    val anchors = holder.targetState
    holder.lastFrameTime = Long.MIN_VALUE
    holder.setFraction(0f)
    // Chosen before targetState is overwritten with target; otherwise every target not equal to
    // currentState would get -5f.
    val a = when (target) {
        holder.currentState.value -> -4f
        anchors.value -> -5f
        else -> -3f
    }
    controller.updateTarget(target)
    controller.setPlayTime(0L)
    anchors.value = target
    holder.setFraction(0f)
    holder.applyTarget(target)
    controller.resetFraction(a)
    // 只有 target 与当前、目标状态都不同时才等待 holder
    if (a == -3f) holder.awaitIdle()
    controller.finish()
}
