package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The chat's top bar (ChatScreenContent's TopBars.chatTopBar, written from its one use): the
 * navigation icon and the leading content, the title with the line under it (a tap on them runs
 * onTitleClick), then the actions.
 */
object TopBars {
    @Composable
    @NonSkippableComposable
    @JvmStatic
    fun chatTopBar(title: String?, backdrop: Any?, modifier: Modifier? = null, subtitle: String?, leadingContent: Any?,
        navigationIcon: Any?, onTitleClick: ValueSupplier?, actions: Any?) {
        Row((modifier ?: Modifier).fillMaxWidth().background(Color(0xFFF7F7F7)).statusBarsPadding().heightIn(min = 56.dp)
            .padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            barSlot(navigationIcon)
            barSlot(leadingContent)
            Column(Modifier.weight(1f).clickable(enabled = onTitleClick != null) { onTitleClick?.invoke() }.padding(horizontal = 8.dp)) {
                Text(title.orEmpty(), fontSize = 17.sp, maxLines = 1, color = Color.Black)
                if (subtitle != null) Text(subtitle, fontSize = 12.sp, color = Color.DarkGray)
            }
            barSlot(actions)
        }
    }
}

/** Runs a block the chat's bars hold (a remembered composable lambda): its (composer, changed) invoke. */
@Composable
internal fun barSlot(block: Any?) {
    @Suppress("UNCHECKED_CAST")
    (block as? Function2<Any?, Any?, Any?>)?.invoke(Composer.wrap(currentComposer), 0)
}

/** Calls a composable body from a block's (composer, changed) arguments. */
@Suppress("UNCHECKED_CAST")
internal fun barBody(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
    (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    return Unit
}
