/*
 * Holds the update section's fixed labels as composable lambdas, each built once when the object
 * first loads and then reused on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 软件更新's fixed button and field labels. */
object UpdateSectionLambdas {
    private fun button(text: String): @Composable RowScope.() -> Unit = { Text(text) }
    private fun field(text: String): @Composable () -> Unit = { Text(text) }

    @JvmField val openReleasesLabel = button("打开发布页")
    @JvmField val skipVersionLabel = button("跳过这个版本")
    @JvmField val saveUrlLabel = button("保存地址")
    @JvmField val resetUrlLabel = button("恢复默认")
    @JvmField val updateUrlLabel = field("更新地址")
    /**
     * The placeholder text is UpdateController.DEFAULT_URL, read once when the object loads.
     */
    @JvmField val updateUrlPlaceholder = field(UpdateController.DEFAULT_URL)
}
