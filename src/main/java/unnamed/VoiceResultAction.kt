package unnamed

/**
 * The finger off the chat input's voice button (ChatScreenContent, kind 2): the voice message is sent,
 * or dropped when the finger slid up (ChatMentionContent.finishRecording); the sent count goes up.
 */
class VoiceResultAction(private val recorder: VoiceRecorder, private val viewModel: ChatCallbacks, private val recording: MutableState<Any?>,
    private val cancelling: MutableState<Any?>, private val notice: MutableState<Any?>, private val sentCount: AttemptCounter,
    private val kind: Int) : SuspendFunction1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        val sent = q03(sentCount.get())
        ChatMentionContent.finishRecording(recorder, viewModel, recording as up2<Any?>, cancelling as up2<Any?>, notice as up2<Any?>, sent, p1 == true)
        sentCount.set(sent.g())
        return Unit
    }
}
