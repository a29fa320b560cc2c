package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AudioRecordViewModel(
    private val scope: AppServices,
    countDownStartSecond: Long
) : ViewModel() {
    private val remainingMillis = TextFormatter(countDownStartSecond)
    private val totalMillis = TextFormatter(0L)
    private val connectionState = ColorOps.stateOf<Letter?>(null)
    private val text = ColorOps.stateOf("")
    private val enabled = ColorOps.stateOf(false)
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
     * An unknown (null) connection state counts as connected.
     */
    fun isConnected(): Boolean = connectionState.value?.isOnline() ?: true
    fun getText(): String = text.value

    suspend fun syncRemaining() {
        // Nothing is sent when the text is blank and no time remains.
        if (!enabled.value || paused || !isConnected() || (getText().isBlank() && remainingMillis.current() == 0L)) {
            return
        }

        val serverSeconds = scope.remoteSource.sendUserLetter(
            totalMillis.current(),
            remainingMillis.current(),
            getText()
        )
        // The count returned by sendUserLetter replaces the local remaining value.
        remainingMillis.update(serverSeconds)
    }
}
