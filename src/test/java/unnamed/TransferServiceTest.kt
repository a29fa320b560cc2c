/*
 * Exercises TransferService's wallet: transfers from the user (id 0) to companions, red packets
 * split into shares, claims, refunds of expired shares, and a companion claiming a group packet
 * through WalletTools. Refusals arrive as IllegalArgumentException or IllegalStateException whose
 * message is the text shown to the user. book.value holds the movements and packets, and a fresh
 * TransferService on the same app reads the same balances back.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.ixlavio.cleos.CleosApp
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferServiceTest {
    /**
     * Runs the block and requires it to throw one of the two exception types with exactly this
     * message.
     */
    private fun refused(message: String, block: suspend () -> Unit) = runBlocking {
        try {
            block()
            fail("expected: $message")
        } catch (e: IllegalArgumentException) {
            assertEquals(message, e.message)
        } catch (e: IllegalStateException) {
            assertEquals(message, e.message)
        }
    }

    @Test
    fun transferMovesBalancesAndIsKeptAcrossRestarts() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<CleosApp>()
        val wallet = TransferService(app)
        // A new wallet starts the user with a starter movement of 100000.
        assertEquals(100000L, wallet.balanceOf(0L))
        wallet.transferToAi(0L, 7L, 1250L, 3L)
        // A second instance on the same app sees the transfer, so the book is stored, not only
        // held in memory.
        val again = TransferService(app)
        assertEquals(98750L, again.balanceOf(0L))
        assertEquals(1250L, again.balanceOf(7L))
        assertEquals(listOf("starter", "transfer"), (again.book.value.movements as List<WalletMovement>).map { it.kind })
        // 98751 is one more than the remaining 98750; after both refusals the balance is
        // unchanged.
        refused("余额不足") { again.transferToAi(0L, 7L, 98751L, 3L) }
        refused("金额要大于 0") { again.transferToAi(0L, 7L, 0L, 3L) }
        assertEquals(98750L, again.balanceOf(0L))
    }

    @Test
    fun packetSplits() {
        // The first commit's split (UtilsKt.splitIntoParts), as createRedPacket takes it.
        assertEquals(listOf(34L, 33L, 33L), UtilsKt.splitIntoParts(3, 100L, false))
        repeat(50) {
            // In random mode the share sizes vary, but the count, the total and the minimum of 1
            // hold on every one of the 50 runs.
            val shares = UtilsKt.splitIntoParts(7, 1000L, true)
            assertEquals(7, shares.size)
            assertEquals(1000L, shares.sum())
            assertTrue(shares.all { it >= 1L })
        }
        // When the total equals the count, every share must be 1, leaving randomness no room.
        assertEquals(listOf(1L, 1L), UtilsKt.splitIntoParts(2, 2L, true))
        val wallet = TransferService(ApplicationProvider.getApplicationContext<CleosApp>())
        // 2 over three recipients cannot give each one at least 1.
        refused("每份至少 0.01 星币") { wallet.createRedPacket(0L, listOf(5L, 6L, 7L), 2L, false, 9L, 1000L) }
    }

    @Test
    fun claimsTakeOneShareEachAndExpiredPacketsAreRefunded() = runBlocking {
        val wallet = TransferService(ApplicationProvider.getApplicationContext<CleosApp>())
        // 301 over two fixed shares gives 151 and 150, and the first claimer gets the larger one.
        val packet = wallet.createRedPacket(0L, listOf(5L, 6L), 301L, false, 9L, 1000L)
        assertEquals(100000L - 301L, wallet.balanceOf(0L))
        assertEquals(151L, wallet.claim(5L, 2000L, packet.id))
        refused("已经领过这个红包了") { wallet.claim(5L, 2001L, packet.id) }
        refused("这个红包不是发给你的") { wallet.claim(8L, 2002L, packet.id) }
        // A day later the second share goes back to the sender.
        refused("红包已过期") { wallet.claim(6L, 1000L + TransferService.PACKET_LIFETIME, packet.id) }
        val second = wallet.createRedPacket(0L, listOf(6L), 50L, true, 9L, 3000L)
        wallet.claim(6L, 3001L, second.id)
        // Starting balance, minus 301, plus the 150 refund, minus 50 for the second packet.
        assertEquals(100000L - 301L + 150L - 50L, wallet.balanceOf(0L))
        assertEquals(50L, wallet.balanceOf(6L))
        assertEquals(listOf("starter", "packet", "claim", "refund", "packet", "claim"), (wallet.book.value.movements as List<WalletMovement>).map { it.kind })
        refused("余额不足") { wallet.createRedPacket(0L, listOf(5L), 1_000_000L, false, 9L, 4000L) }
    }

    @Test
    fun aTaClaimsTheUsersGroupPacketWithItsTool() = runBlocking {
        val wallet = TransferService(ApplicationProvider.getApplicationContext<CleosApp>())
        // WalletTools reaches the wallet through Sentinels.transferService, so it is set before
        // the tool runs.
        Sentinels.transferService = wallet
        // The returned note contains the packet id, which the companion's tool then passes back.
        val note = wallet.claimGroup(0L, listOf(5L, 6L), 200L, true, 9L, false)
        val id = (wallet.book.value.packets as List<RedPacket>).single().id
        assertTrue(note, note.contains(id))
        // 200 over two gives 100 each, shown as 1.00, so amounts are counted in hundredths.
        assertEquals(PlayResult("你领到了 1.00 星币。", "领了红包"), WalletTools.openRedPacket(9L, 5L, id))
        // A repeated claim through the tool comes back as a result saying it failed, not as an
        // exception.
        assertEquals(PlayResult("已经领过这个红包了", "没办成"), WalletTools.openRedPacket(9L, 5L, id))
        assertEquals(100L, wallet.balanceOf(5L))
    }
}
