package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

/**
 * The MCP service page (外部服务 → a service; an empty id adds one; inside 设置's scrolling page): the form of SettingsViewModel with
 * the first commit's labels, its card (ServiceStatusContent: 调用前先问我, 测试连接 with the service's tools), and 删除. The form is
 * saved when the page is left (SettingsViewModel.d), only with an address.
 */
@Composable
fun McpEditPage(services: AppComponent, id: String, onBack: () -> Unit) {
    val form: SettingsViewModel = viewModel(key = "mcp-$id") { SettingsViewModel(services, id) }
    val scope = rememberCoroutineScope()
    var asking by remember { mutableStateOf(false) }
    BackHandler { onBack() }
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // 设置's page above shows 返回 and the title; the form's own back is the system's (BackHandler).
        if (!form.isNew) TextButton(onClick = { asking = true }) { Text("删除") }
        field(form.name, "名字", "比如：瑞幸")
        field(form.url, "地址", "https://…/mcp")
        Text("key 写在地址里（?key=…）的服务，就填整条。")
        field(form.token, "Token", "有的服务要；粘整串「Bearer …」也行")
        field(form.headers, "另一个请求头", "名字: 值；一般不用填")
        // 调用前先问我 with the always-allowed tools (0), 测试连接 with the service's tools (1): the first commit's card.
        val colors = CallContext.LOCAL.real.current as CallContext
        ServiceStatusContent(form, colors, 0).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
        ServiceStatusContent(form, colors, 1).invoke(ScopeRef.wrap(this), Composer.wrap(currentComposer), 0)
    }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false },
            confirmButton = {
                TextButton(onClick = {
                    form.submitted = true
                    scope.launch {
                        services.mcpServers.updateServers { servers -> servers.filter { it.id != form.id } }
                        asking = false
                        onBack()
                    }
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { asking = false }) { Text("取消") } },
            title = { Text("删掉这个服务？") },
            text = { Text("TA 就不能再用它的工具了。") },
        )
    }
}

@Composable
private fun field(state: t03<*>, label: String, placeholder: String) {
    @Suppress("UNCHECKED_CAST")
    val text = state as t03<String>
    OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true)
}
