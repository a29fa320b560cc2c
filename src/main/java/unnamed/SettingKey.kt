package unnamed

/**
 * The glass parameters that the appearance page tunes (ChatSettings.glassTuning's keys, stored by
 * name): the glass density and the blur behind it.
 */
enum class SettingKey {
    Density, Blur;

    companion object {
        @JvmField val ENTRIES: List<SettingKey> = entries
    }
}
