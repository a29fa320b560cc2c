/*
 * Runs one of many suspendable bodies, picked by caseId, as a two-argument coroutine block over a
 * single captured object. invoke takes a receiver and a completion, makes a fresh copy through
 * create (or directly, for case 16) and starts its invokeSuspend with Unit. create copies caseId,
 * captured and, for case 9, label into that copy. invokeSuspend then uses label as the resume
 * point. On first entry label is 0. After a suspending call it is 1 or 2. Any other value raises
 * the resume-before-invoke error. Bodies locate the device, move focus, scroll, animate, load data
 * and handle drags, pointers and magnifier refreshes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.focus.FocusRequester as FocusTarget
import unnamed.CompanionEntity as Message
import unnamed.FrameCallback as SharedState
import unnamed.SuspendBlock3Parts.ActionBase
import unnamed.SuspendBlock3Parts.DragSelectionState
import unnamed.SuspendBlock3Parts.LazyScrollState
import unnamed.SuspendBlock3Parts.MagnifierNode as ComposeReceiver
import unnamed.SuspendBlock3Parts.MediaSearchHolder
import unnamed.SuspendBlock3Parts.OffsetHolder as ReminderDao
import unnamed.SuspendBlock3Parts.PackedOffset
import unnamed.SuspendBlock3Parts.PointerInputNodeHolder
import unnamed.SuspendBlock3Parts.PointerOffset
import unnamed.SuspendBlock3Parts.RefreshTarget as StateHolder2
import unnamed.SuspendBlock3Parts.ScrollingScope
import unnamed.SuspendBlock3Parts.TargetItem
import unnamed.SuspendBlock3Parts.ViewerHolder2

/**
 * Suspend block whose body is picked by [caseId]; [label] holds the resume point,
 * or the target page for case 9.
 */
class SuspendBlock3 : SuspendBlockBase, TwoArgFunction {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. It is fixed for the life of the
     * instance and copied unchanged by create, except that unlisted values become 22 there.
     */
    @JvmField
    val caseId: Int

    /**
     * The one object the chosen body works on. Each branch casts it to its own type, so a caseId
     * paired with an object of another type fails with ClassCastException when create or
     * invokeSuspend runs.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var label: Int = 0

    /**
     * Case 9 only. Here label carries the target page instead of a resume point. Case 9 never
     * suspends, so label is never overwritten, and create passes label on so the page survives the
     * copy.
     */
    constructor(state: LazyScrollState, page: Int, completion: CoroutineFrame?) : super(2, completion) {
        caseId = 9
        captured = state
        label = page
    }

    /**
     * Every other case uses this constructor. label keeps its default of 0, so the new body starts
     * at its first-entry branch.
     */
    constructor(captured: Any?, completion: CoroutineFrame?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * Each call builds a new instance tied to the completion in second, so one template object can
     * be started many times without sharing label state between runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId) {
            9 -> {
                // create ignores its value argument, so the receiver only goes through this cast
                // and is never used by the body.
                val scope = first as ScrollingScope?
                (create(second as CoroutineFrame?, scope) as SuspendBlock3).invokeSuspend(unit)
                return unit
            }
            12 -> {
                val scope = first as ScopeHandle?
                (create(second as CoroutineFrame?, scope) as SuspendBlock3).invokeSuspend(unit)
                // The caller is always told the block suspended. Case 12's body only leaves its
                // loop by suspending, so its own return value is dropped here.
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            16 -> {
                val offsetValue = (first as PointerOffset).packedValue
                // Builds the copy directly with caseId 16, giving the same result as the case 16
                // arm of create.
                return SuspendBlock3(captured as DragSelectionState, second as CoroutineFrame?, 16).invokeSuspend(unit)
            }
            else -> {
                // All remaining cases go through create and return whatever invokeSuspend returns:
                // Unit, COROUTINE_SUSPENDED or a value.
                val scope = first as ScopeHandle?
                return (create(second as CoroutineFrame?, scope) as SuspendBlock3).invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns a fresh instance with the same caseId, this captured object and the new completion.
     * Casting per case makes a wrong captured type fail here, before any body runs. The value
     * argument is not read.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame {
        val captured = this.captured
        return when (caseId) {
            2, 4, 7, 13, 20 -> throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            0 -> SuspendBlock3(captured as AudioTrackHolder, completion, 0)
            1 -> SuspendBlock3(captured as Context, completion, 1)
            3 -> SuspendBlock3(captured as FocusTarget, completion, 3)
            5 -> SuspendBlock3(captured as MediaSearchHolder, completion, 5)
            6 -> SuspendBlock3(captured as ModelRouter, completion, 6)
            8 -> SuspendBlock3(captured as ActionBase, completion, 8)
            // label is passed as the page argument so the target page carries over. For example, a
            // template made with page 4 yields a copy that scrolls to 4.
            9 -> SuspendBlock3(captured as LazyScrollState, label, completion)
            10 -> SuspendBlock3(captured as ReminderDao, completion, 10)
            11 -> SuspendBlock3(captured as LetterRepository, completion, 11)
            12 -> SuspendBlock3(captured as ComposeReceiver, completion, 12)
            14 -> SuspendBlock3(captured as SearchQueryViewModel, completion, 14)
            15 -> SuspendBlock3(captured as StateHolder2, completion, 15)
            16 -> SuspendBlock3(captured as DragSelectionState, completion, 16)
            17 -> SuspendBlock3(captured as PointerInputNodeHolder, completion, 17)
            18 -> SuspendBlock3(captured as AppServices, completion, 18)
            19 -> SuspendBlock3(captured as SourceHolder, completion, 19)
            21 -> SuspendBlock3(captured as ViewerHolder2, completion, 21)
            else -> SuspendBlock3(captured as ContextRunner, completion, 22)
        }
    }

    /**
     * Every suspending branch follows the same order. It checks result with throwIfFailed, sets
     * label before the suspending call and returns the suspended marker if the callee suspended.
     * When resumed with that label, it rethrows any failure carried in result and finishes the
     * rest of the body.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit for a normal finish. Branches replace it with the suspended marker when their
        // call suspends, or with null after an illegal label.
        var a: Any? = UnitValue.INSTANCE
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val captured = this.captured
        when (caseId) {
            0 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            1 -> {
                // Case 1 yields a Location or null. When resumed at label 1, whatever the
                // fresh-location request produced is returned as is.
                val k = label
                var o2: Any?
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                        o2 = result
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    val context = captured as Context
                    // Set before any call that can suspend, so a resumption lands in the label 1
                    // branch above.
                    label = 1
                    // Stays null if permission is missing or location is off, and null is then
                    // returned.
                    o2 = null
                    // Picks the best recent last-known fix; asks for a fresh one when it is too old or imprecise.
                    run locate@{
                        // Without location permission the body returns null without touching
                        // LocationManager.
                        if (!PermissionChecks.hasLocationPermission(context)) {
                            return@locate
                        }
                        // "location" is the Context.LOCATION_SERVICE key, so the cast to
                        // LocationManager holds for a standard context.
                        val manager = context.getSystemService("location") as LocationManager
                        // With location switched off the result is null, without querying any
                        // provider.
                        if (!manager.isLocationEnabled) {
                            return@locate
                        }
                        var hasFinePermission = true
                        // Any nonzero answer counts as denial. gps is then never queried, and only
                        // network and passive are used.
                        if (ListUtils2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                            hasFinePermission = false
                        }
                        val providerBuffer = ArrayList<String>()
                        // A throw from the provider check is boxed. A box counts as disabled, so a
                        // failing check just leaves that provider out instead of ending the block.
                        val networkState: Any? = try {
                            manager.isProviderEnabled("network")
                        } catch (e: Throwable) {
                            FailureBox(e)
                        }
                        if ((if (networkState is FailureBox) false else networkState) as Boolean) {
                            providerBuffer.add("network")
                        }
                        if (hasFinePermission) {
                            val gpsState: Any? = try {
                                manager.isProviderEnabled("gps")
                            } catch (e: Throwable) {
                                FailureBox(e)
                            }
                            if ((if (gpsState is FailureBox) false else gpsState) as Boolean) {
                                providerBuffer.add("gps")
                            }
                        }
                        val providers: List<String> = providerBuffer
                        @Suppress("UNCHECKED_CAST")
                        val iterable = CollectionOps.distinct(CollectionOps.plus(providers, "passive")) as Iterable<String>
                        val list = ArrayList<Location>()
                        for (s in iterable) {
                            // A throw, such as a SecurityException, is boxed and then treated as
                            // no fix, so one failing provider does not stop the others being read.
                            var lastKnownLocation: Any? = try {
                                manager.getLastKnownLocation(s)
                            } catch (e: Throwable) {
                                FailureBox(e)
                            }
                            if (lastKnownLocation is FailureBox) {
                                lastKnownLocation = null
                            }
                            val location = lastKnownLocation as Location?
                            if (location != null) {
                                list.add(location)
                            }
                        }
                        val recent = ArrayList<Location>()
                        // Keeps fixes that are 0 to 1,800,000 ms old (30 minutes) with accuracy in
                        // 0..3000. A fix 10 minutes old at 50 m is kept, while one 40 minutes old
                        // is dropped. A timestamp in the future gives a negative age and is
                        // dropped.
                        for (index in 0 until list.size) {
                            val location = list[index]
                            val age = System.currentTimeMillis() - location.time
                            // A fix with no accuracy counts as 3000, which still passes the 3000
                            // bound but fails the stricter 750 check below.
                            val accuracy = if (location.hasAccuracy()) location.accuracy else 3000.0f
                            // abs(x) <= MAX_VALUE is false for NaN and infinity, so non-finite
                            // accuracy is rejected before the range test.
                            if (0L <= age && age < 1800001L && Math.abs(accuracy) <= Float.MAX_VALUE &&
                                0.0f <= accuracy && accuracy <= 3000.0f
                            ) {
                                val latitude = location.latitude
                                val longitude = location.longitude
                                // The same finiteness test is applied to latitude and longitude,
                                // plus the usual ±90 and ±180 bounds.
                                if (Math.abs(latitude) <= Double.MAX_VALUE &&
                                    Math.abs(longitude) <= Double.MAX_VALUE && -90.0 <= latitude &&
                                    latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0
                                ) {
                                    recent.add(location)
                                }
                            }
                        }
                        val selector = SelectorBlock(9)
                        // The order between fixes comes from the comparator built on
                        // SelectorBlock(9). A null pick is handled below by the fresh-request
                        // path.
                        val location = CollectionOps.bestOrNull(recent, ComparatorAdapter(3, selector)) as Location?
                        o2 = location
                        var ageMillis: Long? = null
                        if (location != null) {
                            ageMillis = System.currentTimeMillis() - location.time
                        }
                        if (location != null) {
                            val age = ageMillis ?: Long.MAX_VALUE
                            val accuracy = if (location.hasAccuracy()) location.accuracy else 3000.0f
                            // A fix at most 120,000 ms old (2 minutes) with accuracy up to 750 is
                            // returned at once. For example, a fix 90 s old at 20 m stops here,
                            // while one 5 minutes old or at 900 m goes on to a fresh request.
                            if (0L <= age && age < 120001L &&
                                Math.abs(accuracy) <= Float.MAX_VALUE && 0.0f <= accuracy &&
                                accuracy <= 750.0f
                            ) {
                                return@locate
                            }
                        }
                        // providers holds only network and gps, never passive, so with neither
                        // enabled, or below SDK 30, the recent fix (or null) is returned.
                        // Otherwise the request block runs with this block as its continuation,
                        // and its result, which may be the suspended marker, becomes the return
                        // value.
                        o2 = if (Build.VERSION.SDK_INT >= 30 && !providers.isEmpty()) {
                            SuspendHelpers.runScoped(LocationRequestBlock(providers, location, manager, context, null), this)
                        } else {
                            location
                        }
                    }
                }
                // May be a Location, null or the suspended marker. On resume, label 1 returns the
                // delivered result.
                return o2
            }
            2 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            3 -> {
                // Case 3 waits 300 ms, then activates the focus target. A null target returns Unit
                // at once with no delay and no focus change.
                val fa = captured as FocusTarget?
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    UiHelpers2.throwIfFailed(result)
                } else {
                    UiHelpers2.throwIfFailed(result)
                    if (fa == null) {
                        return a
                    }
                    label = 1
                    // label is 1 before the delay, so a resumed delay goes through throwIfFailed
                    // and then to activation. A delay that returns without suspending activates in
                    // the same pass.
                    if (ContextRunner.delay(300L, this) === suspended) {
                        return suspended
                    }
                }
                FocusTarget.activate(fa)
                return a
            }
            4 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            5 -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    // Case 5 submits the holder's current query to the repository's search store.
                    // The submit result is not kept: the block yields Unit, or the marker if
                    // submit suspends.
                    val a1 = captured as MediaSearchHolder
                    val e = a1.repository.searchStore
                    val s = a1.query()
                    label = 1
                    if (e.submit(s, null, this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            6 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            7 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            8 -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    // Case 8 runs the action once. Its result is discarded in favour of Unit.
                    val ou = captured as ActionBase
                    label = 1
                    if (ou.run(this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            9 -> {
                // Case 9 jumps straight to page k at offset 0 and never suspends.
                UiHelpers2.throwIfFailed(result)
                val n = captured as LazyScrollState
                val k = label
                val d = n.scrollPosition
                // The item animator is reset only if the position really changes. For example,
                // index 3 offset 0 with k=3 leaves it untouched, but index 3 offset 12 resets it,
                // clears keyIndexMap and sets firstVisibleIndex to -1.
                if (d.indexState.intValue() != k || d.offsetState.intValue() != 0) {
                    val m = n.itemAnimator
                    m.reset()
                    m.keyIndexMap = null
                    m.firstVisibleIndex = -1
                }
                // The position is requested and lastKnownKey cleared in every case, even when
                // already at the target. A remeasure is then forced only if a remeasurement handle
                // is attached.
                d.requestPosition(k, 0)
                d.lastKnownKey = null
                val j1 = n.remeasurement
                j1?.forceRemeasure()
                return a
            }
            10 -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    // Case 10 drives the holder's offset, which must be an AnimatedValue, back to
                    // 0f with the spring spec. The block yields Unit once the animation call
                    // returns or resumes.
                    val h = (captured as ReminderDao).offset as AnimatedValue
                    val f: Any = 0.0f
                    val t = SuspendHelpers.springSpec(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (Animatable2.animateTo(h, f, t, true, null, this, 8) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            11 -> {
                // Case 11 never locks the mutex, only unlocks it, so it must be started with the
                // lock held. Every exit path releases it once: a normal finish, a throw before
                // suspension, or a failure delivered on resume.
                val q = captured as LetterRepository
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        UiHelpers2.throwIfFailed(result)
                    } catch (e: Throwable) {
                        q.mutex.unlock(null)
                        throw e
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    try {
                        label = 1
                        // If load suspends, the unlock waits until the resume branch. A failure
                        // then unlocks in the catch, and success unlocks below.
                        if (q.load(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        q.mutex.unlock(null)
                        throw e
                    }
                }
                q.mutex.unlock(null)
                return a
            }
            12 -> {
                // Case 12 uses two resume points. Label 1 follows a wait on updates, and label 2
                // follows a frame wait, after which the magnifier is refreshed before waiting for
                // updates again.
                val ub = captured as ComposeReceiver
                val k = label
                run resume@{
                    if (k != 0) {
                        if (k == 1) {
                            UiHelpers2.throwIfFailed(result)
                            return@resume
                        }
                        if (k != 2) {
                            Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        UiHelpers2.throwIfFailed(result)
                        val r = ub.magnifierHolder
                        if (r != null) {
                            (r.magnifier as Magnifier).update()
                        }
                    } else {
                        UiHelpers2.throwIfFailed(result)
                    }
                    val lr1 = ub.updates
                    // With no updates channel the wait is skipped and control goes straight to the
                    // frame loop.
                    if (lr1 != null) {
                        label = 1
                        if (lr1.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Refreshes the magnifier on each frame and waits for the next update signal.
                while (true) {
                    if (ub.magnifierHolder != null) {
                        val pw = SharedState(26)
                        // label is set to 2 before waiting for a frame, so the resumed pass
                        // refreshes the magnifier in the label 2 branch. A frame wait that returns
                        // at once refreshes it here in the same pass.
                        label = 2
                        val g = this.context
                        if (FrameClocks.clockOf(g).awaitFrame(FrameBlock(pw, 1), this) === suspended) {
                            // Any suspension breaks out only to return the marker. The loop itself
                            // never finishes with Unit.
                            break
                        }
                        val r = ub.magnifierHolder
                        if (r != null) {
                            (r.magnifier as Magnifier).update()
                        }
                    }
                    val lr1 = ub.updates
                    if (lr1 != null) {
                        // label is set back to 1 before each update wait, so resuming skips the
                        // refresh and goes on to the next frame.
                        label = 1
                        if (lr1.receive(this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            13 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            14 -> {
                // Case 14 loads the row for entryId (label 1) and fills the screen state. It then
                // collects the debounced state flow (label 2), and finishing that collection ends
                // the block with Unit.
                val d = captured as SearchQueryViewModel
                val d1 = d.titleState
                val k = label
                val o2: Any?
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            UiHelpers2.throwIfFailed(result)
                            return a
                        }
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    UiHelpers2.throwIfFailed(result)
                    o2 = result
                } else {
                    UiHelpers2.throwIfFailed(result)
                    val xb = d.repository.database.companionRows()
                    val entryId = d.entryId
                    label = 1
                    o2 = xb.findById(entryId, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                val ac = o2 as Message?
                val c: String? = ac?.persona
                val o3: Any = ""
                // A missing row or persona leaves the title "". lastTitle is then copied from the
                // value just written, so both always agree at this point.
                d1.value = c ?: ""
                d.lastTitle = d1.value as String
                var o1: Any? = null
                if (ac != null) {
                    val b = ac.name
                    if (b != null) {
                        o1 = TextUtils3.trim(b).toString()
                    }
                }
                // content is the trimmed name text, or "" when the row or its name is null.
                val o4 = o1 ?: o3
                d.contentState.value = o4
                d.loadedState.value = true
                // label is set to 2 before collecting. State reads go through SharedState16 and
                // are debounced by 500 ms, so only values that stay unchanged for 500 ms reach
                // SharedState8.
                label = 2
                val sm = SnapshotFlows.fromState(SharedState16(16, d))
                val o5 = ListUtils.debounce(TimeoutBlock(3, sm), 500L).collect(SharedState8(8, d), this)
                if (o5 !== suspended) {
                    return a
                }
                return suspended
            }
            15 -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    val zn = captured as StateHolder2
                    label = 1
                    if (zn.refresh(this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            16 -> {
                // Case 16 delivers the current drag to the drop handler. If no drag is active or
                // no handler is set, it returns Unit without suspending.
                val vp = captured as DragSelectionState
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    val g = vp.currentDrag()
                    if (g != null) {
                        val f = g.target as TargetItem
                        // The position is read as a packed value and passed on unchanged, together
                        // with the target item.
                        val a1 = (g.position as PackedOffset).packedValue
                        val z = vp.dropHandler
                        if (z != null) {
                            label = 1
                            val o2 = z.onDrop(f, a1, this)
                            if (o2 === suspended) {
                                a = suspended
                            }
                        }
                    }
                }
                return a
            }
            17 -> {
                // Case 17 runs the node's pointer handler with the node as receiver. Resuming at
                // label 1 or 2 is accepted, though only 2 is set here.
                val w = captured as PointerInputNodeHolder
                val k = label
                if (k != 0) {
                    if (k != 1 && k != 2) {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    } else {
                        UiHelpers2.throwIfFailed(result)
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    val w1: PointerInputEventHandler = w.handler
                    label = 2
                    if (w1.invoke(w, this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            18 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            19 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            20 -> {
                throw IllegalStateException("SuspendBlock3 kind $caseId is made by no file and names classes no file holds")
            }
            21 -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    // Case 21 starts the viewer. Its result is dropped in favour of Unit unless it
                    // suspends.
                    val ve1 = captured as ViewerHolder2
                    label = 1
                    if (ve1.start(this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            else -> {
                val k = label
                if (k != 0) {
                    if (k == 1) {
                        UiHelpers2.throwIfFailed(result)
                    } else {
                        Errors2.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    UiHelpers2.throwIfFailed(result)
                    // This branch covers caseId 22 and every value not listed above. It runs the
                    // captured runner once.
                    val ci = captured as ContextRunner
                    label = 1
                    if (ci.run(this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
        }
    }
}
