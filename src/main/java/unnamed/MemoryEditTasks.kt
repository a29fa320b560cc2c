package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The memory editor's load, which ChatViewModel3 starts: ChatWorkContinuation's kind 10 (the memories
 * row by id, MemoryQueryTask 11), standing here while that merged file waits. Memory [memoryId] (0: a
 * new one) goes into the editor's fields (its TA, kind, 话题, 一句话, detail lines, pinned); a new one
 * belongs to the current TA. Then the editor counts as loaded, so leaving it saves.
 */
class MemoryLoadTask(private val memoryId: Long, private val viewModel: ChatViewModel3, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val services = viewModel.repository
        val entry = if (memoryId != 0L) services.userRepository.findById(memoryId) else null
        if (entry != null) {
            viewModel.job = entry
            viewModel.elapsed.h(entry.companionId)
            viewModel.modelName.value = entry.kind
            viewModel.apiUrl.value = entry.name
            viewModel.apiKey.value = entry.summary
            viewModel.history.addAll(memoryDetailLines(entry.details))
            viewModel.streamingEnabled.value = entry.pinned
        } else {
            services.preferences.currentCompanionId()?.let { viewModel.elapsed.h(it) }
        }
        viewModel.canSend.value = true
    }
}

/**
 * The memory editor's save (ChatViewModel3.d, as the editor is left, in the app's scope): the loaded
 * memory [entry] gets the fields, or, with none, a new memory of TA [companionId] is added as the
 * user's own.
 */
class ChatRequestTask(
    private val entry: MemoryEntry?,
    private val viewModel: ChatViewModel3,
    private val companionId: Long,
    private val kind: String,
    private val name: String,
    private val summary: String,
    private val details: List<String>,
    private val pinned: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val memories = viewModel.repository.userRepository
        val now = System.currentTimeMillis()
        val lines = MemoryRepository.encodeDetails(details)
        if (entry != null) {
            memories.update(entry.copy(companionId = companionId, kind = kind, name = name, summary = summary,
                details = lines, pinned = pinned, updatedAt = now))
        } else {
            memories.insert(MemoryEntry(0L, companionId, kind, name, summary, lines, pinned, "user", now, now))
        }
    }
}
