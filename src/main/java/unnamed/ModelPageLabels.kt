package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fields of the 备用 API Key dialog (ComposeLambda4 17): the first commit's labels, ContentLambda 7 to 9. */
object KeyFieldLabels {
    @JvmField val nameLabel = ComposableLambdaHolder(ContentLambda(7), false, 7)
    @JvmField val secretLabel = ComposableLambdaHolder(ContentLambda(8), false, 8)
    @JvmField val priorityLabel = ComposableLambdaHolder(ContentLambda(9), false, 9)
}

/** The buttons of the fallback dialog (ComposeLambda4 7): reload, and each provider's save and moves. */
object ProviderButtonLabels {
    @JvmField val headerButton: @Composable RowScope.() -> Unit = { Text("刷新") }
    @JvmField val firstRowButton: @Composable RowScope.() -> Unit = { Text("保存模型") }
    @JvmField val secondRowButton: @Composable RowScope.() -> Unit = { Text("上移一位") }
    @JvmField val thirdRowButton: @Composable RowScope.() -> Unit = { Text("下移一位") }
}
