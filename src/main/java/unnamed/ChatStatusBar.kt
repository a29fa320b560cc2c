package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixlavio.cleos.CleosApp

/** The avatar's content on the call screen: the TA's emoji, else the first letter of the name ("TA" when none). */
class ChatStatusRow(private val state: CallUiState) : (Any?, Any?) -> Unit {
    private val body: @Composable () -> Unit = {
        Text(state.avatarEmoji ?: state.title.ifEmpty { "TA" }.take(1), color = Color.White, fontSize = 40.sp)
    }

    override fun invoke(composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
    }
}

/** The call screen's tap (kind 4): closes the panel of a call that has ended (CallManager.dismiss). */
class AppServicesAction(private val services: AppServices, private val kind: Int) : () -> Unit {
    override fun invoke() {
        services.callManager.dismiss()
    }
}
