package unnamed

import android.content.Context
import java.io.File
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/** One share taken from a red packet. */
@Serializable
data class PacketClaim(@JvmField val claimerId: Long, @JvmField val amount: Long, @JvmField val at: Long)

/**
 * A red packet: its shares (amounts) are fixed when it is sent, and each recipient takes the next
 * share once. Unclaimed shares go back to the sender when it expires.
 */
@Serializable
data class RedPacket(
    @JvmField val id: String,
    @JvmField val senderId: Long,
    @JvmField val recipientIds: List<Long>,
    @JvmField val amounts: List<Long>,
    @JvmField val claims: List<PacketClaim> = emptyList(),
    @JvmField val lucky: Boolean = false,
    @JvmField val expired: Boolean = false,
    @JvmField val sessionId: Long = 0L,
    @JvmField val createdAt: Long = 0L,
) {
    val isLucky: Boolean get() = lucky
    val isGroupPacket: Boolean get() = recipientIds.size > 1 || recipientIds.contains(0L)
}

/** A transfer of 星币 from one member to another. */
@Serializable
data class WalletTransfer(
    @JvmField val id: String,
    @JvmField val from: Long,
    @JvmField val to: Long,
    @JvmField val amount: Long,
    @JvmField val conversationId: Long = 0L,
    @JvmField val at: Long = 0L,
    @JvmField val received: Boolean = false,
)

/** WalletBook as stored (WalletBook is a Java class, so the plugin can't write its serializer). */
@Serializable
private class StoredWalletBook(
    val version: Int = 1,
    val initialized: Boolean = false,
    val balances: Map<Long, Long> = emptyMap(),
    val movements: List<@Serializable(with = WalletMovementSerializer::class) WalletMovement> = emptyList(),
    val packets: List<RedPacket> = emptyList(),
    val transfers: List<WalletTransfer> = emptyList(),
    val totalIssuedCents: Long = 0L,
)

object WalletBookSerializer : KSerializer<WalletBook> {
    override val descriptor: SerialDescriptor = StoredWalletBook.serializer().descriptor

    override fun serialize(encoder: Encoder, value: WalletBook) {
        @Suppress("UNCHECKED_CAST")
        encoder.encodeSerializableValue(
            StoredWalletBook.serializer(),
            StoredWalletBook(
                value.version, value.initialized, value.balances as Map<Long, Long>, value.movements as List<WalletMovement>,
                value.packets as List<RedPacket>, value.transfers as List<WalletTransfer>, value.totalIssuedCents,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): WalletBook {
        val stored = decoder.decodeSerializableValue(StoredWalletBook.serializer())
        return WalletBook(stored.version, stored.initialized, stored.balances, stored.movements, stored.packets, stored.transfers, stored.totalIssuedCents)
    }
}

/** WalletBook.Companion: hands out its serializer. */
class WalletBookCompanion {
    fun serializer(): KSerializer<WalletBook> = WalletBookSerializer
}

/** WalletBook's child serializers (1 balances, 2 movements, 3 packets, 4 transfers). */
class WalletSerializers(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        1 -> MapSerializer(Long.serializer(), Long.serializer())
        2 -> ListSerializer(WalletMovementSerializer)
        3 -> ListSerializer(RedPacket.serializer())
        else -> ListSerializer(WalletTransfer.serializer())
    }
}

/**
 * The 星币 wallet (AppServices.wallet): balances by member id (the user is 0, a TA its
 * companion id), in cents, with the ledger of movements, red packets and transfers. The book is
 * kept in the app's files as JSON; the user starts with 1000 星币.
 */
class TransferService(context: Context) {
    private val file = File(context.filesDir, "wallet-v1.json")
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val lock = Mutex()
    private val state = MutableStateFlow(load())

    /** The current book. */
    val book: StateFlow<WalletBook> = state

    fun balanceOf(memberId: Long): Long = (state.value.balances[memberId] as Long?) ?: 0L

    /** The user sends 星币 to a TA; the text tells the TA of it. */
    suspend fun transferToAi(userId: Long, companionId: Long, amount: Long, sessionId: Long): String {
        val transfer = transfer(userId, companionId, amount, sessionId, System.currentTimeMillis())
        return "对方给你转账 " + formatCoins(transfer.amount) + " 星币（转账编号 " + transfer.id + "），已经到你的账上。"
    }

    /** Moves amount from one member to another at once, with a "transfer" movement. */
    suspend fun transfer(from: Long, to: Long, amount: Long, conversationId: Long, now: Long): WalletTransfer = edit { book ->
        require(from != to) { "不能转账给自己" }
        checkAmount(book, from, amount)
        val transfer = WalletTransfer(UUID.randomUUID().toString(), from, to, amount, conversationId, now, true)
        val balances = moved(book.balances, from, to, amount)
        val movements = book.movements + WalletMovement(0xff, transfer.id, "transfer", from, to, amount, null, conversationId, now)
        WalletBook(book.version, true, balances, movements, book.packets, book.transfers + transfer, book.totalIssuedCents) to transfer
    }

    /** The user sends a red packet to the claimants of a chat (0 is the user); the text tells the TAs of it. */
    suspend fun claimGroup(packetId: Long, claimantIds: List<Long>, amount: Long, splitEvenly: Boolean, sessionId: Long, exclusive: Boolean): String {
        val packet = createRedPacket(0L, claimantIds, amount, !splitEvenly, sessionId, System.currentTimeMillis())
        return (if (packet.lucky) "对方发了一个拼手气红包" else "对方发了一个红包") + "，共 " + formatCoins(amount) + " 星币，" +
            packet.amounts.size + " 份（红包编号 " + packet.id + "）。可以用 open_red_packet 领取。"
    }

    /** The send form's packet: resumes with its id. */
    suspend fun createRedPacket(senderId: Long, recipients: List<*>, amount: Long, lucky: Boolean, sessionId: Long, exclusive: Boolean): String =
        createRedPacket(senderId, recipients.map { (it as Number).toLong() }, amount, lucky, sessionId, System.currentTimeMillis()).id

    suspend fun createRedPacket(senderId: Long, recipients: List<Long>, amount: Long, lucky: Boolean, sessionId: Long, now: Long): RedPacket = edit { book ->
        require(recipients.isNotEmpty()) { "请选择领取红包的人" }
        require(recipients.distinct().size == recipients.size) { "领取对象重复" }
        checkAmount(book, senderId, amount)
        require(amount >= recipients.size) { "每份至少 0.01 星币" }
        val shares = UtilsKt.splitIntoParts(recipients.size, amount, lucky)
        val packet = RedPacket(UUID.randomUUID().toString(), senderId, recipients, shares, emptyList(), lucky, false, sessionId, now)
        val balances = book.balances.toMutableMap() as MutableMap<Long, Long>
        balances[senderId] = (balances[senderId] ?: 0L) - amount
        val movements = book.movements + WalletMovement(0xff, packet.id, "packet", senderId, -1L, amount, packet.id, sessionId, now)
        WalletBook(book.version, true, balances, movements, book.packets + packet, book.transfers, book.totalIssuedCents) to packet
    }

    /** A recipient takes the next share of a packet; resumes with the amount taken. */
    suspend fun claim(claimantId: Long, at: Long, packetId: String): Long {
        // Expired packets are refunded first, and stay refunded when the claim is refused.
        edit { book -> expire(book, at) to Unit }
        return edit { expiredBook ->
        val packet = (expiredBook.packets as List<RedPacket>).firstOrNull { it.id == packetId } ?: throw IllegalStateException("没有这个红包")
        check(!packet.expired) { "红包已过期" }
        require(claimantId in packet.recipientIds) { "这个红包不是发给你的" }
        check(packet.claims.none { it.claimerId == claimantId }) { "已经领过这个红包了" }
        val amount = packet.amounts[packet.claims.size]
        val claimed = packet.copy(claims = packet.claims + PacketClaim(claimantId, amount, at))
        val balances = expiredBook.balances.toMutableMap() as MutableMap<Long, Long>
        balances[claimantId] = (balances[claimantId] ?: 0L) + amount
        val movements = expiredBook.movements + WalletMovement(0xff, UUID.randomUUID().toString(), "claim", -1L, claimantId, amount, packet.id, packet.sessionId, at)
        val packets = (expiredBook.packets as List<RedPacket>).map { if (it.id == packetId) claimed else it }
        WalletBook(expiredBook.version, true, balances, movements, packets, expiredBook.transfers, expiredBook.totalIssuedCents) to amount
        }
    }

    /**
     * 修改余额 (the 星币 page's balance button): a member's balance set to cents, with a
     * "balance_raise" or "balance_lower" movement of the difference.
     */
    suspend fun setBalance(memberId: Long, cents: Long, now: Long): Unit = edit { book ->
        require(cents >= 0L) { "余额不能小于 0" }
        val old = (book.balances[memberId] as Long?) ?: 0L
        if (old == cents) return@edit book to Unit
        val balances = (book.balances as Map<Long, Long>) + (memberId to cents)
        val kind = if (cents > old) "balance_raise" else "balance_lower"
        val movements = book.movements + WalletMovement(0xff, UUID.randomUUID().toString(), kind, -1L, memberId, Math.abs(cents - old), null, 0L, now)
        WalletBook(book.version, true, balances, movements, book.packets, book.transfers, book.totalIssuedCents) to Unit
    }

    /** Packets older than a day are closed and their unclaimed shares go back to the sender. */
    private fun expire(book: WalletBook, now: Long): WalletBook {
        var balances = book.balances as Map<Long, Long>
        var movements = book.movements as List<WalletMovement>
        val packets = (book.packets as List<RedPacket>).map { packet ->
            if (packet.expired || now - packet.createdAt < PACKET_LIFETIME || packet.claims.size == packet.amounts.size) return@map packet
            val left = packet.amounts.drop(packet.claims.size).sum()
            balances = balances + (packet.senderId to (balances[packet.senderId] ?: 0L) + left)
            movements = movements + WalletMovement(0xff, UUID.randomUUID().toString(), "refund", -1L, packet.senderId, left, packet.id, packet.sessionId, now)
            packet.copy(expired = true)
        }
        return WalletBook(book.version, book.initialized, balances, movements, packets, book.transfers, book.totalIssuedCents)
    }

    private fun checkAmount(book: WalletBook, from: Long, amount: Long) {
        require(amount > 0L) { "金额要大于 0" }
        require(((book.balances[from] as Long?) ?: 0L) >= amount) { "余额不足" }
    }

    private fun moved(balances: Map<*, *>, from: Long, to: Long, amount: Long): Map<Long, Long> {
        @Suppress("UNCHECKED_CAST")
        val result = (balances as Map<Long, Long>).toMutableMap()
        result[from] = (result[from] ?: 0L) - amount
        result[to] = (result[to] ?: 0L) + amount
        return result
    }

    private suspend fun <T> edit(change: (WalletBook) -> Pair<WalletBook, T>): T = lock.withLock {
        val (book, result) = change(state.value)
        file.parentFile?.mkdirs()
        val pending = File(file.path + ".tmp")
        pending.writeText(json.encodeToString(WalletBookSerializer, book))
        check(pending.renameTo(file)) { "钱包没有保存成功" }
        state.value = book
        result
    }

    private fun load(): WalletBook {
        val stored = if (file.exists()) runCatching { json.decodeFromString(WalletBookSerializer, file.readText()) }.getOrNull() else null
        if (stored != null && stored.initialized) return stored
        // A new book: the user's starting 星币, issued once.
        return WalletBook(mapOf(0L to STARTER_CENTS), listOf(WalletMovement(0xff, UUID.randomUUID().toString(), "starter", -1L, 0L, STARTER_CENTS, null, 0L, System.currentTimeMillis())), 0)
    }

    companion object {
        const val STARTER_CENTS = 100000L
        const val PACKET_LIFETIME = 24L * 60 * 60 * 1000

        /**
         * The shares of a packet of amount cents for count people, each at least one cent: even
         * shares with the remainder on the first ones, or random ones for a lucky packet.
         */
        fun splitPacket(amount: Long, count: Int, lucky: Boolean, random: Random): List<Long> {
            require(count in 1..100) { "红包最多 100 份" }
            require(amount >= count) { "每份至少 0.01 星币" }
            if (!lucky) return List(count) { amount / count + if (it < amount % count) 1L else 0L }
            val shares = ArrayList<Long>()
            var left = amount
            for (i in count downTo 2) {
                // Each share is up to twice the average of what is left, keeping one cent for each after it.
                val max = minOf(left - (i - 1), 2 * left / i)
                val share = if (max <= 1L) 1L else random.nextLong(1L, max + 1)
                shares.add(share)
                left -= share
            }
            shares.add(left)
            return shares
        }

        /** 星币 typed with up to two decimals as cents ("12.3" is 1230); null when it is not such a number. */
        @JvmStatic
        fun parseCoins(text: String): Long? {
            val match = Regex("(0|[1-9][0-9]{0,8})(?:\\.([0-9]{1,2}))?").matchEntire(text.trim()) ?: return null
            return match.groupValues[1].toLong() * 100 + match.groupValues[2].padEnd(2, '0').toLong()
        }

        /** Cents as 星币 with two decimals: 1234 is "12.34". */
        @JvmStatic
        fun formatCoins(cents: Long): String = (if (cents < 0) "-" else "") + Math.abs(cents) / 100 + "." + (Math.abs(cents) % 100).toString().padStart(2, '0')
    }
}
