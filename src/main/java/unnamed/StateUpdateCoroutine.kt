/*
 * Applies one DAO write to a ValueHolder chosen by variant: 0 deletes it, 1 and 2 save it
 * unchanged, and every other value, negatives included, saves a copy with paused toggled.
 */
package unnamed

/** 按 variant 对同一条记录做不同的 DAO 写入 */
private suspend fun stateUpdateCoroutine(variant: Int, owner: TodosViewModel, state: ValueHolder) {
    val dao = owner.host.runtimeState.getFreeTopicDao()
    when (variant) {
        0 -> dao.delete(state)
        1, 2 -> dao.save(state)
        // 切换 paused：切到暂停时记下当前时间，恢复时清空
        else -> {
            dao.save(state.copy(
                paused = !state.paused,
                lastTime = if (!state.paused) System.currentTimeMillis() else null
            ))
        }
    }
}
