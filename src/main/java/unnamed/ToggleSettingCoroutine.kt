/*
 * Switches one of four AI moment settings for a companion, chosen by kind, through the session
 * manager. Each update call takes two booleans. The chosen one receives enabled, and the other
 * keeps its stored value from flags, or true when flags is null. For example, kind 2 with null
 * flags and enabled false calls updateInteractionFlags(id, true, false).
 */
package unnamed

class ToggleSettingCoroutine(
    private val session: AppComponent,
    private val timeHolder: CompanionEntity,
    private val enabled: Boolean,
    private val flags: MomentAiSettings?,
    private val kind: Int,
) {
    // Missing settings count as switched on.
    suspend fun run() {
        when (kind) {
            0 -> {
                val enableAllMomentInteractions = flags == null || flags.posting
                session.sessionManager.updateMomentFlags(
                    timeHolder.id,
                    enabled,
                    enableAllMomentInteractions,
                )
            }

            // Kind 1 passes enabled as the first argument and kind 2 as the second. Kind 0 and all
            // other kinds follow the same pattern for updateMomentFlags.
            1 -> {
                val t = flags == null || flags.allowComments
                session.sessionManager.updateInteractionFlags(timeHolder.id, enabled, t)
            }

            2 -> {
                val enableAllAIInteractions = flags == null || flags.allowLikes
                session.sessionManager.updateInteractionFlags(
                    timeHolder.id,
                    enableAllAIInteractions,
                    enabled,
                )
            }

            else -> {
                val aiCanBrowseMoments = flags == null || flags.browsing
                session.sessionManager.updateMomentFlags(
                    timeHolder.id,
                    aiCanBrowseMoments,
                    enabled,
                )
            }
        }
    }
}
