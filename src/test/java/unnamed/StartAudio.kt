package unnamed

import android.content.ComponentName
import android.media.AudioRecord
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.SystemClock
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
 * Another player: with START_PLAYING (or -Dstart.playing) `TITLE|ARTIST|SECONDS|AT_SECONDS`, QQ Music is installed, its media
 * session plays that song (AT_SECONDS in, at normal speed) and the user has given Cleos notification access.
 * With START_SONG_PICKER=qq (or -Dstart.songPicker) too, the user has also turned on QQ Music's song-picking
 * accessibility service and the system has connected it (no other app's window reaches it under Robolectric).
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
        installPlayer()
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

    private fun installPlayer(song: String? = System.getProperty("start.playing") ?: System.getenv("START_PLAYING")) {
        if (song.isNullOrBlank()) return
        val (title, artist, seconds, at) = (song.split('|') + listOf("", "", "0", "0")).take(4)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app.packageName, "com.ixlavio.cleos.ReplyKeeper").flattenToString())
        // QQ Music is installed (a launcher entry), and its session plays the song.
        val main = ComponentName("com.tencent.qqmusic", "com.tencent.qqmusic.activity.AppStarterActivity")
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = main.packageName
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = main.packageName; nonLocalizedLabel = "QQ音乐" }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        val controller = MediaController(app, MediaSession(app, "start-player").sessionToken)
        shadowOf(controller).setPackageName("com.tencent.qqmusic")
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, (seconds.toDouble() * 1000).toLong()).build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder()
            .setState(PlaybackState.STATE_PLAYING, (at.toDouble() * 1000).toLong(), 1f, SystemClock.elapsedRealtime()).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(controller)
        Log.i("StartAudio", "player: com.tencent.qqmusic plays $title — $artist at ${at}s")
        if ((System.getProperty("start.songPicker") ?: System.getenv("START_SONG_PICKER")) != "qq") return
        val picker = ComponentName(app, com.ixlavio.cleos.QqMusicAccessibilityService::class.java)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, picker.flattenToString())
        // The system calls onServiceConnected (protected) once the user turns the service on.
        ReflectionHelpers.callInstanceMethod<Unit>(org.robolectric.Robolectric.setupService(com.ixlavio.cleos.QqMusicAccessibilityService::class.java), "onServiceConnected")
        Log.i("StartAudio", "accessibility: ${picker.flattenToShortString()} connected")
    }
}
