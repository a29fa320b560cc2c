/*
 * Checks and carries out a virtual red-packet claim or transfer for one conversation, then reports
 * the outcome through shared state holders. run() loads the conversation and checks every
 * requested id against its allowed recipients. It then calls the wallet, clears resultState,
 * increments the counter and tries to notify the AI. Errors go to errorMessage, cancellation is
 * rethrown, and loadingState is set to false in the finally block.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RedPacketClaimCoroutine(
    private val container: AppServices,
    private val packetId: Long,
    private val userIds: List<Long>,
    private val packetType: TransferMode,
    private val amount: Long,
    private val splitEvenly: Boolean,
    private val exclusiveClaim: Boolean,
    private val resultState: up2<String?>,
    private val counter: AttemptCounter,
    private val errorMessage: up2<String?>,
    private val loadingState: up2<Boolean>
) {
    suspend fun run() {
            try {
                val sessionBean = container.database.conversationDao.getById(packetId) as ConversationEntity?
                    ?: error("会话已删除，请重新打开")
                // A direct chat allows only its companion, while a group allows any id returned by
                // WalletTools.memberIds.
                val validRecipients = if (!sessionBean.isGroup) {
                    setOf(sessionBean.companionId)
                } else {
                    WalletTools.memberIds(container.database, packetId).toSet()
                }
                // An id of 0 is only accepted in group sessions with both flags set
                require(
                    userIds.all {
                        it in validRecipients || (
                            it == 0L &&
                                sessionBean.isGroup &&
                                exclusiveClaim &&
                                splitEvenly
                            )
                    }
                ) { "红包领取对象已变化，请重新选择" }
                // Only PACKET goes to claimGroup; every other mode is treated as a transfer to a
                // single recipient.
                val text = when (packetType) {
                    TransferMode.PACKET -> {
                        container.wallet.claimGroup(
                            packetId = 0L,
                            claimantIds = userIds,
                            amount = amount,
                            splitEvenly = splitEvenly,
                            sessionId = packetId,
                            exclusive = exclusiveClaim
                        )
                    }
                    else -> {
                        require(userIds.size == 1) { "一次只能转账给一位 AI" }
                        container.wallet.transferToAi(
                            userId = 0L,
                            companionId = userIds[0],
                            amount = amount,
                            sessionId = packetId
                        )
                    }
                }
                resultState.value = null
                // The counter is reached only after the wallet call returned without throwing.
                counter.count++
                try {
                    // Notification runs only when some id is positive: [0, 5] notifies, [0] does
                    // not.
                    userIds.firstOrNull { it > 0L }?.let { aiId ->
                        container.momentsManager.notifyAi(
                            sessionId = packetId,
                            isPacket = packetType == TransferMode.PACKET,
                            resultText = text,
                            claimantIds = userIds
                        )
                    }
                } catch (error: Exception) {
                    errorMessage.value = "虚拟交易已经成功，但 AI 即时通知失败：" + (error.message ?: "请稍后发消息提醒")
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errorMessage.value = error.message ?: "操作未完成，未确认扣款"
            } finally {
                loadingState.value = false
            }
    }
}
