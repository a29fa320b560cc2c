package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Foundation's Modifier.clickable as the code calls it, with the Kotlin default mask: a set bit
 * leaves that parameter at its default (enabled true, no label, no role). The role comes boxed.
 */
object Clickables {
    /** clickable(enabled, onClickLabel, role, onClick); mask bits 1, 2, 4. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): ModifierRef =
        ModifierRef.of(
            modifier.clickable(
                enabled = enabled || mask and 1 != 0,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else SemanticRole.of(role),
                onClick = onClick
            )
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits 4, 8, 16. */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int
    ): ModifierRef =
        ModifierRef.of(
            modifier.clickable(
                interactionSource, indication,
                enabled = enabled || mask and 4 != 0,
                onClickLabel = if (mask and 8 != 0) null else onClickLabel,
                role = if (mask and 16 != 0) null else SemanticRole.of(role),
                onClick = onClick
            )
        )
}
