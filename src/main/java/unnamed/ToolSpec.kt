package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * One tool the model may call: its function name, the features (ReminderKind) that offer it, the
 * label shown to the user, the description and the JSON-schema parameters sent with a request.
 */
data class ToolSpec(
    @JvmField val name: String,
    @JvmField val capabilities: Set<ReminderKind>,
    @JvmField val label: String,
    @JvmField val description: String,
    @JvmField val parameters: JsonElement,
)
