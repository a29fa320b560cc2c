package unnamed

/**
 * A free-topic frequency (自由找话题): a chance comes every minMinutes to maxMinutes, at most maxPerDay
 * times a day. index -1 is the default; the levels are this build's (the first commit has only the
 * default's range, 20 分钟–4 小时).
 */
data class FrequencyLevel(
    @JvmField val index: Int,
    @JvmField val minMinutes: Int,
    @JvmField val maxMinutes: Int,
    @JvmField val maxPerDay: Int,
)

/** The free-topic frequency levels, by CompanionEntity.freeTopicLevel. */
object FrequencyLevels {
    @JvmField val DEFAULT = FrequencyLevel(-1, 20, 240, 6)

    @JvmField val levels = listOf(
        FrequencyLevel(0, 240, 480, 2),
        FrequencyLevel(1, 120, 240, 4),
        FrequencyLevel(2, 60, 180, 8),
    )

    /** The level of this index; anything else is the default. */
    @JvmStatic
    fun forLevel(level: Int): FrequencyLevel = levels.firstOrNull { it.index == level } ?: DEFAULT
}
