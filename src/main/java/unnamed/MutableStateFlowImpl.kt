package unnamed

/**
 * Holds the current state. It keeps one class of coroutine state for its suspending collect, and
 * hands out slots of type k14 to its collectors.
 */
class MutableStateFlowImpl(value: Any?) : z0(), v71, oe1, h14, rp2 {

    /**
     * Update sequence, guarded by `synchronized(this)`. It is odd while an update is notifying
     * the slots; updates made meanwhile raise it by 2 so that the notifying loop runs again.
     */
    @JvmField
    var subscriptionCount = 0

    /**
     * A null state is stored as cg0.E, so that a null expect in tryUpdate can mean "any state".
     * getValue maps it back to null.
     */
    @Volatile
    private var stateValue: Any? = value

    override fun getValue(): Any? {
        val result = stateValue
        return if (result === cg0.E) null else result
    }

    // Hand-written state machine: label 2 resumes after an emission, label 3 after waiting for an update
    override fun a(collector: w71, completion: ni0): Any? {
        // If the sign bit of p is set, the given continuation is reused and the bit is cleared.
        // Otherwise a fresh i14 is made.
        val cont = if (completion is i14 && (completion.p and Int.MIN_VALUE) != 0) {
            completion.p -= Int.MIN_VALUE
            completion
        } else {
            i14(this, completion)
        }
        val result = cont.n
        val suspended = vk0.COROUTINE_SUSPENDED
        val slot: k14
        when (cont.p) {
            0 -> {
                st1.G(result)
                slot = d() as k14
            }
            1, 2, 3 -> slot = cont.j as k14
            else -> {
                m31.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var target = collector
            var job: xu1?
            var last: Any?
            // after an emission the state is looked at again only once the slot is marked
            var checkState = true
            when (cont.p) {
                2 -> {
                    last = cont.m
                    job = cont.k as xu1?
                    target = cont.i as w71
                    st1.G(result)
                    checkState = false
                }
                3 -> {
                    last = cont.l
                    job = cont.k as xu1?
                    target = cont.i as w71
                    st1.G(result)
                }
                else -> {
                    if (cont.p == 1) {
                        target = cont.i as w71
                        st1.G(result)
                    }
                    // The job of the collector's context, checked on every pass so that a
                    // cancelled collector throws instead of waiting.
                    job = cont.g.y(n2.d0) as xu1?
                    last = null
                }
            }
            while (true) {
                if (checkState) {
                    val newState = stateValue
                    // always check for cancellation
                    if (job != null && !job.b()) throw job.B()
                    // equal values are emitted only once
                    if (last == null || last != newState) {
                        val emitValue = if (newState === cg0.E) null else newState
                        cont.i = target
                        cont.j = slot
                        cont.k = job
                        cont.l = null
                        cont.m = newState
                        cont.p = 2
                        if (target.n(emitValue, cont) === suspended) return suspended
                        last = newState
                    }
                }
                checkState = true
                // wait until an update marks this slot as pending
                if (slot.a.getAndSet(pc3.j0) !== pc3.k0) {
                    cont.i = target
                    cont.j = slot
                    cont.k = job
                    cont.l = last
                    cont.m = null
                    cont.p = 3
                    // The waiter is made before it is published in the slot.
                    val waiter = ov(1, fu1.v(cont))
                    waiter.v()
                    // The CAS fails only if an update marked the slot pending after the getAndSet
                    // above. Resuming the waiter at once keeps that update from being lost.
                    if (!slot.a.compareAndSet(pc3.j0, waiter)) {
                        waiter.g(gk4.a)
                    }
                    if (waiter.t() === suspended) return suspended
                }
            }
        } catch (e: Throwable) {
            // Frees the slot on cancellation or any failure before rethrowing.
            g(slot)
            throw e
        }
    }

    /**
     * For these capacities with DROP_OLDEST the flow is returned unchanged. Any other combination
     * is wrapped by l90.C.
     */
    override fun b(context: lk0, capacity: Int, overflow: er): v71 =
        if ((capacity in 0..1 || capacity == -2) && overflow == er.DROP_OLDEST) this else l90.C(this, context, capacity, overflow)

    override fun e(): a1 = k14()

    @Suppress("UNCHECKED_CAST")
    override fun f(): Array<a1?> = arrayOfNulls<k14>(2) as Array<a1?>

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return tryUpdate(expect ?: cg0.E, update ?: cg0.E)
    }

    fun setValue(value: Any?) {
        tryUpdate(null, value ?: cg0.E)
    }

    override fun n(value: Any?, completion: ni0): Any? {
        setValue(value)
        // Emitting never suspends, because it only sets the state.
        return gk4.a
    }

    /**
     * Sets [update] if the current state equals [expect] (any state when [expect] is null)
     * and wakes up the collectors.
     */
    fun tryUpdate(expect: Any?, update: Any?): Boolean {
        var sequence = 0
        var curSlots: Array<a1?>? = null
        synchronized(this) {
            val oldState = stateValue
            if (expect != null && oldState != expect) return false
            // An equal value changes nothing and wakes nobody.
            if (oldState == update) return true
            stateValue = update
            val current = subscriptionCount
            if ((current and 1) != 0) {
                // another update is notifying the slots and will run once more
                subscriptionCount = current + 2
                return true
            }
            // Odd marks notifying. For example, 4 becomes 5; two more updates meanwhile make it 9.
            sequence = current + 1
            subscriptionCount = sequence
            // The slots are snapshotted under the lock and notified outside it.
            curSlots = f
        }
        while (true) {
            (curSlots as Array<k14?>?)?.forEach { slot ->
                slot?.let {
                    val local = it.a
                    while (true) {
                        val oldSub = local.get() ?: break
                        if (oldSub === pc3.k0) break // already pending
                        if (oldSub === pc3.j0) { // not waiting: just mark as pending
                            if (local.compareAndSet(oldSub, pc3.k0)) break
                            continue
                        }
                        // Swapping the waiter out before resuming it means only one updater
                        // resumes it.
                        if (local.compareAndSet(oldSub, pc3.j0)) {
                            (oldSub as ov).g(gk4.a)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                val current = subscriptionCount
                // No update came meanwhile, so the counter is made even again. For example, 5
                // becomes 6.
                if (current == sequence) {
                    subscriptionCount = sequence + 1
                    return true
                }
                // updated meanwhile: notify again
                curSlots = f
                sequence = current
            }
        }
    }

}
