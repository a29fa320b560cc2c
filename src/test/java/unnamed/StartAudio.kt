package unnamed

import android.media.AudioRecord
import android.util.Log
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The sound of a start.sh run. Players: every MediaPlayer the app opens on a file plays it for as
 * long as its audio lasts (a WAV's length from its size; other files 1 s) and the log says so
 * ("player: <file> <ms> ms"). The microphone: with START_MIC (or -Dstart.mic) naming a 16-bit PCM WAV file,
 * every AudioRecord the app opens (hold to talk, a call) reads that file's samples from its start,
 * then silence; without it Robolectric's AudioRecord reads silence. Make such a file with
 * `java stubs/speech/SpeechStub.java encode TEXT file.wav` (the speech stand-in transcribes it back to TEXT).
 */
object StartAudio {
    @JvmStatic
    fun install(path: String? = System.getProperty("start.mic") ?: System.getenv("START_MIC")) {
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            val file = File(ReflectionHelpers.getField<String>(source, "dataSource"))
            val ms = if (file.isFile && file.readBytes().take(4) == "RIFF".toByteArray().toList()) {
                ((file.length() - 44) * 1000 / 2 / MicrophoneSource.SAMPLE_RATE).toInt()
            } else {
                1000
            }
            Log.i("StartAudio", "player: ${file.name} $ms ms")
            ShadowMediaPlayer.MediaInfo(ms, 0)
        }
        if (path.isNullOrBlank()) return
        val bytes = File(path).readBytes()
        val data = ByteBuffer.wrap(bytes, 44, bytes.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(data.remaining()).also { data.get(it) }
        // Robolectric asks the provider at every read: one source per AudioRecord keeps its place.
        val sources = java.util.WeakHashMap<AudioRecord, WavSource>()
        ShadowAudioRecord.setSourceProvider { record: AudioRecord -> synchronized(sources) { sources.getOrPut(record) { WavSource(samples) } } }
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
