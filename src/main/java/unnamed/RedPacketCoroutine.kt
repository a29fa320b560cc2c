/*
 * claimRedPacket checks that a packet belongs to the selected session before claiming it.
 * loadSessionList searches the current contact's data for the keyword as a literal substring after
 * a 250 ms pause. Both report their results through up2 holders rather than return values.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun claimRedPacket(
    repository: AppRepository,
    packetId: String,
    selectionState: up2<Any?>,
    errorState: up2<Any?>,
    loadingState: up2<Any?>,
) {
    // Any exception, including the lookups' own IllegalStateExceptions, becomes errorState's
    // message. The loading flag is cleared in finally whether or not the claim succeeds.
    try {
        val selection = selectionState.value as SessionSelection
        val sessionId = selection.sessionId ?: throw IllegalStateException("\u5f53\u524d\u4f1a\u8bdd\u4e0d\u5b58\u5728")
        // singleOrNull gives null both when no packet matches and when more than one does, so
        // duplicate ids are rejected too.
        val packet = (repository.redPacketManager.state.value as RedPacketState)
            .packets
            .singleOrNull { it.id == packetId && it.sessionId == sessionId }
            ?: throw IllegalStateException("\u5f53\u524d\u4f1a\u8bdd\u6ca1\u6709\u8be5\u7ea2\u5305")
        // A packet with senderId 0 may only be claimed in a group session when it is both a group
        // packet and lucky.
        if (packet.senderId == 0L) {
            val session = repository.database.sessionDao().findById(sessionId) ?: throw IllegalStateException("\u4f1a\u8bdd\u5df2\u5220\u9664")
            if (!(session.isGroup && packet.isGroupPacket && packet.isLucky)) {
                throw IllegalArgumentException("\u53ea\u5141\u8bb8\u9886\u53d6\u81ea\u5df1\u53d1\u7684\u62fc\u624b\u6c14\u7fa4\u7ea2\u5305")
            }
        }
        repository.redPacketManager.claim(0L, System.currentTimeMillis(), packetId)
    } catch (exception: Exception) {
        errorState.value = exception.message ?: "\u7ea2\u5305\u9886\u53d6\u5931\u8d25"
    } finally {
        ChatStates.setFlag(loadingState, false)
    }
}

suspend fun loadSessionList(
    repository: AppRepository,
    contactState: up2<Any?>,
    keyword: up2<Any?>,
    resultState: up2<Any?>,
    filterState: up2<Any?>,
) {
    val contact = (contactState.value as Contact?) ?: return
    val contactId = contact.id
    // A blank keyword clears the result without waiting or querying.
    if (z34.X(keyword.value as String)) {
        resultState.value = null
    } else {
        delay(250)
        val searchDao = repository.database.searchDao()
        val text = keyword.value as String
        // Escape LIKE wildcards so the keyword is matched literally.
        val convertedInputValue = z34.v0(text).toString()
        // Backslash is escaped first, so the backslashes added before % and _ are not doubled
        // again. For example, a_b%c becomes the pattern %a\_b\%c%.
        val escapedText = g44.I(convertedInputValue, "\\", "\\\\")
        val escapedPercentageText = g44.I(escapedText, "%", "\\%")
        val escapedUnderlineText = g44.I(escapedPercentageText, "_", "\\_")
        val query = "%$escapedUnderlineText%"
        resultState.value = zt1.K(searchDao.db, true, false, ly(contactId, query, (filterState.value as SearchFilter).type))
    }
}
