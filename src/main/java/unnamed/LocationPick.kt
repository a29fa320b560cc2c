package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The pieces of the phone-location lookup (SuspendBlock3 kind 1: the best recent last-known fix, or a
 * fresh one) that no file held, written from its lines.
 */
object PermissionChecks {
    /** Either location permission (fine or coarse) is granted; 0 is PackageManager.PERMISSION_GRANTED. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ListUtils2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
            ListUtils2.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
}

/** A call's failure kept as a value (runCatching's failure box): the lookup treats it as "no answer". */
class FailureBox(@JvmField val exception: Throwable)

/** The lookup's selectors (kind 9: a fix's time, so the newest fix ranks first, as RecordStore.currentLocation picks). */
class SelectorBlock(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(value: Any?): Comparable<*>? = (value as Location).time
}

/** A comparator by a selector's value (kind 3: compareBy, nulls first); CollectionOps.bestOrNull takes the largest. */
class ComparatorAdapter(private val kind: Int, private val selector: (Any?) -> Comparable<*>?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(selector(a), selector(b))
}

/**
 * The lookup's fresh request (API 30): asks each enabled provider in turn for its current location and
 * gives the first fix one returns; when none does (each answers null after the system's own wait, or
 * refuses), the best stale fix that the lookup found, or null.
 */
class LocationRequestBlock(
    private val providers: List<String>,
    private val stale: Location?,
    private val manager: LocationManager,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Location? {

    @SuppressLint("MissingPermission", "NewApi")
    override suspend fun invoke(scope: CoroutineScope): Location? {
        for (provider in providers) {
            val fresh = suspendCancellableCoroutine<Location?> { cont ->
                val signal = CancellationSignal()
                cont.invokeOnCancellation { signal.cancel() }
                try {
                    manager.getCurrentLocation(provider, signal, context.mainExecutor) { cont.resume(it) }
                } catch (e: RuntimeException) {
                    // A provider that refuses the request (no permission, gone) gives no fix.
                    cont.resume(null)
                }
            }
            if (fresh != null) return fresh
        }
        return stale
    }
}
