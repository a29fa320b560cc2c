/*
 * Lets a suspending caller wait until a measure pass supplies constraints, then reports their max
 * width and height. The measure method e stores each pass's constraints through setConstraints
 * before measuring the child. setConstraints resumes every waiting f caller once jh0.k no longer
 * holds for the new value. Both methods share the constraints field and the waiters list.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConstraintWaiter : nw3, m02 {

    @JvmField
    var constraints: Long = 0

    @JvmField
    var waiters: ArrayList<Continuation<Unit>> = arrayListOf()

    override fun e(measureScope: ag2, measurable: uf2, measureConstraints: Long): zf2 {
        setConstraints(measureConstraints)
        val placeable = measurable.e(measureConstraints)
        return measureScope.k0(placeable.f, placeable.g, m11.f, v(placeable, 3))
    }

    override suspend fun f(): ew3 {
        if (jh0.k(constraints)) {
            // Wait for usable constraints; the waiter is dropped again however the wait ends.
            var waiter: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    waiter = cont
                    waiters.add(cont)
                }
            } finally {
                waiters.remove(waiter)
            }
        }
        val current = constraints
        val maxWidth = jh0.h(current)
        // A bound of Int.MAX_VALUE maps to ou0.a; a max width of 400 maps to nu0(400).
        val width: pu0 = if (maxWidth != Int.MAX_VALUE) {
            nu0.a(maxWidth)
            nu0(maxWidth)
        } else {
            ou0.a
        }
        val maxHeight = jh0.g(current)
        val height: pu0 = if (maxHeight != Int.MAX_VALUE) {
            nu0.a(maxHeight)
            nu0(maxHeight)
        } else {
            ou0.a
        }
        return ew3(width, height)
    }

    fun setConstraints(newConstraints: Long) {
        constraints = newConstraints
        // The waiters are swapped for a fresh list before resuming, so each waiter's finally
        // removes from the new list, not from the one being iterated.
        if (!jh0.k(newConstraints) && waiters.isNotEmpty()) {
            val temp = waiters
            waiters = arrayListOf()
            for (waiter in temp) waiter.resume(Unit)
        }
    }
}
