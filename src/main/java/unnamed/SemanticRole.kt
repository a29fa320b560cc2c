package unnamed

import androidx.compose.ui.semantics.Role

/** A semantics role by its number (Compose's Role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image). */
open class SemanticRole(@JvmField val value: Int) {
    companion object {
        /** The Role a clickable gets: a SemanticRole's, or a boxed Role as is. */
        @JvmStatic
        fun of(role: Any?): Role? = if (role is SemanticRole) when (role.value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        } else role as Role?
    }
}
