package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the import summary's field (PhotoPreviewRecomposeCallback 2): the TA's name, as the app's other name fields say it. */
object FieldLabels {
    @JvmField val LABEL: @Composable () -> Unit = { Text("TA 的名字") }
}
