package unnamed

import androidx.room.util.performSuspending
import com.ixlavio.cleos.ai.groupSpeakers

/**
 * The wallet tools a TA calls in a chat (DateOwner): conversationId is the chat, companionId the
 * TA that calls. They answer with a PlayResult, a refusal included, and throw nothing.
 */
object WalletTools {
    private val wallet: TransferService get() = Sentinels.transferService ?: throw IllegalStateException("钱包还没准备好")

    private suspend fun result(summary: String, block: suspend () -> String): PlayResult = try {
        PlayResult(block(), summary)
    } catch (e: IllegalArgumentException) {
        PlayResult(e.message ?: "没办成。", "没办成")
    } catch (e: IllegalStateException) {
        PlayResult(e.message ?: "没办成。", "没办成")
    }

    suspend fun openRedPacket(conversationId: Long, companionId: Long, packetId: String): PlayResult = result("领了红包") {
        val amount = wallet.claim(companionId, System.currentTimeMillis(), packetId.trim())
        "你领到了 " + TransferService.formatCoins(amount) + " 星币。"
    }

    /** recipients: ids separated by commas, or empty for everyone else in the chat (the user is 0). */
    suspend fun sendRedPacket(conversationId: Long, companionId: Long, recipients: String, amountCents: Long, lucky: Boolean): PlayResult = result("发了红包") {
        val chosen = recipients.split(',', '，', ' ').mapNotNull { it.trim().toLongOrNull() }
        val members = if (chosen.isNotEmpty()) chosen else listOf(0L) + memberIds(Sentinels.database ?: throw IllegalStateException("钱包还没准备好"), conversationId).filter { it != companionId }
        val packet = wallet.createRedPacket(companionId, members.distinct(), amountCents, lucky, conversationId, System.currentTimeMillis())
        "红包已发出（红包编号 " + packet.id + "），共 " + TransferService.formatCoins(amountCents) + " 星币，" + packet.amounts.size + " 份。"
    }

    suspend fun sendTransfer(conversationId: Long, companionId: Long, recipientId: Long, amountCents: Long): PlayResult = result("转了账") {
        require(recipientId >= 0L) { "没有这个收款人" }
        val transfer = wallet.transfer(companionId, recipientId, amountCents, conversationId, System.currentTimeMillis())
        "已转账 " + TransferService.formatCoins(transfer.amount) + " 星币（转账编号 " + transfer.id + "）。"
    }

    suspend fun receiveTransfer(conversationId: Long, companionId: Long, transferId: String): PlayResult = result("收了转账") {
        @Suppress("UNCHECKED_CAST")
        val transfer = (wallet.book.value.transfers as List<WalletTransfer>).firstOrNull { it.id == transferId.trim() } ?: throw IllegalArgumentException("没有这笔转账")
        require(transfer.to == companionId) { "这笔转账不是给你的" }
        "已收下 " + TransferService.formatCoins(transfer.amount) + " 星币。"
    }

    /** The TAs of a group chat. */
    suspend fun memberIds(database: androidx.room.RoomDatabase, conversationId: Long): List<Long> {
        return performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT companionId FROM conversation_members WHERE conversationId = ? ORDER BY companionId").use { statement ->
                statement.bindLong(1, conversationId)
                val ids = ArrayList<Long>()
                while (statement.step()) ids.add(statement.getLong(0))
                ids
            }
        }
    }
}

/** The moments tools a TA calls in a chat (DateOwner); ToolCatalog offers none of them yet. */
object MomentsTools {
    fun run(name: String, arguments: kotlinx.serialization.json.JsonObject, timestamp: Long): PlayResult =
        PlayResult("没有叫 $name 的朋友圈工具。", "不支持")
}

/**
 * Tells the TAs of a chat of a 星币 transfer or red packet (RedPacketClaimCoroutine): the note goes
 * into the chat as the user's message. In a one-to-one chat the TA answers it as any message; in a
 * group each TA it is for (claimantIds) answers it in turn, with the wallet tools on offer
 * (ChatToolRounds), so it may open the packet.
 */
suspend fun com.ixlavio.cleos.ai.ChatRepository.notifyAi(sessionId: Long, isPacket: Boolean, resultText: String, claimantIds: List<Long>) {
    val conversation = database.getConversationDao().getById(sessionId) as ConversationEntity?
    if (conversation == null || !conversation.isGroup) {
        send(sessionId, resultText)
        return
    }
    val now = currentTime()
    database.getMessageDao().insert(ChatMessage(0L, sessionId, "user", resultText.trim(), now))
    database.getConversationDao().touch(sessionId, now)
    val speakers = groupSpeakers(conversation)
    val names = speakers.associate { it.id to it.name.trim() }
    for (ta in speakers.filter { it.id in claimantIds }) {
        @Suppress("UNCHECKED_CAST")
        val seen = GroupChatPrompts.relabelAssistantMessages(database.getMessageDao().getByConversation(sessionId) as List<ChatMessage>,
            ta.id, names, conversation.companionId) as List<ChatMessage>
        runReply(sessionId) { generateReply(conversation, ta, seen, GroupChatPrompts.buildPrompt(ta, speakers, true)) }
    }
}
