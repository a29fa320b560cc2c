/*
 * Runs one of thirty coroutine bodies, picked by kind, each written as a resumable state machine.
 * q copies the receiver and captured values into a fresh instance for a new completion. f creates
 * that instance through q and calls s on it. s switches on kind and then on label, the resume
 * point, which is advanced before each suspending call so that the next entry to s continues after
 * that call. The companion keeps the list of followed media controllers in step with the active
 * sessions and publishes the chosen one to a producer.
 */
@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // q54.invokeSuspend(Object) is the stdlib's invokeSuspend(Result)
package unnamed

import android.content.ContentResolver
import android.graphics.ImageDecoder
import android.location.Geocoder
import android.location.Location
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.textclassifier.TextClassifier
import com.ixlavio.cleos.ReplyKeeper

/** Several suspend blocks in one class; [kind] tells which block runs. */
class MediaSessionFollower : q54, ce1 {

    /**
     * Selects which body s runs and which casts q applies; it is fixed at construction and copied
     * by q into every new instance.
     */
    @JvmField
    val kind: Int

    /**
     * First captured value. Several bodies overwrite it while suspended to keep a live local, such
     * as a scope, job or iterator, across the resume, and clear it to null once nothing later
     * needs it.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Second captured value, never reassigned after construction; its type depends on kind, as the
     * casts in q and s show.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var label: Int = 0

    // For image decoding the label slot carries the target size instead of a state.
    constructor(source: ContentAccess?, uri: Uri?, size: Int, completion: ni0?) : super(2, completion) {
        kind = 6
        receiver = source
        captured = uri
        // Starting label at the size works only because body 6 has no suspension point and never
        // reads label as a state.
        label = size
    }

    /**
     * Used by kinds 2, 13, 15, 18, 20, 23, 26 and 27. All of these except 20 get their receiver
     * afterwards, from the value argument given to q.
     */
    constructor(captured: Any?, completion: ni0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * General constructor for bodies that need both a receiver and a captured value from the
     * start; label starts at 0, the entry state.
     */
    constructor(receiver: Any?, captured: Any?, completion: ni0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Builds a fresh instance with q, passing the scope argument as the value, and runs it at
     * once. For kinds 7 and 14 the body's own return is discarded and the suspension marker is
     * returned instead.
     */
    override fun f(scope: Any?, completion: Any?): Any? {
        val created = q(completion as ni0?, scope) as MediaSessionFollower
        return when (kind) {
            7, 14 -> {
                created.s(gk4.a)
                vk0.COROUTINE_SUSPENDED
            }
            else -> created.s(gk4.a)
        }
    }

    /**
     * Copies this instance's fields into a new one bound to completion, so a single instance can
     * be launched many times without sharing state. For kinds 2, 13, 15, 18, 23, 26 and 27 the
     * value argument becomes the receiver of the copy.
     */
    override fun q(completion: ni0?, value: Any?): ni0 {
        val captured = this.captured
        return when (kind) {
            0 -> MediaSessionFollower(receiver as tt0?, captured as Set<*>?, completion, 0)
            1 -> MediaSessionFollower(receiver as TextInputModel?, captured as String?, completion, 1)
            2 -> MediaSessionFollower(captured as sm0?, completion, 2).also { it.receiver = value }
            3 -> MediaSessionFollower(receiver as to2?, captured as up2<Any?>?, completion, 3)
            4 -> MediaSessionFollower(receiver as MainModel?, captured as yg1?, completion, 4)
            5 -> MediaSessionFollower(receiver as MainModel?, captured as nd1?, completion, 5)
            // The image constructor is used here so that the label, which holds the decode size,
            // carries over to the copy.
            6 -> MediaSessionFollower(receiver as ContentAccess?, captured as Uri?, label, completion)
            7 -> MediaSessionFollower(receiver as e52?, captured as q7?, completion, 7)
            8 -> MediaSessionFollower(receiver as MainModel?, captured as HistoryItem?, completion, 8)
            9 -> MediaSessionFollower(receiver as TrackLookup?, captured as TrackInfo?, completion, 9)
            10 -> MediaSessionFollower(receiver as TrackInfo?, captured as r03?, completion, 10)
            11 -> MediaSessionFollower(receiver as EndpointScreen?, captured as Endpoint?, completion, 11)
            12 -> MediaSessionFollower(receiver as EndpointLoader?, captured as Endpoint?, completion, 12)
            13 -> MediaSessionFollower(captured as EndpointLoader?, completion, 13).also { it.receiver = value }
            14 -> MediaSessionFollower(receiver as h14?, captured as xm2?, completion, 14)
            15 -> MediaSessionFollower(captured as ln2?, completion, 15).also { it.receiver = value }
            16 -> MediaSessionFollower(receiver as xs2?, captured as w93?, completion, 16)
            17 -> MediaSessionFollower(receiver as ut2?, captured as ce1?, completion, 17)
            18 -> MediaSessionFollower(captured as lr?, completion, 18).also { it.receiver = value }
            19 -> MediaSessionFollower(receiver as ce1?, captured as g13?, completion, 19)
            // No receiver is set here, because body 20 fills receiver itself with its iterator
            // over the steps.
            20 -> MediaSessionFollower(captured as lb?, completion, 20)
            21 -> MediaSessionFollower(receiver as TextSubmitter?, captured as String?, completion, 21)
            22 -> MediaSessionFollower(receiver as Geocoder?, captured as Location?, completion, 22)
            23 -> MediaSessionFollower(captured as AccessibilityStatus?, completion, 23).also { it.receiver = value }
            24 -> MediaSessionFollower(receiver as TextClassifier?, captured as ce1?, completion, 24)
            25 -> MediaSessionFollower(receiver as MainModel?, captured as ReplyKeeper?, completion, 25)
            26 -> MediaSessionFollower(captured as h9?, completion, 26).also { it.receiver = value }
            27 -> MediaSessionFollower(captured as yd1?, completion, 27).also { it.receiver = value }
            28 -> MediaSessionFollower(receiver as mx0?, captured as gm3?, completion, 28)
            else -> MediaSessionFollower(receiver as t90?, captured as id?, completion, 29)
        }
    }

    /**
     * Resumes the body picked by kind. In most bodies label 0 starts the work, and a label past
     * the last known state calls m31.o with a message and returns null. When a suspending call
     * returns the marker, s returns it too, and label is left pointing at the step that must
     * handle the result when s is entered again.
     */
    override fun s(result: Any?): Any? {
        // Shared locals. emptyList is used only by bodies 13 and 23, as the fallback for an empty
        // result and the initial followed list.
        val emptyList = l11.f
        val unit = gk4.a
        val suspended = vk0.COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind) {
            // Body 0 runs cg0.R with rt2.g and an xl0 built from owner. Afterwards it passes the
            // captured set to owner.b.f.j, unless owner.p is set.
            0 -> {
                val owner = receiver as tt0
                when (label) {
                    0 -> {
                        st1.G(result)
                        // Label is set before the call, so a resume after suspension lands in case
                        // 1 and goes straight on to the set update.
                        label = 1
                        if (cg0.R(rt2.g, xl0(owner, true, null), this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // owner.p is read only after the wait, so a change made while suspended is seen.
                // When it is true, the set is dropped.
                if (!owner.p) {
                    owner.b.f.j(captured as Set<*>?)
                }
                return unit
            }
            // Body 1 saves the captured text under the model's current key and clears the input
            // only after the save has finished, whether or not it suspended.
            1 -> {
                val model = receiver as TextInputModel
                when (label) {
                    0 -> {
                        st1.G(result)
                        val dao = model.repository.dao
                        // The key is read before suspending, so the text is stored under the key
                        // that was current at launch, even if the key changes during the save.
                        val key = model.currentKey()
                        val text = captured as String?
                        label = 1
                        if (dao.save(key, text, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                model.input.setValue("")
                return unit
            }
            // Body 2 gives the captured flow a collector n7(4, producer) and finishes when that
            // collection returns.
            2 -> {
                val producer = receiver as w93?
                when (label) {
                    0 -> {
                        st1.G(result)
                        val flow = captured as sm0
                        val collector = n7(4, producer)
                        // The producer lives on inside the collector, so the field is cleared
                        // before suspending.
                        receiver = null
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 3 always returns the marker after its first step and returns unit only when it
            // is resumed with label 1.
            3 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val items = ArrayList<Any?>()
                        val state = (receiver as to2).a
                        val callback = n81(4, items, captured as up2<Any?>?)
                        label = 1
                        // The return value of zu3.k is ignored and suspension is reported in every
                        // case, so the body finishes only through a later resume.
                        zu3.k(state, callback, this)
                        return suspended
                    }
                    1 -> {
                        st1.G(result)
                        return unit
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 4 sends xz2(10, null, change) to the settings store through k and finishes when
            // that call returns.
            4 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val store = (receiver as MainModel).settingsStore
                        val change = captured as yg1?
                        label = 1
                        if (store.k(xz2(10, null, change), this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 5 waits for the model's initialization to finish and only then calls a on the
            // captured nd1, so a never runs before initialization.a has returned.
            5 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val initialization = (receiver as MainModel).initialization
                        label = 1
                        if (initialization.a(this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (captured as nd1).a()
                return unit
            }
            // Body 6 has no suspension point. It decodes the image at the captured uri on the spot
            // and returns the bitmap as its result, which leaves label free to hold the size.
            6 -> {
                st1.G(result)
                val source = ImageDecoder.createSource(
                    (receiver as ContentAccess).resolver as ContentResolver,
                    captured as Uri,
                )
                val size = label
                return ImageDecoder.decodeBitmap(source, yo1(size, 0))
            }
            // Body 7 hands scope and block to d63.a and always reports suspension. On resume it
            // calls m31.d and returns null instead of a value.
            7 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val scope = receiver as e52?
                        val block = captured as q7?
                        label = 1
                        d63.a(scope, block, this)
                        return suspended
                    }
                    1 -> {
                        st1.G(result)
                        m31.d()
                        return null
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 8 removes the history entry with the captured item's id and returns unit once
            // the removal has finished.
            8 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val history = (receiver as MainModel).history
                        val id = (captured as HistoryItem).id
                        label = 1
                        if (history.remove(id, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 9 returns whatever source.query returns. That is either the marker, or the
            // answer itself, which becomes the body's result without a second pass; on resume, the
            // result passed in is returned unchanged.
            9 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val source = (receiver as TrackLookup).source as TrackSource
                        val track = captured as TrackInfo
                        val title = track.title
                        val subtitle = track.subtitle
                        val length = track.length
                        label = 1
                        return source.query(title, subtitle, length, this)
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 10 stamps the clock with elapsedRealtime right away, then every 400 ms while
            // the track's playing flag stays true. Labels 0 and 1 share the stamp, so each resume
            // after a delay records the time before playing is checked again. Example: a track
            // that stops playing at 1000 ms gets stamps at about 0, 400, 800 and 1200 ms.
            10 -> {
                val clock = captured as r03
                when (label) {
                    0, 1 -> {
                        st1.G(result)
                        clock.h(SystemClock.elapsedRealtime())
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // playing is read fresh on each pass, so a stop is noticed at the next 400 ms tick
                // at the latest.
                while ((receiver as TrackInfo).playing) {
                    label = 1
                    if (la0.t(400L, this) === suspended) return suspended
                    clock.h(SystemClock.elapsedRealtime())
                }
                return unit
            }
            // Body 11 applies ax0(22, endpoint) through the loader's modify and returns unit once
            // that call has finished.
            11 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        // The loader is looked up through the screen's host on each run, not
                        // captured.
                        val loader = (receiver as EndpointScreen).host.services.loader as EndpointLoader
                        val endpoint = captured as Endpoint?
                        label = 1
                        if (loader.modify(ax0(22, endpoint), this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 12 is the per-endpoint request that body 13 creates. It returns the result of
            // loader.fetch directly, so each request's value is that endpoint's fetch result.
            12 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val loader = receiver as EndpointLoader
                        val endpoint = captured as Endpoint?
                        label = 1
                        return loader.fetch(endpoint, this)
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 13 lists the endpoints of the loader's delegate and keeps the enabled ones
            // whose address z34.X rejects. It hands each kept endpoint to cg0.o on scope as a new
            // body-12 instance, waits for all of them together, and flattens their results into
            // one list. Label 1 resumes after the listing and label 2 after the joint wait.
            13 -> {
                val loader = captured as EndpointLoader?
                val scope = receiver as uk0?
                val lists: Any?
                if (label == 2) {
                    // Label 2 skips the listing and filtering and goes straight to merging the
                    // collected results.
                    st1.G(result)
                    lists = result
                } else {
                    val listed: Any?
                    when (label) {
                        0 -> {
                            st1.G(result)
                            val delegate = loader!!.delegate as EndpointLoader
                            // scope is stored back in receiver so it survives a suspension in the
                            // listing call.
                            receiver = scope
                            label = 1
                            listed = pc3.m(delegate.endpoints as g81?, this)
                            if (listed === suspended) return suspended
                        }
                        1 -> {
                            st1.G(result)
                            listed = result
                        }
                        else -> {
                            m31.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val wanted = ArrayList<Any?>()
                    for (item in listed as Iterable<*>) {
                        val endpoint = item as Endpoint
                        // Example: of three endpoints, one disabled and one whose address makes
                        // z34.X return true, only the third is kept.
                        if (endpoint.enabled && !z34.X(endpoint.address)) {
                            wanted.add(item)
                        }
                    }
                    // Fetch every wanted endpoint in parallel.
                    val requests = ArrayList<Any?>(la0.o(wanted, 10))
                    // requests gets one entry per kept endpoint, in the same order, each built
                    // from a fresh body-12 instance with no completion.
                    for (item in wanted) {
                        val endpoint = item as Endpoint?
                        requests.add(cg0.o(scope, null, MediaSessionFollower(loader, endpoint, null, 12), 3))
                    }
                    // Label is set to 2 before the wait, so the joint result reaches the merge
                    // step whether it comes back now or on a resume.
                    receiver = null
                    label = 2
                    // With nothing to fetch, no waiter is created, and the merge runs over the
                    // empty fallback, which gives an empty result.
                    if (requests.isEmpty()) {
                        lists = emptyList
                    } else {
                        // Wait for all requests at once.
                        val deferreds = requests.toArray(arrayOfNulls<vq0>(0))
                        val all = hj(deferreds)
                        val waiter = ov(1, fu1.v(this))
                        waiter.v()
                        val count = deferreds.size
                        val nodes = arrayOfNulls<fj>(count)
                        for (n in 0 until count) {
                            val deferred = deferreds[n]
                            (deferred as gv1).start()
                            val node = fj(all, waiter)
                            node.k = av1.x(deferred, true, node)
                            nodes[n] = node
                        }
                        // One gj is built over all the nodes and written into each node's fj.m
                        // slot by a volatile store, so every node refers to the same object.
                        val disposer = gj(nodes)
                        for (n in 0 until count) {
                            val node = nodes[n]
                            kh.a.putObjectVolatile(node, fj.m, disposer)
                        }
                        // If the waiter's u() is no longer an xt2 by this point, the disposer's a
                        // runs at once; otherwise it is handed to the waiter through y.
                        if (waiter.u() !is xt2) {
                            disposer.a()
                        } else {
                            waiter.y(disposer)
                        }
                        // t gives either the collected results or the marker, which the next check
                        // catches.
                        lists = waiter.t()
                    }
                    if (lists === suspended) return suspended
                }
                // Each part is added to merged through pa0.W, in the order the parts come back.
                val merged = ArrayList<Any?>()
                for (part in lists as Iterable<*>) {
                    pa0.W(merged, part as Iterable<*>?)
                }
                return merged
            }
            // Body 14 collects the receiver flow with n7(7, captured). After the collection it
            // calls m31.d and returns null; f returns the marker for this kind whatever s gives.
            14 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val flow: v71 = receiver as h14
                        val collector = n7(7, captured as xm2?)
                        label = 1
                        if (flow.a(collector, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                m31.d()
                return null
            }
            // Body 15 keeps receiving events from node.g while av1.z accepts scope.o(), and passes
            // each event to node.d with node.a and the values node.c.C gives for 6.0f and 1.0f.
            // Label 1 resumes after a receive, label 2 after node.d. node.h is set to null on
            // every way out: a normal end, a failure during a resume, or a failure inside the
            // loop.
            15 -> {
                val node = captured as ln2
                val scope: uk0
                var pending: Any? = null
                // true when resumed with a fresh event from the channel
                var received = false
                when (label) {
                    0 -> {
                        st1.G(result)
                        scope = receiver as uk0
                    }
                    1 -> {
                        scope = receiver as uk0
                        try {
                            st1.G(result)
                        } catch (e: Throwable) {
                            node.h = null
                            throw e
                        }
                        // The event just arrived as result, so the loop skips its receive step on
                        // this first pass.
                        pending = result
                        received = true
                    }
                    2 -> {
                        scope = receiver as uk0
                        try {
                            st1.G(result)
                        } catch (e: Throwable) {
                            node.h = null
                            throw e
                        }
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (true) {
                        if (!received) {
                            // The condition is tested only before a receive, so an event already
                            // received is always handled, even if the check would now fail.
                            if (!av1.z(scope.o())) break
                            val channel = node.g
                            // scope goes back into receiver before each suspension, so the case
                            // for label 1 or 2 can read it.
                            receiver = scope
                            label = 1
                            pending = channel.q(this)
                            if (pending === suspended) return suspended
                        }
                        received = false
                        // C is applied to 6.0f and 1.0f again for every event, not once before the
                        // loop.
                        val event = pending as hn2?
                        val f2 = node.c.C(6.0f)
                        val f3 = node.c.C(1.0f)
                        val state = node.a
                        receiver = scope
                        label = 2
                        if (node.d(state, event, f2, f3, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    node.h = null
                    throw e
                }
                // This is reached only when the scope check ends the loop.
                node.h = null
                return unit
            }
            // Body 16 waits 1000 ms, then logs the fixed message through ea2.f().c with ws4.a and
            // sends oh0(7) to the captured w93 through n.
            16 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        label = 1
                        if (la0.t(1000L, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ea2.f().c(
                    ws4.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (captured as w93).n(oh0(7))
                return unit
            }
            // Body 17 calls g on the receiver's state with yp2.UserInput and the captured block,
            // and returns unit once that call has finished.
            17 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val state = (receiver as ut2).a
                        val block = captured as ce1?
                        label = 1
                        if (state.g(yp2.UserInput, block, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 18 starts a job with cg0.E on the receiver scope, receives one value from the
            // captured channel, then calls f(null) on the job and returns the value. The job stays
            // in receiver across the suspension, and f(null) is also called on it if receiving
            // fails, whether on the first run or on the resume.
            18 -> {
                val job: xu1
                var value: Any? = null
                when (label) {
                    0 -> {
                        st1.G(result)
                        job = cg0.E(receiver as uk0?, null, null, wb2(2, null, 1), 3)
                        try {
                            val channel = captured as lr
                            receiver = job
                            label = 1
                            value = channel.q(this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            job.f(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = receiver as xu1
                        try {
                            st1.G(result)
                            value = result
                        } catch (e: Throwable) {
                            job.f(null)
                            throw e
                        }
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                job.f(null)
                return value
            }
            // Body 19 calls the receiver block with the captured argument and returns its result
            // directly, like body 9.
            19 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val block = receiver as ce1
                        val argument = captured as g13?
                        label = 1
                        return block.f(argument, this)
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 20 moves the captured lb through each value of Keyframes.steps in turn with
            // lb.a and x5.B0(55, 0, null, 6), one step per suspension. The iterator is kept in
            // receiver, so a resume continues with the next step instead of starting over; an
            // empty steps list finishes at once.
            20 -> {
                val steps: Iterator<*>
                when (label) {
                    0 -> {
                        st1.G(result)
                        steps = Keyframes.steps.iterator()
                    }
                    1 -> {
                        steps = receiver as Iterator<*>
                        st1.G(result)
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (steps.hasNext()) {
                    // Steps may be any Number and each is turned into a Float, so 1 and 1.0 give
                    // the same target.
                    val floatValue = (steps.next() as Number).toFloat()
                    val animatable = captured as lb?
                    val spec = x5.B0(55, 0, null, 6)
                    receiver = steps
                    label = 1
                    if (lb.a(animatable, floatValue, spec, null, this, 12) === suspended) return suspended
                }
                return unit
            }
            // Body 21 submits the captured text through the receiver and returns unit once submit
            // has finished.
            21 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val submitter = receiver as TextSubmitter
                        val text = captured as String?
                        label = 1
                        if (submitter.submit(text, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 22 turns a callback-based geocoder lookup into a suspension. An ov waiter is
            // built over this continuation through fu1.v, zg1.d gets the latitude, the longitude
            // and a dy wrapping the waiter, and s returns waiter.t(), which is either the answer
            // or the marker.
            22 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val geocoder = receiver as Geocoder?
                        val location = captured as Location
                        // Label is set before the lookup, so a later resume goes to case 1 and
                        // returns the delivered result as is.
                        label = 1
                        val waiter = ov(1, fu1.v(this))
                        waiter.v()
                        zg1.d(geocoder, location.latitude, location.longitude, dy(waiter, 1))
                        return waiter.t()
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 23 follows active media sessions for the status' listener component. It
            // registers an x43 listener on MediaSessionManager and follows the current sessions at
            // once through followSessions. It then hands the producer and an it2 cleanup to fw1.k
            // and stays suspended until that call returns.
            23 -> {
                val status = captured as AccessibilityStatus
                val component = status.listenerComponent
                val producer = receiver as w93?
                when (label) {
                    0 -> {
                        st1.G(result)
                        // A null producer fails here, before anything is registered.
                        producer!!
                        // The same main-looper handler goes to the session-change listener and,
                        // through followSessions, to every controller callback.
                        val handler = Handler(Looper.getMainLooper())
                        val followed = nf3()
                        // The followed list starts empty, so the first followSessions call has
                        // nothing to unregister.
                        followed.f = emptyList
                        val listener = x43(followed, producer, status, handler)
                        val manager = status.context.getSystemService(MediaSessionManager::class.java)
                        try {
                            manager.addOnActiveSessionsChangedListener(listener, component, handler)
                            val sessions = manager.getActiveSessions(component)
                            followSessions(followed, producer, status, handler, sessions)
                        } catch (e: Exception) {
                            // Any failure, a SecurityException included, ends with null sent to
                            // the producer; only other exceptions are logged.
                            if (e !is SecurityException) {
                                Log.w("PhoneMusic", "can't watch the players", e)
                            }
                            producer.n(null)
                        }
                        // The cleanup gets the manager and the listener even when registration
                        // failed.
                        val cleanup = it2(producer, followed, manager, listener)
                        receiver = null
                        label = 1
                        if (fw1.k(producer, cleanup, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Body 24 runs the block on the classifier only when there is one; a null classifier
            // gives a null result at once, without suspending.
            24 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val block = captured as ce1
                            label = 1
                            return block.f(classifier, this)
                        }
                        return null
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 25 first calls pu1.P with 600000 ms, which is ten minutes, and a tl2 over the
            // model. It then runs a bm over the captured ReplyKeeper through cg0.R in yb2.a. Label
            // 1 resumes after the first wait, and label 2 after the second, where the body just
            // returns unit.
            25 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val wait = tl2(receiver as MainModel?, null, 1)
                        label = 1
                        if (pu1.P(600000L, wait, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    2 -> {
                        st1.G(result)
                        return unit
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                fv0.a
                val context = yb2.a
                val block = bm(captured as ReplyKeeper?, null, 4)
                label = 2
                // This tests for "not suspended" and returns unit at once, which has the same
                // effect as the other bodies' check.
                if (cg0.R(context, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Body 26 works like body 3: after zu3.k it always reports suspension and finishes
            // only when resumed with label 1.
            26 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val scope = receiver as uk0?
                        val owner = captured as h9
                        val state = owner.t.a
                        val callback = n81(10, owner, scope)
                        label = 1
                        zu3.k(state, callback, this)
                        return suspended
                    }
                    1 -> {
                        st1.G(result)
                        return unit
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 27 needs an element for jg4.g in the scope's context before it runs the block;
            // without one it calls m31.o with the message shown and returns null.
            27 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        if ((receiver as uk0).o().y(jg4.g) != null) {
                            val block = captured as yd1
                            label = 1
                            return block.j(this)
                        }
                        m31.o("Expected a TransactionElement in the CoroutineContext but none was found.")
                        return null
                    }
                    1 -> {
                        st1.G(result)
                        return result
                    }
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Body 28 passes rm4.f(sign, fling.a) to state.c with false, where sign is -1 when
            // fling.b is set and 1 otherwise. Example: with b true and a at 300, rm4.f gets -1 and
            // 300.
            28 -> {
                when (label) {
                    0 -> {
                        st1.G(result)
                        val fling = receiver as mx0
                        val sign = if (fling.b) -1.0f else 1.0f
                        val state = (captured as gm3).W
                        val velocity = rm4.f(sign, fling.a)
                        label = 1
                        if (state.c(velocity, false, this) === suspended) return suspended
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // The last body, used for kind 29 and any other kind, builds a request from the id
                // through qe2.G and gives it to the target as an r4. It sets label 1 but never
                // suspends.
                when (label) {
                    0 -> {
                        st1.G(result)
                        val target = receiver as t90?
                        val request = qe2.G(captured as id?)
                        label = 1
                        (target as r4).a(request)
                    }
                    1 -> st1.G(result)
                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }

    /**
     * Helpers for body 23; nf3.f holds the SessionEntry list of the controllers currently
     * followed.
     */
    companion object {

        /**
         * Replaces the followed set with the given sessions. It unregisters every old callback and
         * keeps only controllers whose package is in PlayerPackages.allApplications, or the test
         * package when the status allows it. A new MediaControllerCallback is registered on each
         * kept controller, and the entries that registered are stored and published. Entries that
         * fail are logged and left out, so followed.f lists only controllers whose registration
         * succeeded.
         */
        @JvmStatic
        fun followSessions(
            followed: nf3,
            producer: w93,
            status: AccessibilityStatus,
            handler: Handler,
            sessions: List<MediaController>,
        ) {
            // Old callbacks are removed first, so a controller that is in both the old and the new
            // list does not end up with two callbacks.
            for (item in followed.f as Iterable<*>) {
                val session = item as SessionEntry
                try {
                    session.controller.unregisterCallback(session.callback)
                } catch (e: Throwable) {
                    // a player that can't be unfollowed any more is simply dropped
                }
            }
            val kept = ArrayList<Any?>()
            for (controller in sessions) {
                val packageName = controller.packageName
                // Example: with includeTestPlayer false, a session from com.example.testplayer is
                // dropped unless that package is also in allApplications.
                if (packageName in PlayerPackages.allApplications ||
                    (status.includeTestPlayer && packageName == "com.example.testplayer")
                ) {
                    kept.add(controller)
                }
            }
            val followedNow = ArrayList<Any?>()
            for (item in kept) {
                val controller = item as MediaController
                // The entry's callback is set before registering, because the callback is built
                // from the entry; a failure in either step drops only this controller.
                val entry = runCatching {
                    val entry = SessionEntry(controller)
                    val callback = MediaControllerCallback(entry, producer, status, followed)
                    entry.callback = callback
                    controller.registerCallback(callback, handler)
                    entry
                }.onFailure {
                    Log.w("PhoneMusic", "can't follow " + controller.packageName, it)
                }.getOrNull()
                if (entry != null) {
                    followedNow.add(entry)
                }
            }
            // followed.f is replaced in one assignment after the loop, so publishSession sees only
            // the new list.
            followed.f = followedNow
            publishSession(producer, status, followed)
        }

        /**
         * Sends to the producer, through n, the description of the entry that
         * AccessibilityStatus.pickCurrent selects, or null when it selects none.
         */
        @JvmStatic
        fun publishSession(producer: w93, status: AccessibilityStatus, followed: nf3) {
            val current = AccessibilityStatus.pickCurrent(followed.f as List<SessionEntry>?)
            producer.n(if (current != null) status.describe(current) else null)
        }
    }
}
