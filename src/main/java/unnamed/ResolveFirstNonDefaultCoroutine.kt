package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Emits the first value that differs from the default, or the default when all of them match it. */
internal fun firstNonDefault(sources: List<Flow<SettingValue>>): Flow<SettingValue> =
    combine(sources) { values ->
        values.firstOrNull { it != DefaultSettingValue } ?: DefaultSettingValue
    }
