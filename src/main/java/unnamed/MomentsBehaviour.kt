package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.ixlavio.cleos.CleosApp

/**
 * 朋友圈's AI 的朋友圈行为 (PresetTextContent 1's title): each TA's 主动逛朋友圈, 允许自动点赞, 允许自动评论 and
 * 主动发自己的动态 switches, the first commit's UiContentLambda 2 over the TAs and the moments' AI settings
 * (MomentSettingToggle saves a switch; MomentsAutonomyWorker reads them).
 */
@Composable
fun MomentsBehaviourDialog(onDismiss: () -> Unit) {
    val services = (LocalContext.current.applicationContext as CleosApp).services
    val scope = rememberCoroutineScope()
    val companions = remember { StateRef.of<Any?>(emptyList<CompanionEntity>()) }
    LaunchedEffect(services) { companions.value = services.database.companionDao.getAll() }
    val moments = FlowUtils.rememberCollectedState(services.sessionManager.state, services.sessionManager.state.value, currentComposer, 0)
    val palette = CallContext.LOCAL.real.current as CallContext
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("好") } },
        title = { PresetTextContent(1).invoke(Composer.wrap(currentComposer), 0) },
        text = { UiContentLambda(palette, companions, moments, scope, services, 2).f(Composer.wrap(currentComposer), 0) },
    )
}
