package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dialog's choice buttons (PermissionChoiceAction's 允许, 以后都允许, 不允许): the first one filled, the others plain. */
object DialogComposables {
    @JvmStatic
    @Composable
    fun choiceButton(label: String, primary: Boolean, enabled: Boolean, onClick: () -> Any?) {
        if (primary) Button({ onClick() }, Modifier.fillMaxWidth(), enabled) { Text(label) }
        else TextButton({ onClick() }, Modifier.fillMaxWidth(), enabled) { Text(label) }
    }
}
