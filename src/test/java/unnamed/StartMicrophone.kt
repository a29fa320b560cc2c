package unnamed

import android.media.AudioRecord
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The microphone of a start.sh run: with START_MIC (or -Dstart.mic) naming a 16-bit PCM WAV file,
 * every AudioRecord the app opens (hold to talk, a call) reads that file's samples from its start,
 * then silence; without it Robolectric's AudioRecord reads silence. Make such a file with
 * `java stubs/speech/SpeechStub.java encode TEXT file.wav` (the speech stand-in transcribes it back to TEXT).
 */
object StartMicrophone {
    @JvmStatic
    fun install(path: String? = System.getProperty("start.mic") ?: System.getenv("START_MIC")) {
        if (path.isNullOrBlank()) return
        val bytes = File(path).readBytes()
        val data = ByteBuffer.wrap(bytes, 44, bytes.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(data.remaining()).also { data.get(it) }
        ShadowAudioRecord.setSourceProvider { _: AudioRecord -> WavSource(samples) }
    }

    private class WavSource(private val samples: ShortArray) : ShadowAudioRecord.AudioRecordSource {
        private var at = 0

        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (at < samples.size) samples[at++] else 0
            // A real microphone gives its samples in real time: 16 kHz.
            if (isBlocking) Thread.sleep(sizeInShorts * 1000L / MicrophoneSource.SAMPLE_RATE)
            return sizeInShorts
        }
    }
}
