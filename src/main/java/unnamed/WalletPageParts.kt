package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The 星币 page's pieces that no file holds, written from their one use in its body (RedPacketScreen):
 * the transfer, 发红包 and 领取 actions and its buttons' words (WalletLabel); its buttons are SurfaceCard.java.
 */

/**
 * 转账 (RedPacketScreen's transfer task, in the argument order its line gives): the picked TA gets the
 * amount in its own chat, as a transfer made there, so the TA is told and answers. The outcome is the
 * page's message; busy while it runs.
 */
class WalletTransferTask(
    private val selected: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val services: AppServices,
    private val contacts: StateHolder<*>,
    private val message: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
) : ValueSupplier {
    override fun invoke(): Any? {
        val id = selected.value as Long? ?: return Unit
        val cents = TransferService.parseCoins(amount.value as String) ?: return Unit
        @Suppress("UNCHECKED_CAST")
        val to = (contacts.value as List<CompanionEntity>).firstOrNull { it.id == id } ?: return Unit
        busy.value = true
        message.value = ""
        scope.launch {
            try {
                val error = services.sendInChat(services.momentsManager.ownConversation(id), TransferMode.TRANSFER, listOf(id), cents, false)
                if (error == null) {
                    message.value = "已转账给" + to.name
                    amount.value = ""
                } else {
                    message.value = error
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "转账失败"
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/**
 * 发红包 on the 星币 page: a packet from the user to the checked TAs, kept in the wallet (its message says
 * the TAs' way to open it is in the chats); the checks and the amount are cleared once it is made.
 */
class SendPacketAction(
    private val amount: MutableState<Any?>,
    private val recipients: MutableState<Any?>,
    private val services: AppServices,
    private val lucky: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
) : ValueSupplier {
    override fun invoke(): Any? {
        val cents = TransferService.parseCoins(amount.value as String) ?: return Unit
        val ids = (recipients.value as Set<*>).toList()
        busy.value = true
        message.value = ""
        scope.launch {
            try {
                val id = services.wallet.createRedPacket(0L, ids, cents, lucky.value as Boolean, 0L, false)
                message.value = "红包已创建，编号：" + id.take(8) + "。AI 领取入口将在聊天功能中接入。"
                recipients.value = emptySet<Long>()
                amount.value = ""
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "红包发送失败"
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** 领取 (kind 9): the user opens a packet a TA sent; a refusal is the page's message. */
class ClaimPacketAction(
    private val services: AppServices,
    private val packet: RedPacket,
    private val message: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Any?>,
    private val kind: Int,
) : ValueSupplier {
    override fun invoke(): Any? {
        busy.value = true
        scope.launch {
            try {
                services.wallet.claim(0L, System.currentTimeMillis(), packet.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "红包领取失败"
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** A button's or field's words (Nullable's labels on the 星币 page), as a row's content or a label. */
class WalletLabel(private val text: String) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Text(text) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(BubbleStudio.real(composer as androidx.compose.runtime.Composer), 0)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
