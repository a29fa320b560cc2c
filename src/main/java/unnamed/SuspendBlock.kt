/*
 * Builds suspend lambdas over an Engine: a refresh when collection starts, a config watcher that
 * waits for the ready signal, and a load that skips work once the state is Loaded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate

/** 开始收集时先刷新一次。 */
internal fun Engine.refreshBlock(): suspend FlowCollector<*>.() -> Unit = {
    refresh()
}

/** 等就绪信号后，持续收集配置更新（只保留最新值）。 */
internal fun Engine.watchBlock(): suspend CoroutineScope.() -> Unit = {
    ready.signal.await()
    config().updates.conflate().collect { onUpdate(it) }
}

/** 已加载就直接返回当前状态；否则先准备，准备失败返回错误结果，成功后再加载。 */
internal fun Engine.loadBlock(): suspend CoroutineScope.() -> LoadResult = block@{
    if (stateHolder.state is Loaded) return@block stateHolder.state
    try {
        prepare()
    } catch (e: Throwable) {
        // Any prepare() failure is returned as Failed, not thrown, so load is skipped.
        return@block Failed(e, -1)
    }
    load(false)
}
