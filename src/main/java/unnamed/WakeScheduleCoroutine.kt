/*
 * Turns one input into a flow and passes it with the action to ComposeUtils.runSuspendWrapped.
 * Modes 0 and 1 observe the wakes table and mode 2 the later table, each through a query built
 * from a Long. Every other mode observes the settings entry for a String key. Giving the wrong
 * input type for a mode fails its cast.
 */
package unnamed

/** Emits all values of the table or settings flow chosen by [ts] for the given input. */
internal class WakeScheduleCoroutine(
	private val ts: Int,
	private val channel: ChatSettingsViewModel
) {
	suspend operator fun invoke(action: SuspendAction, input: Any?) {
		when (ts) {
			0 -> {
				val longValue = (input as Number).toLong()
				// Modes 0 and 1 differ only in the QueryRunner variant built from the same Long
				// key.
				val flow = NodeListUtils.observeTables(channel.repository.database.getConversationMemberDao().db, arrayOf<String?>("wakes"), QueryRunner(8, longValue))
				ComposeUtils.runSuspendWrapped(action, flow)
			}
			1 -> {
				val longValue = (input as Number).toLong()
				val flow = NodeListUtils.observeTables(channel.repository.database.getConversationMemberDao().db, arrayOf<String?>("wakes"), QueryRunner(9, longValue))
				ComposeUtils.runSuspendWrapped(action, flow)
			}
			2 -> {
				val longValue = (input as Number).toLong()
				val flow = NodeListUtils.observeTables(channel.repository.database.getMessageDao().db, arrayOf<String?>("later"), MemoryQueryTask(1, longValue))
				ComposeUtils.runSuspendWrapped(action, flow)
			}
			else -> {
				val key = input as String
				val flow = channel.repository.settings.observe(key)
				ComposeUtils.runSuspendWrapped(action, flow)
			}
		}
	}
}
