@file:JvmName("LinkButtons")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A small text button beside a row (换一个 on the settings page's TA card). */
@Composable
fun linkButton(label: String, bold: Boolean, danger: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick) {
        Text(label, fontWeight = if (bold) FontWeight.Bold else null,
            color = if (danger) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
}
