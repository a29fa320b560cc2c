package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.withContext

/**
 * Each constructor sets `kind` and fills the four slots with its own types; every method casts
 * those slots to the types one particular constructor stored, so calling a method on an instance
 * built by a different constructor throws ClassCastException or NullPointerException.
 */
class ServiceCoordinator : lz3, jm4 {

    var kind: Int = 0
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null

    constructor(typeface: Typeface, metadataList: oj2) {
        kind = 6
        quaternary = typeface
        primary = metadataList
        tertiary = pj2(1024)
        // Flatbuffer vector lengths are read inline from the backing buffer.
        val listOffset = metadataList.a(6)
        val charCount = if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.f
            val lengthPosition = (metadataList.i as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.i as ByteBuffer).getInt(lengthPosition)
        } else {
            0
        }
        // Two chars per entry, because Character.toChars may write a surrogate pair; for example,
        // 3 entries give a 6-char array.
        secondary = CharArray(charCount * 2)
        // This reads the same field 6 as charCount, so itemCount equals charCount and index * 2 +
        // 1 stays inside the array.
        val itemsOffset = metadataList.a(6)
        val itemCount = if (itemsOffset != 0) {
            val vectorStart = itemsOffset + metadataList.f
            val lengthPosition = (metadataList.i as ByteBuffer).getInt(vectorStart) + vectorStart
            (metadataList.i as ByteBuffer).getInt(lengthPosition)
        } else {
            0
        }
        for (index in 0 until itemCount) {
            val metadata = ri4(this, index)
            val idItem = metadata.b()
            val idOffset = idItem.a(4)
            // A code point that needs one char fills only slot index * 2 and leaves the next slot
            // as allocated; an absent id field writes code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.i as ByteBuffer).getInt(idOffset + idItem.f) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = metadata.b()
            val codepointsOffset = lengthItem.a(16)
            val codepointsLength = if (codepointsOffset != 0) {
                val vectorStart = codepointsOffset + lengthItem.f
                val lengthPosition = (lengthItem.i as ByteBuffer).getInt(vectorStart) + vectorStart
                (lengthItem.i as ByteBuffer).getInt(lengthPosition)
            } else {
                0
            }
            // An empty codepoint vector is rejected here, before nodeLength - 1 below could become
            // -1.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val rootNode = tertiary as pj2
            val nodeItem = metadata.b()
            val nodeOffset = nodeItem.a(16)
            val nodeLength = if (nodeOffset != 0) {
                val vectorStart = nodeOffset + nodeItem.f
                val lengthPosition = (nodeItem.i as ByteBuffer).getInt(vectorStart) + vectorStart
                (nodeItem.i as ByteBuffer).getInt(lengthPosition)
            } else {
                0
            }
            // nodeLength comes from the same field 16 as codepointsLength, so it is at least 1
            // here; length 2 passes 0 and 1.
            rootNode.a(metadata, 0, nodeLength - 1)
        }
    }

    constructor(scope: CoroutineScope, onComplete: p, onUndeliveredElement: zd0, consumeMessage: g) {
        kind = 11
        primary = scope
        secondary = consumeMessage
        // An unlimited channel means sends never suspend.
        tertiary = Channel<Any?>(Channel.UNLIMITED)
        quaternary = mc2(8)
        // The completion callback is registered only if the scope has a Job.
        scope.coroutineContext[Job]?.invokeOnCompletion(ta(onComplete, this, onUndeliveredElement, 24))
    }

    constructor(store: tn4, factory: rn4, extras: gl0) {
        kind = 14
        primary = store
        secondary = factory
        tertiary = extras
        quaternary = d53(22)
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 2
        primary = socket
        secondary = AtomicInteger()
        tertiary = mq0(this)
        quaternary = lq0(this)
    }

    constructor(config: rx1) {
        kind = 10
        // Starting empty makes the first appended parameter use "?".
        tertiary = ""
        quaternary = ""
        primary = config
        secondary = config.d().b()
    }

    constructor(store: KeyValueStore) {
        kind = 5
        primary = store
        // Unknown keys are ignored, so stored JSON carrying extra fields still decodes.
        secondary = Json { ignoreUnknownKeys = true }
        tertiary = Mutex()
        val storedServers = store.observe("mcp_servers")
        quaternary = storedServers.map { raw ->
            if (raw.isNullOrBlank()) {
                emptyList()
            } else {
                (secondary as Json).decodeFromString(ListSerializer(McpServerConfig.serializer()), raw)
            }
        }
    }

    constructor(filter: y63) {
        kind = 9
        quaternary = filter
        secondary = x63.Unknown
    }

    constructor(settings: SettingsWriter, repository: CompanionRepository, dao: CompanionDao) {
        kind = 7
        primary = settings
        secondary = repository
        tertiary = dao
        quaternary = Mutex()
    }

    constructor() {
        kind = 3
        secondary = ArrayDeque<hd3>()
        tertiary = ArrayDeque<hd3>()
        quaternary = ArrayDeque<kd3>()
    }

    constructor(owner: w2) {
        kind = 8
        primary = owner
        secondary = ds2()
        my2.a()
        tertiary = my2.a()
        quaternary = my2.a()
    }

    constructor(scheduler: mc2, launcher: vc2) {
        kind = 12
        primary = scheduler
        secondary = launcher
        // This object guards only the map; Handler posting and removal happen outside the lock.
        tertiary = Any()
        quaternary = LinkedHashMap<a14, Runnable>()
    }

    constructor(repository: ServiceCoordinator, client: McpClient) {
        kind = 4
        val clock: () -> Long = { System.currentTimeMillis() }
        secondary = repository
        tertiary = client
        primary = clock
        quaternary = ConcurrentHashMap<String, CachedTools>()
    }

    constructor(provider: () -> Any?, callback: fk2, options: rs0, settings: ld0) {
        kind = 0
        primary = provider
        secondary = callback
        tertiary = options
        quaternary = settings
    }

    constructor(store: bn0, initTasks: List<Any?>) {
        kind = 1
        quaternary = store
        primary = Mutex()
        secondary = CompletableDeferred<Unit>()
        tertiary = initTasks.toList()
    }

    constructor(anims: dd) {
        kind = 13
        primary = anims
    }

    constructor(spec: m71) : this(km4(spec))

    fun cancelDispatch(event: l63) {
        // Only the Dispatching state forwards the cancel; the state always ends as NotDispatching.
        if ((secondary as x63) == x63.Dispatching) {
            val coordinates = primary as lt2? ?: error("layoutCoordinates not set")
            val offset = coordinates.P(0L)
            val filter = quaternary as y63
            tr1.C(event, offset, ax0(29, filter), true)
        }
        secondary = x63.NotDispatching
    }

    suspend fun refreshTools(server: McpServerConfig): Result<List<McpTool>> {
        // runCatching also catches CancellationException, so it is rethrown below to keep
        // cancellation propagating; the cache is written only on success, and a failed refresh
        // leaves any earlier entry untouched.
        val result = runCatching {
            val client = tertiary as McpClient
            withContext(Dispatchers.IO) { client.fetchTools(server) }
        }
        result.onSuccess { tools ->
            (quaternary as ConcurrentHashMap<String, CachedTools>).put(
                server.id,
                CachedTools(server.signature(), tools, (primary as () -> Long)(), false)
            )
        }
        val error = result.exceptionOrNull()
        if (error != null && error is CancellationException) {
            throw error
        }
        return result
    }

    // Cached tool lists stay fresh for 30 minutes, failed lookups for 2 minutes.
    suspend fun getTools(server: McpServerConfig): List<McpTool> {
        val clock = primary as () -> Long
        val cache = quaternary as ConcurrentHashMap<String, CachedTools>
        val id = server.id
        val name = server.name
        val cached = cache[id]
        val age = if (cached != null) clock() - cached.fetchedAt else null
        // A cache hit needs a matching signature, so a changed config is refetched whatever its
        // age; age is non-null whenever cached is.
        if (cached != null && cached.signature == server.signature()) {
            if (age!! < (if (cached.failed) 120000L else 1800000L)) {
                // Cached tools are relabelled with the server's current name, or the fixed
                // fallback when the name is blank, so a rename takes effect without a refetch;
                // tools that already carry that name are returned unchanged.
                return cached.tools.map { tool ->
                    if (tool.serverName != (if (name.isBlank()) "\u5916\u90e8\u670d\u52a1" else name)) {
                        val displayName = if (name.isBlank()) "\u5916\u90e8\u670d\u52a1" else name
                        McpTool(
                            tool.name,
                            displayName,
                            tool.title,
                            tool.description,
                            tool.inputSchema,
                            tool.outputSchema,
                            tool.annotations,
                            tool.enabled
                        )
                    } else {
                        tool
                    }
                }
            }
        }
        try {
            val client = tertiary as McpClient
            val tools = withContext(Dispatchers.IO) { client.fetchTools(server) }
            cache[server.id] = CachedTools(server.signature(), tools, clock(), false)
            return tools
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("McpHub", server.name + ": " + e.message)
            val empty = emptyList<McpTool>()
            cache[server.id] = CachedTools(server.signature(), empty, clock(), true)
            return empty
        }
    }

    // Posts the timeout callback after 90 minutes.
    fun track(token: a14) {
        val timeout: Runnable = b6(8, this, token)
        synchronized(tertiary as Any) {
            (quaternary as LinkedHashMap<a14, Runnable>).put(token, timeout)
        }
        ((primary as mc2).g as Handler).postDelayed(timeout, 5400000L)
    }

    /**
     * The total duration is the longest per-dimension duration; a zero-size vector gives 0.
     */
    override fun getDurationNanos(initialValue: cd, targetValue: cd, initialVelocity: cd): Long {
        val size = initialValue.b()
        var duration = 0L
        for (index in 0 until size) {
            duration = max(
                duration,
                (primary as dd).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return duration
    }

    fun addInputHandler(handler: cs2) {
        if ((quaternary as gp2).a(handler)) {
            (secondary as ds2).a(this, handler, -1)
        }
    }

    fun addCallback(callback: sv2, priority: Int) {
        // Only priorities 0 and 1 are accepted; addInputHandler registers with -1.
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((quaternary as gp2).a(callback)) {
            (secondary as ds2).a(this, callback, priority)
        }
    }

    fun appendQueryParameter(key: String, value: String) {
        // Nothing is encoded; appending a=1 and then b=2 gives "?a=1&b=2".
        val separator = if ((quaternary as String).length == 0) "?" else "&"
        quaternary = (quaternary as String) + separator + key + "=" + value
    }

    override fun g(): dw3 = quaternary as lq0

    override fun h(): xz3 = tertiary as mq0

    /**
     * An unknown token removes nothing and posts no removal.
     */
    fun cancel(token: a14) {
        val runnable = synchronized(tertiary as Any) {
            (quaternary as LinkedHashMap<a14, Runnable>).remove(token)
        }
        if (runnable != null) {
            ((primary as mc2).g as Handler).removeCallbacks(runnable)
        }
    }

    suspend fun saveModel(change: CompanionModelChange, settings: ArrayList<Pair<String, String>>) {
        // Validation runs before taking the lock, so an invalid change fails without waiting.
        change.validate()
        (quaternary as Mutex).withLock {
            for ((key, value) in settings) {
                (primary as SettingsWriter).put(key, value)
            }
            (secondary as CompanionRepository).update(change.companionId, change::applyTo)
            // The companion is read back after the update to confirm the change took; a missing
            // companion or an unapplied change throws, and setting writes made above are not
            // undone.
            val saved = (tertiary as CompanionDao).getById(change.companionId)
            if (saved == null) {
                throw IllegalStateException("\u5f53\u524d TA \u5df2\u4e0d\u5b58\u5728\uff0c\u6a21\u578b\u6ca1\u6709\u4fdd\u5b58\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8bbe\u7f6e")
            }
            if (!change.isAppliedTo(saved)) {
                throw IllegalStateException("\u6a21\u578b\u5c1a\u672a\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u91cd\u8bd5")
            }
        }
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: cd, targetValue: cd, initialVelocity: cd): cd {
        // The vector is created on first use and reused, so each call overwrites and returns the
        // same instance; callers that keep a result must copy it.
        if (tertiary == null) {
            tertiary = initialVelocity.c()
        }
        val velocityVector = tertiary as cd
        val size = velocityVector.b()
        for (index in 0 until size) {
            velocityVector.e(
                (primary as dd).get(index).c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return velocityVector
    }

    fun dispatchStart(lastHandler: cs2, event: yr2?) {
        val processor = secondary as ds2
        if (processor.g == 0) {
            val handler = processor.c(-1)
            processor.f = handler
            processor.g = -1
            processor.h = lastHandler
            if (event != null) {
                handler?.d(event)
                processor.a.k(null, fs2(event))
            }
        }
    }

    fun dispatchToView(event: l63, consume: Boolean) {
        val filter = quaternary as y63
        val changes = event.a
        // If any change satisfies c(), dispatch is cancelled and the event is not forwarded.
        for (index in 0 until changes.size) {
            if ((changes[index] as s63).c()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = primary as lt2?
        if (coordinates != null) {
            tr1.C(event, coordinates.P(0L), xz2(1, this, filter), false)
            if ((secondary as x63) == x63.Dispatching) {
                if (consume) {
                    for (index in 0 until changes.size) {
                        (changes[index] as s63).a()
                    }
                }
                val internalEvent = event.b
                if (internalEvent != null) {
                    // The internal event's flag is set to the inverse of filter.d.
                    internalEvent.c = !filter.d
                }
            }
            return
        }
        error("layoutCoordinates not set")
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: cd, targetValue: cd, initialVelocity: cd): cd {
        if (secondary == null) {
            secondary = initialValue.c()
        }
        val valueVector = secondary as cd
        val size = valueVector.b()
        for (index in 0 until size) {
            valueVector.e(
                (primary as dd).get(index).b(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return valueVector
    }

    override fun getEndVelocity(initialValue: cd, targetValue: cd, initialVelocity: cd): cd {
        if (quaternary == null) {
            quaternary = initialVelocity.c()
        }
        val endVelocityVector = quaternary as cd
        val size = endVelocityVector.b()
        for (index in 0 until size) {
            endVelocityVector.e(
                (primary as dd).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return endVelocityVector
    }

    suspend fun doRun() {
        val store = quaternary as bn0
        val initTasks = tertiary as List<Any?>?
        val result: cm0 = if (initTasks != null && !initTasks.isEmpty()) {
            store.b().b(nm0(store, this, null)) as cm0
        } else {
            store.g(false) as cm0
        }
        store.l.c(result)
    }

    suspend fun updateServers(transform: (List<McpServerConfig>) -> List<McpServerConfig>) {
        (tertiary as Mutex).withLock {
            val store = primary as KeyValueStore
            val json = secondary as Json
            val current = (quaternary as Flow<List<McpServerConfig>>).first()
            val updated = transform(current)
            val encoded = json.encodeToString(ListSerializer(McpServerConfig.serializer()), updated)
            store.putString("mcp_servers", encoded)
        }
    }

    @Synchronized
    fun executorService(): ExecutorService {
        var executor = primary as ThreadPoolExecutor?
        if (executor == null) {
            // Core size 0 with a SynchronousQueue means each task goes to an idle thread or a new
            // one, without limit; idle threads exit after 60 seconds.
            executor = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                ev4(fv4.b + " Dispatcher", false)
            )
            primary = executor
        }
        return executor
    }

    override fun toString(): String {
        return when (kind) {
            2 -> (primary as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Running calls are searched before ready ones; the match only supplies a shared host counter.
     */
    fun findCallWithHost(host: String): hd3? {
        for (call in tertiary as ArrayDeque<hd3>) {
            if ((call.h.g.c as qm1).d == host) {
                return call
            }
        }
        for (call in secondary as ArrayDeque<hd3>) {
            if ((call.h.g.c as qm1).d == host) {
                return call
            }
        }
        return null
    }

    suspend fun findServer(id: String): McpServerConfig? {
        val servers = (quaternary as Flow<List<McpServerConfig>>).first()
        for (server in servers) {
            if (server.id == id) {
                return server
            }
        }
        return null
    }

    fun getViewModel(modelClass: z80, key: String): mn4 {
        var viewModel: mn4?
        synchronized(quaternary as d53) {
            // An existing instance under this key is reused when modelClass.d accepts it;
            // otherwise a new one is created and the instance it replaces gets b() called.
            viewModel = (primary as tn4).b[key] as mn4?
            if (modelClass.d(viewModel)) {
                val factory = secondary as rn4
                if (factory is sk3) {
                    val lifecycle = factory.i
                    if (lifecycle != null) {
                        val registry = factory.j!!
                        ts1.f(viewModel!!, registry, lifecycle)
                    }
                }
            } else {
                val extras = oo2(tertiary as gl0)
                extras.a.put(sn4.a, key)
                val factory = secondary as rn4
                // Factory methods are tried in order e, d, b, each fallback only on
                // AbstractMethodError.
                viewModel = try {
                    factory.e(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.d(fx1.v(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.b(fx1.v(modelClass))
                    }
                }
                val store = primary as tn4
                val previous = store.b.put(key, viewModel!!) as mn4?
                previous?.b()
            }
        }
        return viewModel!!
    }

    // Moves ready calls to running while under the concurrency limits, then starts them outside the lock.
    fun promoteAndExecute(enqueuedCall: hd3? = null, finishedCall: kd3? = null, finishedAsyncCall: hd3? = null) {
        val readyAsyncCalls = secondary as ArrayDeque<hd3>
        val runningAsyncCalls = tertiary as ArrayDeque<hd3>
        val runningSyncCalls = quaternary as ArrayDeque<kd3>
        val isShutdown = executorService().isShutdown
        val executableCalls: List<hd3> = synchronized(this) {
            if (finishedCall != null && !runningSyncCalls.remove(finishedCall)) {
                throw IllegalStateException("Call wasn't in-flight!")
            }
            if (finishedAsyncCall != null) {
                // The host counter is decremented before the removal check, so it is released even
                // when the call turns out not to be in flight.
                finishedAsyncCall.g.decrementAndGet()
                if (!runningAsyncCalls.remove(finishedAsyncCall)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }
            }
            if (enqueuedCall != null) {
                readyAsyncCalls.add(enqueuedCall)
                val existingCall = findCallWithHost((enqueuedCall.h.g.c as qm1).d)
                if (existingCall != null) {
                    // The enqueued call shares the counter object of a call already queued or
                    // running for the same host, so the per-host limit counts across all such
                    // calls.
                    enqueuedCall.g = existingCall.g
                }
            }
            if ((finishedCall != null || finishedAsyncCall != null) && (isShutdown || runningAsyncCalls.isEmpty())) {
                runningSyncCalls.isEmpty()
            }
            if (!isShutdown) {
                val calls = ArrayList<hd3>()
                val iterator = readyAsyncCalls.iterator()
                while (iterator.hasNext()) {
                    val call = iterator.next()
                    // At most 64 async calls run at once; hitting the cap stops the scan, and
                    // calls at their per-host limit of 5 stay queued in their original order.
                    if (runningAsyncCalls.size >= 64) {
                        break
                    }
                    if (call.g.get() < 5) {
                        iterator.remove()
                        call.g.incrementAndGet()
                        calls.add(call)
                        runningAsyncCalls.add(call)
                    }
                }
                calls
            } else {
                // Once the executor is shut down, every ready call is drained here and failed
                // below, outside the lock.
                val calls = readyAsyncCalls.toList()
                readyAsyncCalls.clear()
                calls
            }
        }
        for (index in 0 until executableCalls.size) {
            val asyncCall = executableCalls[index]
            if (isShutdown) {
                val e = InterruptedIOException("executor rejected")
                e.initCause(null)
                val call = asyncCall.h
                call.i(e)
                asyncCall.f.o(call, e)
            } else {
                val executor: Executor = executorService()
                val call = asyncCall.h
                var success = false
                try {
                    executor.execute(asyncCall)
                    success = true
                } catch (e: RejectedExecutionException) {
                    val ioException = InterruptedIOException("executor rejected")
                    ioException.initCause(e)
                    val rejectedCall = asyncCall.h
                    rejectedCall.i(ioException)
                    asyncCall.f.o(rejectedCall, ioException)
                } finally {
                    if (!success) {
                        // A call the executor rejected is passed back as a finished async call,
                        // which frees its running slot and host count and lets other ready calls
                        // be promoted.
                        call.f.a.promoteAndExecute(finishedAsyncCall = asyncCall)
                    }
                }
            }
        }
    }

    suspend fun runIfNeeded() {
        val done = secondary as CompletableDeferred<Unit>
        // Checked once without the lock and again under it, so doRun runs once it has succeeded;
        // if doRun throws, done stays incomplete and the next call retries.
        if (done.isCompleted) {
            return
        }
        (primary as Mutex).withLock {
            if (done.isCompleted) {
                return
            }
            doRun()
            done.complete(Unit)
        }
    }

    suspend fun runExclusive(block: suspend () -> Unit) {
        (quaternary as Mutex).withLock {
            block()
        }
    }

    companion object {
        @JvmStatic
        fun addHandler(dispatcher: ServiceCoordinator, handler: as2) {
            if ((dispatcher.tertiary as gp2).a(handler)) {
                val processor = dispatcher.secondary as ds2
                // A null handler.e marks an unregistered handler, which is added at the front; a
                // handler that already has a dispatcher is reported through gs2.i instead.
                if (handler.e == null) {
                    processor.e.addFirst(handler)
                    handler.e = dispatcher
                    processor.b()
                    return
                }
                gs2.i("Handler '", handler, "' is already registered with a dispatcher")
            }
        }
    }
}
