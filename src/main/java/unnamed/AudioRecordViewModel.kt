package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AudioRecordViewModel(
    @JvmField val scope: AppServices,
    countDownStartSecond: Long
) : ViewModel() {
    @JvmField val remainingMillis = TextFormatter(countDownStartSecond)
    @JvmField val totalMillis = TextFormatter(0L)
    @JvmField val connectionState = ColorOps.stateOf<Letter?>(null)
    @JvmField val text = ColorOps.stateOf("")
    @JvmField val enabled = ColorOps.stateOf(false)
    private var paused = false

    init {
        viewModelScope.launch {
            runChatWork(countDownStartSecond, this@AudioRecordViewModel)
        }
    }

    /**
     * Values are read before launching, and the work runs on scope.scope because viewModelScope is
     * cancelled when the ViewModel is cleared.
     */
    override fun onCleared(){
        if(paused || !enabled.value || !isConnected())
            return
        val text = getText()
        val countDownSeconds = remainingMillis.current()
        val seconds = totalMillis.current()
        scope.scope.launch {
            chatNote(text, countDownSeconds, this@AudioRecordViewModel, seconds)
        }
    }

    /**
     * The letter can be edited while it is a draft; an unknown (null) letter counts as editable.
     */
    fun isConnected(): Boolean = connectionState.value?.isDraft() ?: true
    fun getText(): String = text.value

    suspend fun syncRemaining() {
        // Nothing is sent when the text is blank and no time remains.
        if (!enabled.value || paused || !isConnected() || (getText().isBlank() && remainingMillis.current() == 0L)) {
            return
        }

        val serverSeconds = scope.letterRepository.saveDraft(
            totalMillis.current(),
            remainingMillis.current(),
            getText()
        )
        // The count returned by sendUserLetter replaces the local remaining value.
        remainingMillis.update(serverSeconds)
    }
}

/** Loads the letter being written (id 0: a new one) into the editor, then lets it be edited. */
suspend fun runChatWork(letterId: Long, viewModel: AudioRecordViewModel) {
    if (letterId != 0L) {
        val letter = viewModel.scope.database.letterDao.getById(letterId) as Letter?
        if (letter != null) {
            viewModel.connectionState.value = letter
            viewModel.text.value = letter.content
            viewModel.totalMillis.update(letter.companionId)
        }
    }
    viewModel.enabled.value = true
}

/** Keeps the draft when the editor closes: a blank one is deleted, else saved. */
suspend fun chatNote(text: String, letterId: Long, viewModel: AudioRecordViewModel, companionId: Long) {
    val letters = viewModel.scope.letterRepository
    if (text.isBlank()) {
        if (letterId != 0L) letters.deleteLetter(letterId)
    } else {
        letters.saveDraft(companionId, letterId, text)
    }
}
