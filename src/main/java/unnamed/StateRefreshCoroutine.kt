package unnamed

suspend fun MailViewModel.refreshState(
    mode: Int,
    req: StateRequest,
) {
    // Mode 0 loads and replaces state; any other value pushes the request and sends.
    if (mode == 0) {
        val resp = dao.client.loadState(req)
        folderState.value = resp
        filterState.value = resp.items.associate { entry -> entry.key to entry.value }
        pendingState.value = null
    } else {
        dao.client.updateState(req)
        sendMessage()
    }
}
