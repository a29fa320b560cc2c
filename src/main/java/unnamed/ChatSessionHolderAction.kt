package unnamed

/** The letter editor's onValueChange (ChatSettingsComposable kind 1, variant 19): the typed text becomes the draft. */
class ChatSessionHolderAction(private val kind: Int, private val holder: AudioRecordViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        holder.text.value = text
    }
}
