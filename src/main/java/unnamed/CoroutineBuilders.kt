package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builders under another of the code's names (see cg0). */
object CoroutineBuilders {
    /**
     * launch with defaults: bit 1 of mask takes EmptyCoroutineContext, bit 2 CoroutineStart.DEFAULT.
     * The scope is typed as the compiled code saw it (a platform type); it must not be null.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )
}
