package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.ixlavio.cleos.CleosApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 设置's pages of the tools issue (SettingsMenu shows them under their option): 外部服务 lists the
 * MCP services (a row opens McpEditPage, 添加一个服务 a new one) and 数据与备份 exports and restores
 * the full backup (MomentsBackupManager through UriStreamTask, files picked with the system's
 * document picker; 撤销上次恢复 restores the undo backup the last restore saved; each restore asks first,
 * in the words of ViewPropertyFunction's cases 24-27) and imports memories for the current TA (ImportSummaryTask).
 */
object ToolsSettingsPages {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun services() {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        var editing by remember { mutableStateOf<String?>(null) }
        editing?.let { id ->
            // The form has its own store, cleared when the form is left: the view model saves then.
            val store = remember(id) { ViewModelStore() }
            val owner = remember(store) { object : ViewModelStoreOwner { override val viewModelStore = store } }
            DisposableEffect(store) { onDispose { store.clear() } }
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { McpEditPage(services, id) { editing = null } }
            return
        }
        val servers by (services.mcpServers.quaternary as Flow<List<McpServer>>).collectAsState(emptyList())
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (servers.isEmpty()) Text("还没接")
            for (server in servers) {
                Column(Modifier.fillMaxWidth().clickable { editing = server.id }.padding(vertical = 8.dp)) {
                    Text(server.name.ifBlank { "外部服务" })
                    Text(server.url + if (server.enabled) "" else "（关着）")
                }
                HorizontalDivider()
            }
            Button(onClick = { editing = "" }) { Text("添加一个服务") }
        }
    }

    @JvmStatic
    @Composable
    fun data() {
        val services = (LocalContext.current.applicationContext as CleosApp).services
        val scope = rememberCoroutineScope()
        val message = remember { mutableStateOf<String?>(null) }
        val busy = remember { mutableStateOf(false) }
        fun run(uri: Uri?, kind: Int) {
            if (uri == null) return
            busy.value = true
            scope.launch {
                message.value = try {
                    val r = UriStreamTask(services.backupManager, uri, kind)
                    // A restore rewrote moments-v1.json: the 朋友圈 and 收藏 store reads it again.
                    if (kind != 0) services.sessionManager.reload()
                    (if (kind == 0) "已导出：" else "已恢复：") +
                        "${r.companions} 个 TA，${r.conversations} 个对话，${r.messages} 条消息，${r.memories} 件记忆"
                } catch (e: FeatureException) {
                    e.message
                } catch (e: Exception) {
                    e.message ?: e.toString()
                } finally {
                    busy.value = false
                }
            }
        }
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { run(it, 0) }
        // A picked backup (or the undo backup) is restored once its dialog is confirmed.
        val confirming = remember { mutableStateOf<Uri?>(null) }
        val undoing = remember { mutableStateOf(false) }
        val restore = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { confirming.value = it }
        // 导入记忆 (ImportSummaryTask 0: a text or JSON list) and 从备份补记忆 (1: the memories of a backup, merged in).
        val imports = listOf(0, 1).map { mode ->
            rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                if (uri != null) scope.launch {
                    busy.value = true
                    val task = ImportSummaryTask(services, uri, services.preferences.currentCompanionId(), message, busy, mode)
                    with(task) { invokeSuspend() }
                }
            }
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("把每个 TA、聊天、日记、信、记忆、待办、表情包、图片、自定义字体、全部软件配置、API Key 和 MCP 连接一起备份。更新、重装或换手机后，一次导入即可恢复。备份含 Key 和连接凭据，请只保存在自己可信的位置。旧备份不含 Key，导入时会保留当前已存 Key。系统权限需要在手机上重新授权。")
            Button(onClick = { export.launch("huaimin-backup.zip") }, enabled = !busy.value) {
                Text(if (busy.value) "正在处理…" else "导出备份")
            }
            Button(onClick = { restore.launch(arrayOf("*/*")) }, enabled = !busy.value) { Text("从备份恢复") }
            Button(onClick = { imports[0].launch(arrayOf("*/*")) }, enabled = !busy.value) { Text("导入记忆") }
            Button(onClick = { imports[1].launch(arrayOf("*/*")) }, enabled = !busy.value) { Text("从备份补记忆") }
            // The data a restore replaced (its undo backup), restored the same way: 撤销上次恢复.
            val undo = services.backupManager.beforeRestoreBackup
            if (remember(message.value, busy.value) { undo.exists() }) {
                Button(onClick = { confirming.value = Uri.fromFile(undo); undoing.value = true }, enabled = !busy.value) { Text("撤销上次恢复") }
            }
            message.value?.let { Text(it) }
        }
        confirming.value?.let { uri ->
            val kind = if (undoing.value) 26 else 24
            fun close() { confirming.value = null; undoing.value = false }
            AlertDialog(
                onDismissRequest = { close() },
                confirmButton = { TextButton(onClick = { close(); run(uri, 1) }) { Text(if (kind == 26) "撤销" else "恢复") } },
                dismissButton = { TextButton(onClick = { close() }) { Text("取消") } },
                title = { ViewPropertyFunction(kind).invoke(Composer.wrap(currentComposer), 0) },
                text = { ViewPropertyFunction(kind + 1).invoke(Composer.wrap(currentComposer), 0) },
            )
        }
    }
}
