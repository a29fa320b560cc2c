package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints read from its packed long (Java cannot call the value class's getters). */
object LayoutConstraints {
    @JvmStatic
    fun maxWidth(value: Long): Int = Constraints(value).maxWidth

    @JvmStatic
    fun maxHeight(value: Long): Int = Constraints(value).maxHeight
}
