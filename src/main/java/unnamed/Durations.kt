package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * kotlin.time.Duration's operations on its raw long, as SharedUtils' ISO-8601 parse and
 * toDuration keep a duration: nanoseconds shifted left (low bit 0), or milliseconds shifted left
 * with the low bit 1. They hand on to the real Duration (Java cannot call its mangled members).
 */
object Durations {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    /** Duration.INFINITE's raw long. */
    @JvmField
    val infinite: Long = raw(Duration.INFINITE)

    @JvmStatic
    fun plus(first: Long, second: Long): Long = raw(of(first) + of(second))

    @JvmStatic
    fun negate(value: Long): Long = raw(-of(value))

    private fun of(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun raw(duration: Duration): Long {
        if (duration.isInfinite()) return ((if (duration.isPositive()) MAX_MILLIS else -MAX_MILLIS) shl 1) + 1
        val nanos = duration.inWholeNanoseconds
        if (nanos in -MAX_NANOS..MAX_NANOS) return nanos shl 1
        return (duration.inWholeMilliseconds.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
    }
}

/** The bound SharedUtils' digit loop checks before it multiplies by ten: no long overflows. */
object DigitLimit {
    @JvmField
    val maxPrefix: Long = Long.MAX_VALUE / 10

    @JvmField
    val maxLastDigit: Int = (Long.MAX_VALUE % 10).toInt()
}
