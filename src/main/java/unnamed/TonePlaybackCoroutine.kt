@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import android.media.AudioTrack
import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Plays envelope as 16-bit samples with leading and trailing silence, setting holder.gain from
 * each chunk's loudness while writing. It then polls every 15 ms until the track has played every
 * sample or a deadline passes. Volume is reset to 0 on every exit once a track was obtained.
 */
class TonePlaybackCoroutine(
    val holder: AudioTrackHolder,
    val chunkSizeBase: Int,
    val envelope: FloatArray,
    completion: Continuation<Unit>?
) : ContinuationImpl2(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    var track: AudioTrack? = null
    var samples: ShortArray? = null
    var headPosition: Int = 0
    var chunkSize: Int = 0
    var writePosition: Int = 0
    var endTime: Long = 0L
    var label: Int = 0
    var owner: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        return (create(p2, p1) as TonePlaybackCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val coroutine = TonePlaybackCoroutine(this.holder, this.chunkSizeBase, this.envelope, completion as Continuation<Unit>?)
        coroutine.owner = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val track: AudioTrack
        val samples: ShortArray
        val playbackHeadPosition: Int
        val chunkLength: Int
        var position = 0
        var endTime = 0L

        if (this.label == 0) {
            Plugin26.throwIfFailed(result)

            val q = this.owner as CoroutineScope

            // Without a track the block returns at once, and volume is not touched.
            track = this.holder.getOrCreateTrack(this.chunkSizeBase) ?: return Unit

            // Generate audio samples with envelope
            val envelope = this.envelope
            // chunkSizeBase is treated as samples per second, giving 40 ms of leading and 160 ms
            // of trailing silence. For example, 16000 gives 640 and 2560 silent samples and a
            // fadeSize of 128.
            val attackSize = this.chunkSizeBase * 40 / 1000
            val sustainSize = this.chunkSizeBase * 160 / 1000
            val fadeSize = this.chunkSizeBase * 8 / 1000
            val totalSize = envelope.size + attackSize + sustainSize

            samples = ShortArray(totalSize)

            for (i in envelope.indices) {
                // This is a linear ramp over fadeSize samples at each end. With fadeSize 128, the
                // sample at i=64 is scaled by 0.5.
                val fade = kotlin.math.min(1.0f, kotlin.math.min(i, envelope.size - 1 - i).toFloat() / fadeSize)
                // Clamping to [-1, 1] before multiplying by 32767 keeps the product within Short
                // range.
                samples[attackSize + i] = (ColorTransferFunction.clamp(envelope[i], -1.0f, 1.0f) * fade * 32767.0f).toInt().toShort()
            }

            // Record the starting playback position
            playbackHeadPosition = track.playbackHeadPosition
            // Each chunk is 1/20 s, for example 800 samples at 16000.
            chunkLength = this.chunkSizeBase / 20

            try {
                while (position < totalSize) {
                    q.coroutineContext.ensureActive()

                    val length = kotlin.math.min(chunkLength, totalSize - position)

                    var rmsPower = 0.0
                    for (sampleIndex in position until position + length) {
                        val sample = samples[sampleIndex].toDouble()
                        rmsPower = sample * sample + rmsPower
                    }

                    // Calculate RMS level in dB
                    val rmsAmplitude = kotlin.math.sqrt(rmsPower / kotlin.math.max(1, length))
                    // Maps chunk RMS to a 0..1 level. Amplitude 100 (40 dB) or less gives 0, and
                    // about 17783 (85 dB) or more gives 1.
                    val dbLevel = (kotlin.math.log10(kotlin.math.max(rmsAmplitude, 1.0)) * 20.0 - 40.0) / 45.0

                    // Set volume based on RMS level
                    this.holder.gain = ColorTransferFunction.clampDouble(dbLevel, 0.0, 1.0).toFloat()

                    // Write audio data to track
                    val samplesWritten = track.write(samples, position, length)
                    // A zero or negative write result stops writing, and the remaining samples are
                    // not retried.
                    if (samplesWritten <= 0) break

                    position += samplesWritten
                }

                // Reset volume after writing is complete
                this.holder.gain = 0.0f
                // Wait at most for the written audio plus a 1.5 s margin
                endTime = SystemClock.elapsedRealtime() + totalSize * 1000L / this.chunkSizeBase + 1500L
            } catch (e: Throwable) {
                // Ensure volume is reset even on error
                this.holder.gain = 0.0f
                throw e
            }
        } else {
            if (this.label != 1) {
                throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume from delay
            endTime = this.endTime
            position = this.writePosition
            chunkLength = this.chunkSize
            playbackHeadPosition = this.headPosition
            samples = this.samples!!
            track = this.track!!

            try {
                Plugin26.throwIfFailed(result)
            } catch (e: Throwable) {
                // Ensure volume is reset even on error
                this.holder.gain = 0.0f
                throw e
            }
        }

        // Continue polling until playback is complete or timeout
        try {
            // The head position is measured from the value captured before writing, so this waits
            // until samples.size frames have played past that point.
            while (track.playbackHeadPosition - playbackHeadPosition < samples.size &&
                SystemClock.elapsedRealtime() < endTime) {

                // Locals are copied to fields before each delay because the resume branch rebuilds
                // them from these fields. owner is cleared since the scope is no longer needed.
                this.owner = null
                this.track = track
                this.samples = samples
                this.headPosition = playbackHeadPosition
                this.chunkSize = chunkLength
                this.writePosition = position
                this.endTime = endTime
                this.label = 1
                if (ContextRunner.delay(15L, this) == suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // Ensure volume is reset even on error
            this.holder.gain = 0.0f
            throw e
        }

        // Reset volume on normal completion
        this.holder.gain = 0.0f
        return Unit
    }
}
