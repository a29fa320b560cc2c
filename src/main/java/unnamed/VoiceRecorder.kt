package unnamed

import java.io.File
import kotlin.concurrent.thread

/**
 * Hold to talk's recorder (the chat screen makes one over the media folder): [start] opens the
 * microphone (16 kHz mono, MicrophoneSource) and records on a thread of its own; [stop] writes what
 * was heard as a WAV file in [dir] and gives it as a voice clip (its file name and length), or null
 * when nothing or too little was recorded; [cancel] drops the recording. [level] is the loudness of
 * the last samples (0..1) while it records.
 */
class VoiceRecorder(private val dir: File) {
    @Volatile private var recording = false
    @Volatile @JvmField var level = 0f
    private var worker: Thread? = null
    private var samples = ShortArray(0)
    private var count = 0

    /** Starts recording; false when the microphone can't be opened or it is already recording. */
    fun start(): Boolean {
        if (recording) return false
        val source = MicrophoneSource(2, false)
        if (!source.isRecording()) {
            source.close()
            return false
        }
        samples = ShortArray(MicrophoneSource.SAMPLE_RATE * 4)
        count = 0
        recording = true
        worker = thread(name = "voice-recorder") {
            val buffer = ShortArray(MicrophoneSource.SAMPLE_RATE / 50)
            try {
                while (recording) {
                    val read = source.read(buffer)
                    if (read <= 0) continue
                    synchronized(this) {
                        if (count + read > samples.size) samples = samples.copyOf(maxOf(samples.size * 2, count + read))
                        System.arraycopy(buffer, 0, samples, count, read)
                        count += read
                    }
                    level = (0 until read).maxOf { kotlin.math.abs(buffer[it].toInt()) } / 32768f
                }
            } finally {
                source.close()
            }
        }
        return true
    }

    /** Ends the recording and saves it; null when it was shorter than [MIN_MS]. */
    fun stop(): MomentAction? {
        val heard = finish() ?: return null
        val durationMs = heard.size * 1000L / MicrophoneSource.SAMPLE_RATE
        if (durationMs < MIN_MS) return null
        dir.mkdirs()
        val file = File(dir, "voice_" + System.currentTimeMillis() + ".wav")
        WavFiles.write(file, heard)
        return MomentAction(file.name, durationMs)
    }

    /** Ends the recording and keeps nothing. */
    fun cancel() {
        finish()
    }

    private fun finish(): ShortArray? {
        if (!recording) return null
        recording = false
        worker?.join(1000)
        worker = null
        level = 0f
        return synchronized(this) { samples.copyOf(count) }
    }

    companion object {
        /** A hold shorter than this (ms) is 说话时间太短了. */
        const val MIN_MS = 300L
    }
}
