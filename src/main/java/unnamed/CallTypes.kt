package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.lin.huaimin.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** CallManager's audio pipeline is the first commit's AudioRecorder (TaskRunner case 9 is its loop). */
typealias AudioPipeline = AudioRecorder

/** CallManager's playback side (`resetTrack`, `play`, `level`) is the first commit's AudioTrackHolder. */
typealias VoiceActivityDetector = AudioTrackHolder

/** A call's phases; CallManager's level bars read ordinals 1 and 2 as the microphone's, 4 as playback. */
enum class CallPhase { Dialing, Listening, Hearing, Thinking, Speaking, Ended }

/** What the call panel shows (CallManager.callState). */
data class CallUiState(
    val chatId: Long,
    val title: String = "",
    val avatar: String? = null,
    val avatarEmoji: String? = null,
    val phase: CallPhase = CallPhase.Dialing,
    val startedAt: Long? = null,
    val endedAt: Long? = null,
    val caption: String? = null,
    val problem: String? = null,
    val muted: Boolean = false,
) {
    // The call screen's names (SpeechStatus): its times, its problem and what the TA last said (the listening
    // card's outcome and id), the TA's name in the listening hint (transcript), paused = muted.
    @JvmField val startedAtMs: Long? = startedAt
    @JvmField val endedAtMs: Long? = endedAt
    @JvmField val outcome: String? = problem
    @JvmField val id: String? = caption
    @JvmField val transcript: String = title
    @JvmField val paused: Boolean = muted
    /** The listening card's last note and its off switch: CallManager keeps none. */
    @JvmField val lastHintMsg: String? = null
    @JvmField val lastHintOffLine: Boolean = false

    /** Another app holding the sound (the call screen's 别的应用在出声): CallManager takes no audio focus, so never. */
    val audioInterrupted: Boolean get() = false
}

/** One heard segment: the words, or the problem to show instead. */
data class TurnResult(val heard: String?, val problem: String?)

/** A synthesized reply line: its audio file (null with [error] when synthesis failed). */
data class ChatWork(val text: String, val file: File?, val size: Int, val error: String?)

data class SavedClip(val file: File, val size: Int)

/** 16 kHz mono 16-bit PCM written as a WAV file (the transcription upload). */
object WavFiles {
    @JvmStatic
    fun write(file: File, samples: ShortArray) {
        val data = java.nio.ByteBuffer.allocate(samples.size * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        for (s in samples) data.putShort(s)
        file.outputStream().use {
            it.write(WavHeader.headerFor(samples.size * 2))
            it.write(data.array())
        }
    }

    /** The 16-bit PCM samples and sample rate of a WAV file, or null when it is not one. */
    @JvmStatic
    fun read(file: File): Pair<ShortArray, Int>? {
        val bytes = file.readBytes()
        if (bytes.size < 44 || String(bytes, 0, 4, Charsets.US_ASCII) != "RIFF") return null
        val buffer = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val rate = buffer.getInt(24)
        val shorts = ShortArray((bytes.size - 44) / 2)
        buffer.position(44)
        buffer.asShortBuffer().get(shorts)
        return shorts to rate
    }
}

/** Turns the screen off and hangs up through [onNear]'s caller when the phone is held to the ear. */
class ProximityLock(private val context: Context, private val onNear: () -> Unit) : SensorEventListener {
    private var wakeLock: PowerManager.WakeLock? = null
    private var sensors: SensorManager? = null

    fun acquire() {
        val power = context.getSystemService(PowerManager::class.java)
        if (power != null && power.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            wakeLock = power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "cleos:call").also { it.acquire(60 * 60 * 1000L) }
        }
        val manager = context.getSystemService(SensorManager::class.java) ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_PROXIMITY) ?: return
        sensors = manager
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun release() {
        sensors?.unregisterListener(this)
        sensors = null
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
    }

    /** A face-down phone (near for the whole reading) is taken as the call put away. */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.values.isNotEmpty() && event.values[0] == 0f && event.sensor.maximumRange > 0f) onNear()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** The ongoing-call notification, its text the call's state as the call panel words it; tapping it opens the app. */
fun buildCallNotification(context: Context, call: CallUiState?): android.app.Notification {
    val name = call?.title?.ifEmpty { null } ?: "TA"
    val state = when (call?.phase) {
        null, CallPhase.Dialing -> "正在呼叫…"
        CallPhase.Listening -> if (call.muted) "已静音" else "在听"
        CallPhase.Hearing -> "在听你说"
        CallPhase.Thinking -> "……"
        CallPhase.Speaking -> name + "在说"
        CallPhase.Ended -> "已挂断"
    }
    val manager = context.getSystemService(NotificationManager::class.java)
    manager?.createNotificationChannel(NotificationChannel("calls", "通话", NotificationManager.IMPORTANCE_LOW))
    val open = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
    val pending = PendingIntent.getActivity(context, 8, open, PendingIntent.FLAG_IMMUTABLE)
    return NotificationCompat.Builder(context, "calls")
        .setSmallIcon(R.drawable.ic_notify)
        .setContentTitle("通话中")
        .setContentText("$name · $state")
        .setOngoing(true)
        .setContentIntent(pending)
        .build()
}

/** Plays a reply clip on the call's track: WAV through the track itself, other formats through a MediaPlayer. */
suspend fun AudioTrackHolder.play(clip: ChatWork) {
    val file = clip.file ?: return
    val wav = WavFiles.read(file)
    if (wav == null) {
        playWithPlayer(file)
        return
    }
    val (samples, rate) = wav
    val track = getOrCreateTrack(rate) ?: return
    var offset = 0
    while (offset < samples.size) {
        val count = minOf(rate / 10, samples.size - offset)
        var peak = 0
        for (i in offset until offset + count) peak = maxOf(peak, abs(samples[i].toInt()))
        gain = peak / 32768f
        val written = track.write(samples, offset, count)
        if (written <= 0) break
        offset += written
        // Paced like the sound itself, so a hang-up or barge-in stops it between pieces.
        delay(count * 1000L / rate)
    }
    gain = 0f
}

private suspend fun playWithPlayer(file: File) = suspendCancellableCoroutine { cont ->
    val player = MediaPlayer()
    cont.invokeOnCancellation { runCatching { player.release() } }
    try {
        player.setDataSource(file.path)
        player.setOnCompletionListener { it.release(); if (cont.isActive) cont.resume(Unit) }
        player.prepare()
        player.start()
    } catch (e: Exception) {
        player.release()
        if (cont.isActive) cont.resume(Unit)
    }
}

/** The ringback tone while the first reply is prepared: 425 Hz, one second on, four off, until cancelled. */
suspend fun AudioTrackHolder.playRingback() {
    val rate = 16000
    val tone = ShortArray(rate) { (sin(2 * PI * 425 * it / rate) * 6000).toInt().toShort() }
    while (true) {
        getOrCreateTrack(rate)?.write(tone, 0, tone.size)
        delay(5000)
    }
}

/** The playback level (0..1) the call panel's bars ride while the TA speaks. */
val AudioTrackHolder.level: Float get() = gain

