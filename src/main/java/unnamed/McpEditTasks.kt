package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MCP edit page's coroutines (SettingsViewModel). ff2 kind 0 loads the service being edited
 * into the form (a new one keeps the defaults) and marks the form loaded; kind 1 is 测试连接: it
 * lists the service's tools through the MCP client.
 */
class ff2(private val viewModel: SettingsViewModel, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { if (kind == 0) viewModel.load() else viewModel.testConnection() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

/** Kind 11: saves the edited service (replacing the one with its id, else added at the end). */
class st0(private val viewModel: SettingsViewModel, private val config: McpServer, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.repository.mcpServers.updateServers { servers ->
            if (servers.any { it.id == config.id }) servers.map { if (it.id == config.id) config else it } else servers + config
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}

internal suspend fun SettingsViewModel.load() {
    val server = if (isNew) null else repository.mcpServers.findServer(id)
    if (server != null) {
        name.value = server.name
        url.value = server.url
        token.value = server.token
        headers.value = server.header
        persistent = server.enabled
        enabled.value = server.askFirst
        @Suppress("UNCHECKED_CAST")
        toolNames.addAll(server.allowed as Set<String>)
    }
    loaded.value = true
}

/** Lists the tools of the service as the form stands; a failure shows as the error text. */
internal suspend fun SettingsViewModel.testConnection() {
    if ((busy.value as Boolean) || z34.X(url.value as String)) return
    busy.value = true
    error.value = null
    val result = repository.notificationChannel.refreshTools(buildConfig())
    result.onSuccess { tools.value = it }.onFailure { error.value = it.message ?: "连接失败" }
    busy.value = false
}
