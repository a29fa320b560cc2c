package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The count badge CompositionWrapper draws (its one use, with a count and a time): the count on a red
 * dot, none while it is 0; the time is the moment the count was taken and is not shown.
 */
object CountBadge {
    @Composable
    @JvmStatic
    fun show(count: Int, @Suppress("UNUSED_PARAMETER") timestamp: Long) {
        if (count <= 0) return
        Text(if (count > 99) "99+" else count.toString(), color = Color.White, fontSize = 11.sp,
            modifier = Modifier.background(Color(0xFFE5484D), CircleShape).padding(horizontal = 6.dp, vertical = 1.dp))
    }
}
