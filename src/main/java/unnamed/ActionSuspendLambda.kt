/*
 * Holds small suspend actions a coroutine can run. They write a key, value and enabled flag
 * through a preferences edit, toggle a key in the mail queue and reload, copy one conversation and
 * its card from a shared event flow into Compose state, animate a value to 0 or 1, and settle a
 * pending animation frame. ActionSuspendLambda keeps one key's arguments and, when invoked, runs
 * only the mail-queue path whatever its kind.
 */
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
    // ConfigTransform gets 0 here and 1 in saveViewModelSetting; both callers pass the same key,
    // value and flag, and the result is cast back to ChatSettings.
    callbacks.service.preferences.applyEdit(
        { ConfigTransform(0, key, value, enabled).invoke(it) as ChatSettings }
    )
}

private suspend fun storeMailKey(
    mail: MailViewModel,
    key: String,
    value: String,
    enabled: Boolean
) {
    mail.dao.primaryQueue.setEnabled(key, value, enabled)
    // Reload only after the write, so the view model reads the stored change.
    mail.reload()
}

private suspend fun observeConversation(
    enabled: Boolean,
    conversationId: Long?,
    conversationState: MutableState<ChatConversationEntity?>,
    cardState: MutableState<PaperEntity?>
) {
    // Both states are cleared so a disabled screen or missing id never keeps showing an earlier
    // conversation.
    if (!enabled || conversationId == null) {
        conversationState.value = null
        cardState.value = null
        return
    }

    // Collect suspends until the flow ends or the coroutine is cancelled, and each emission
    // replaces both states.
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
        { ConfigTransform(1, key, value, enabled).invoke(it) as ChatSettings }
    )
}

private suspend fun animateVisibility(
    animatable: Animatable<Float, AnimationVector1D>,
    visible: Boolean,
    spec: AnimationSpec3<Float>,
    onFinished: ValueSupplier
) {
    // A cancelled animateTo throws, so onFinished runs only after a finished animation.
    animatable.animateTo(if (visible) 1f else 0f, spec)
    onFinished.invoke()
}

private suspend fun finishPendingFrame(
    frameState: MutableState<AnimationFrame?>,
    completed: Boolean,
    player: AnimationSpec4?
) {
    // With no pending frame this is a no-op.
    val frame = frameState.value ?: return
    val event = if (completed) EnterAnimation(frame) else ExitAnimation(frame)
    player?.play(event)
    // Cleared even when player is null.
    frameState.value = null
}

/**
 * The R8 suspend lambda whose kinds are the functions above, in their order. Kind 1 (a backup key's
 * 停用/启用, made by ItemActionTask) is the one a built file's call shows, so its constructor is the one
 * written; the launch's completion is passed as null and not kept.
 */
class ActionSuspendLambda(
    private val mail: MailViewModel,
    private val key: String,
    private val value: String,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Ignores scope and kind.
        storeMailKey(mail, key, value, enabled)
    }
}
