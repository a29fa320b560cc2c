@file:JvmName("AvatarCells")

package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A semantics role as the code boxes it (`new RoleValue(3)`): Compose's Role of that value (0 Button ... 3 RadioButton, 4 Tab, 5 Image). */
class RoleValue(@JvmField val value: Int) {
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            else -> Role.Image
        }
}

/** Modifier.selectable(selected, role) whose click runs onClick (ListItemContentLambda 0's preset cell). */
fun selectable(selected: Boolean, role: RoleValue, onClick: ValueSupplier): ModifierRef =
    ModifierRef.of(Modifier.selectable(selected, role = role.role) { onClick.invoke() })
