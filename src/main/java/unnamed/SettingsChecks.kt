package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Checks the settings pages show hints by. */
object SettingsChecks {
    /** Whether the TA's voice (语音条) can be made: a speech engine is chosen (the TA 的声音 page). */
    @JvmStatic
    fun isEnabled(settings: ChatSettings): Boolean = ApiProvider.fromId(settings.speechEngine) != null
}

/** The settings rows' icons: a plain solid shape each, tinted by the caller. */
object RowIcons {
    private var trailing: ImageVector? = null

    /** The arrow at a row's end that opens a page: a small right-pointing triangle. */
    @JvmStatic
    fun trailing(): ImageVector = trailing ?: ImageVector.Builder("RowTrailing", 24.dp, 24.dp, 24f, 24f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(9f, 6f)
            lineTo(16f, 12f)
            lineTo(9f, 18f)
            close()
        }
        .build().also { trailing = it }
}
