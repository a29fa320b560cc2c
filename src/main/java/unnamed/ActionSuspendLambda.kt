package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

private suspend fun saveCallbackSetting(
    callbacks: ChatCallbacks,
    key: String,
    value: String,
    enabled: Boolean
) {
    callbacks.services.preferences.applyEdit(
        ConfigTransform(0, key, value, enabled)
    )
}

private suspend fun storeMailKey(
    mail: MailViewModel,
    key: String,
    value: String,
    enabled: Boolean
) {
    mail.dao.primaryQueue.setEnabled(key, value, enabled)
    mail.reload()
}

private suspend fun playStateAnimation(
    restart: Boolean,
    state: AnimationState,
    spec: Animation,
    frameCallback: FrameCallback
) {
    val animating = state.animating
    val animatable = state.animatable
    try {
        // Without restart, the animation continues from its current value instead of replaying
        // from 0.
        if (restart) {
            animatable.snapTo(0f)
        }
        animatable.animateTo(1f, spec, block = AnimationStepLambda(frameCallback, state))
    } finally {
        // Reset in finally so the flag clears on completion and on cancellation.
        animating.value = false
    }
}

private suspend fun observeConversation(
    enabled: Boolean,
    conversationId: Long?,
    conversationState: MutableState<ChatConversationEntity?>,
    cardState: MutableState<PaperEntity?>
) {
    // Both states are cleared so no stale conversation or card stays shown.
    if (!enabled || conversationId == null) {
        conversationState.value = null
        cardState.value = null
        return
    }

    // collect suspends for as long as the flow emits, refreshing both states on every emission.
    TimelineSources.events.flow.collect { state ->
        conversationState.value = state.conversationFor(conversationId)
        cardState.value = state.cardFor(conversationId)
    }
}

private suspend fun saveViewModelSetting(
    viewModel: ChatSettingsViewModel,
    key: String,
    value: String,
    enabled: Boolean
) {
    viewModel.appContainer.preferences.applyEdit(
        ConfigTransform(1, key, value, enabled)
    )
}

private suspend fun animateVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    spec: AnimationSpec3<Float>,
    onFinished: ValueSupplier
) {
    // Runs only after the animation completes; cancellation skips it.
    animatable.animateTo(if (visible) 1f else 0f, spec)
    onFinished.get()
}

private suspend fun finishPendingFrame(
    frameState: MutableState<AnimationFrame?>,
    completed: Boolean,
    player: AnimationSpec4?
) {
    val frame = frameState.value ?: return
    val event = if (completed) EnterAnimation(frame) else ExitAnimation(frame)
    player?.play(event)
    // Cleared after playing so the same frame is handled once.
    frameState.value = null
}
