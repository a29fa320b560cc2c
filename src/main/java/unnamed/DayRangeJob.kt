/*
 * A single suspending job that does one of two things, set by the constructor used. Kind 0 streams
 * a chat reply for a time window into a JsonWriter, posts the collected text to a TimerSpec, and
 * reports failures through the CallManager. Kind 1 looks up one DayEntry inside a day's
 * millisecond range and delivers it. Each constructor fills only its own fields, so invoke casts
 * or asserts just the fields of its kind. The shared callback field holds the TimerSpec for kind 0
 * and the completion lambda for kind 1.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DayRangeJob : suspend (CoroutineScope) -> Unit {
    private var kind: Int = 0
    private var startMs: Long = 0L
    private var endMs: Long = 0L
    private var label2: String? = null
    private var peerName: String? = null
    /**
     * Kind 0 passes this to StreamHandler and kind 1 passes it to RangeQuery.
     */
    private var delay: Long = 0L
    private var resource: Any? = null
    private var date: LocalDate? = null
    private var zone: ZoneId? = null
    private var repo: AppServices? = null
    private var callback: Any? = null

    /**
     * This is reached only through the two public constructors, which then set kind and their own
     * fields.
     */
    private constructor()
    constructor(
        calls: CallManager?,
        startMs: Long,
        endMs: Long,
        prompt: String?,
        peerName: String?,
        timer: TimerSpec?,
        delay: Long,
    ) : this() {
        this.kind = 0
        this.resource = calls
        this.startMs = startMs
        this.endMs = endMs
        this.label2 = prompt
        this.peerName = peerName
        this.callback = timer
        this.delay = delay
    }

    constructor(
        date: LocalDate?,
        zone: ZoneId?,
        services: AppServices?,
        delay: Long,
        onDone: (() -> Unit)?,
    ) : this() {
        this.kind = 1
        this.date = date
        this.zone = zone
        this.repo = services
        this.delay = delay
        this.callback = onDone
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val calls = this.resource as CallManager
            val timer = this.callback as TimerSpec
            val output =
                JsonWriter()
            val firstChunk =
                SwitchCallback()
            firstChunk.enabled = true
            try {
                val chat = calls.chat
                val prompt = this.label2 as String
                val handler =
                    StreamHandler(
                        firstChunk,
                        output,
                        this.delay,
                        timer,
                        1,
                    )
                chat.stream(this.startMs, this.endMs, prompt, handler)
                // The text is read only after stream returns. A null text posts nothing, but
                // finish still runs.
                val text = output.text()
                if (text != null) {
                    timer.post(text)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val name = this.peerName as String
                // An exception with no message falls back to its class name, so a bare IOException
                // is shown as "IOException".
                val message = e.message ?: e.javaClass.simpleName
                val maybeRegister =
                    SeqHolder(message)
                // The error text is the first element of SeqHolder. If it is empty, this throws
                // instead of showing the error.
                if (!maybeRegister.hasNext()) {
                    throw NoSuchElementException("Sequence is empty.")
                }
                calls.showError(name + "那边没声音了：" + maybeRegister.next())
            } finally {
                // finish(null) runs after success, after a reported error, and on cancellation.
                timer.finish(null)
            }
            return
        }
        // The arguments to the kind-1 constructor are nullable, but here they must be non-null or
        // the !! throws NullPointerException.
        val services = this.repo!!
        val date = this.date!!
        val zone = this.zone!!
        // dayStart is midnight at the start of date in zone and dayEnd is the following midnight,
        // so the range covers one calendar day, which is 23 or 25 hours across a daylight-saving
        // change.
        val dayStart =
            date.atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd =
            date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        val maybeRegister =
            RangeQuery(
                5,
                this.delay,
                dayStart,
                dayEnd,
            )
        val entries = services.database.entryDao()
        val entry =
            zt1.K(
                entries.db,
                true,
                false,
                maybeRegister,
            ) as DayEntry?
        if (entry == null) {
            // When nothing matches, neither deliver nor onDone runs.
            return
        }
        // onDone runs only after deliver returns without throwing.
        val onDone = this.callback as () -> Unit
        services.chat.deliver(entry)
        onDone()
    }
}
