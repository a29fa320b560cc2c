package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillManager
import com.ixlavio.cleos.CleosApp
import java.io.Closeable
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject

/**
 * The meaning of owner and store depends on kind, and each constructor fixes that pair. The
 * members below cast owner and store to the types their kind set up, so calling a member on an
 * adapter of another kind fails with ClassCastException.
 */
class ToolAdapter : Cancellable, ItemListSource, ValueTransform, TextSegmentFinder {
    val kind: Int
    var owner: Any? = null
    var store: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.owner = WrappedList(arrayOfNulls<ActiveNode>(16))
            }
            11 -> {
                this.owner = LinkedHashMap<Any?, Any?>()
                this.store = LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                this.store = StateEnum.Uninitialized
            }
            20 -> {
                this.owner = BoundedPool(25)
                this.store = BoundedCache(16)
            }
            22 -> {
                this.owner = WrappedList(arrayOfNulls<Reference<*>>(16))
                this.store = ReferenceQueue<Any>()
            }
            else -> {
                this.owner = ScatterTable()
                this.store = ScatterTable()
            }
        }
    }

    constructor(kind: Int, owner: Any?, store: Any?) {
        this.kind = kind
        this.owner = owner
        this.store = store
    }

    constructor(registry: SavedState) {
        this.kind = 14
        this.owner = registry
        this.store = ToolAdapter(13, registry)
    }

    constructor(client: HttpClient) {
        this.kind = 6
        val builder = client.newBuilder()
        builder.timeoutMillis = Durations.checkedMillis(15L)
        this.owner = HttpClient(builder)
        this.store = JsonFormatFactory.create(JsonSettings(11))
    }

    constructor(handle: CancelHandle) {
        this.kind = 5
        this.owner = handle
        this.store = AtomicFlag(0)
    }

    constructor(processor: OkClient, executor: TaskExecutor) {
        this.kind = 25
        this.owner = processor
        this.store = executor
    }

    constructor(tokens: TnStore) {
        this.kind = 18
        this.owner = tokens
        // This fresh object is the monitor shared by getRecordLocked, getRecordLockedOrNull and
        // containsRecord, so their reads of tokens never interleave.
        this.store = Any()
    }

    constructor(primary: PrimaryHandler, fallback: FallbackHandler) {
        this.kind = 16
        this.owner = primary
        this.store = fallback
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 23
        this.owner = CompatInsets.from(bounds.lowerBound)
        this.store = CompatInsets.from(bounds.upperBound)
    }

    constructor(host: QueueHost) {
        this.kind = 0
        this.store = host
        this.owner = LinkedList<Any?>()
    }

    constructor(kind: Int, owner: Any?) {
        this.kind = kind
        this.owner = owner
    }

    companion object {
        @JvmStatic
        fun parseStringList(wv: JsonValue?): ArrayList<String> {
            val items: Iterable<String> = if (wv is JsonArray) {
                val list = ArrayList<String>()
                for (wv2 in wv) {
                    val ww = wv2 as? Tag
                    val s = if (ww != null && ww !is NullTag) ww.value?.trim() else null
                    if (s != null) list.add(s)
                }
                list
            } else {
                val ww = wv as? Tag
                val s = if (ww != null && ww !is NullTag) ww.value else null
                val result: List<String>? = if (s == null) {
                    null
                } else {
                    val s2 = s.trim()
                    if (s2.startsWith("[")) {
                        // Falls back to the whole text as one entry when it is not a JSON list
                        runCatching { JsonParser.parse(s2) }.getOrDefault(listOf(s2))
                    } else {
                        listOf(s2)
                    }
                }
                result ?: emptyList()
            }
            // Empty strings are dropped before the 300-character cut, so no returned entry is
            // empty.
            val nonEmpty = items.filter { it.isNotEmpty() }
            return nonEmpty.mapTo(ArrayList(nonEmpty.size)) { it.take(300) }
        }

        @JvmStatic
        fun runPendingEffects(y: ActiveNode) {
            // Nodes with depth 0 or less are skipped together with their whole subtree, and their
            // flag is left as it is.
            if (y.depth > 0) {
                // Callbacks fire only on a placed, active node with idle layout and no pending
                // measure or layout. The dispatch flag is cleared and the children are visited
                // even when this test fails.
                if (y.layoutDelegate.layoutState == LayoutPhase.Idle && !y.isMeasurePending() && !y.isLayoutPending() && !y.isDeactivated && y.isPlaced()) {
                    val head = y.nodes.head as ChainNode
                    // 0x100 marks nodes that take positioning callbacks
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var node: ChainNode? = head
                        while (node != null) {
                            if ((node.kinds and 0x100) != 0) {
                                var ek: ChainNode? = node
                                // Delegates carrying the 0x100 bit are walked depth-first. A
                                // single match is followed in place, and any further matches go on
                                // the stack so that none is skipped.
                                var stack: WrappedList? = null
                                while (ek != null) {
                                    if (ek is PositionListener) {
                                        ek.onPositioned(NodeUtils.requireCoordinator(ek, 256))
                                    } else if ((ek.kinds and 0x100) != 0 && ek is DelegatingChainNode) {
                                        var child = ek.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kinds and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    ek = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = WrappedList(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (ek != null) {
                                                        stack.add(ek)
                                                        ek = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        if (count == 1) {
                                            // With exactly one match, the loop goes round again on
                                            // that delegate instead of popping.
                                            continue
                                        }
                                    }
                                    ek = NodeUtils.pop(stack)
                                }
                            }
                            // The walk treats aggregateKinds as covering this node and the rest of
                            // the chain, so it stops once the bit is absent.
                            if ((node.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
                y.needsPositionedDispatch = false
                val children = y.children()
                val items = children.items
                val size = children.size
                for (i in 0 until size) {
                    runPendingEffects(items[i] as ActiveNode)
                }
            }
        }

        @JvmStatic
        fun buildForecastUrl(bq: GeoPoint, days: Int): Request {
            val pm = RequestBuilder()
            pm.parse(null, "https://api.open-meteo.com/v1/forecast")
            val pm2 = pm.build().newBuilder()
            pm2.addQueryParameter("latitude", bq.latitude.toString())
            pm2.addQueryParameter("longitude", bq.longitude.toString())
            pm2.addQueryParameter("current", "temperature_2m,apparent_temperature,relative_humidity_2m,weather_code,wind_speed_10m")
            pm2.addQueryParameter("daily", "weather_code,temperature_2m_max,temperature_2m_min,precipitation_probability_max")
            pm2.addQueryParameter("timezone", "auto")
            pm2.addQueryParameter("forecast_days", days.toString())
            return pm2.build()
        }

        @JvmStatic
        fun buildGeocodeUrl(s: String): Request {
            val pm = RequestBuilder()
            pm.parse(null, "https://geocoding-api.open-meteo.com/v1/search")
            val pm2 = pm.build().newBuilder()
            pm2.addQueryParameter("name", s)
            pm2.addQueryParameter("count", "10")
            pm2.addQueryParameter("language", "zh")
            return pm2.build()
        }
    }

    /**
     * Creates an entry for owner m. The name is limited to 30 characters, the summary to 120, and
     * details to 30 entries of 300 characters each. A missing category, or one that already holds
     * 10 of this owner's entries, throws. A blank name or summary reports a failure and returns
     * null.
     */
    suspend fun remember(i: JsonObject, m: Long): Any? {
        val dao = this.owner as MemoryDao
        val s = ObjectProvider.stringOrNull(i, "category")
        val category = MemoryCategories.find(s?.trim())
        if (category == null) {
            throw NotFoundException("category \u8981\u662f ${MemoryCategories.all.joinToString("\u3001") { it.id }} \u4e4b\u4e00\u3002",
                "\u6ca1\u8bf4\u8bb0\u5728\u54ea\u4e00\u7c7b")
        }
        val name = ObjectProvider.stringOrNull(i, "name")?.trim()
        // Trimming happens before the cut, so surrounding spaces do not use up the 30-character
        // limit.
        val k = (name ?: "").take(30)
        val summary = ObjectProvider.stringOrNull(i, "summary")?.trim()
        val l = (summary ?: "").take(120)
        if (k.isEmpty() || l.isEmpty()) {
            MessageLogger.fail("remember \u8981\u7ed9 name \u548c summary\u3002",
                "\u6ca1\u5199\u540d\u5b57\u6216\u6458\u8981")
            return null
        }
        val existing = dao.listFor(m)
        val count = existing.count { it.category == category.id }
        if (count >= 10) {
            throw NotFoundException("\u300c${category.label}\u300d\u5df2\u7ecf\u6709 10 \u6761\u4e86\u3002\u628a\u5b83\u5f52\u8fdb\u5df2\u6709\u7684\u4e00\u6761\uff08update \u52a0\u7ec6\u8282\uff09\uff0c\u6216\u8005\u5148\u5408\u5e76\u3001\u5220\u6389\u8fc7\u65f6\u7684\u3002",
                "\u8fd9\u4e00\u7c7b\u8bb0\u6ee1\u4e86")
        }
        val details = parseStringList(i["details"]).take(30)
        // createdAt and updatedAt share one clock reading, so a new entry starts out unmodified.
        val now = ((this.store as MillisClock).now() as Number).toLong()
        val entry = MemoryEntry(ownerId = m, category = category.id, name = k, summary = l,
            details = JsonParser.encode(details), source = "ai", createdAt = now, updatedAt = now)
        val newId = dao.insert(entry)
        return ToolResult("\u8bb0\u4e0b\u4e86\uff1a#${newId} ${k}",
            "\u8bb0\u4e0b\u4e86\u300c${k}\u300d")
    }

    fun getRecordLocked(dt: WorkId): StartToken? {
        return synchronized(this.store as Any) { (this.owner as TnStore).takeToken(dt) }
    }

    /**
     * Each candidate spelling of i is geocoded until one gives a place. m goes through as forecast
     * days without clamping. A network error throws, while an IllegalArgumentException reports a
     * failure and returns null.
     */
    suspend fun lookupWeather(i: String, m: Int): Any? {
        try {
            var place: GeoPoint? = null
            for (candidate in CityList.candidateNames(i)) {
                val json = fetchJson(buildGeocodeUrl(candidate))
                place = CityList.firstPlace(json)
                if (place != null) {
                    break
                }
            }
            if (place == null) {
                throw NotFoundException("\u6ca1\u627e\u5230\u53eb\u300c${i}\u300d\u7684\u5730\u65b9\u3002\u6362\u4e2a\u5199\u6cd5\u518d\u67e5\uff1a\u4e2d\u56fd\u7684\u57ce\u5e02\u7528\u4e2d\u6587\u540d\u3001\u4e0d\u5e26\u201c\u5e02\u201d\u5b57\uff0c\u56fd\u5916\u7684\u7528\u82f1\u6587\u540d\u3002",
                    "\u6ca1\u627e\u5230\u300c${i}\u300d\u8fd9\u4e2a\u5730\u65b9")
            }
            val placeName = place.name
            val json = fetchJson(buildForecastUrl(place, m))
            val text = CityList.describe(place, json)
            return WeatherReport(placeName, text)
        } catch (e: IOException) {
            throw NotFoundException("\u5929\u6c14\u670d\u52a1\u8fde\u4e0d\u4e0a\uff08${e.message ?: e.javaClass.simpleName}\uff09\uff0c\u544a\u8bc9\u5bf9\u65b9\u73b0\u5728\u67e5\u4e0d\u5230\u3002",
                "\u7f51\u7edc\u51fa\u9519")
        } catch (e: IllegalArgumentException) {
            MessageLogger.fail("\u5929\u6c14\u670d\u52a1\u8fd4\u56de\u7684\u5185\u5bb9\u8bfb\u4e0d\u61c2\uff0c\u544a\u8bc9\u5bf9\u65b9\u73b0\u5728\u67e5\u4e0d\u5230\u3002",
                "\u5929\u6c14\u670d\u52a1\u51fa\u9519")
            return null
        }
    }

    suspend fun fetchWeatherByLocation(lat: Double, lon: Double, s: String, i: Int): Any? {
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so these two
        // tests reject non-finite coordinates before the range checks (latitude -90..90, longitude
        // -180..180) run.
        if (!(Math.abs(lat) <= Double.MAX_VALUE) || !(Math.abs(lon) <= Double.MAX_VALUE) || !(-90.0 <= lat)
            || !(lat <= 90.0) || !(-180.0 <= lon) || !(lon <= 180.0)) {
            MessageLogger.fail("\u624b\u673a\u63d0\u4f9b\u7684\u4f4d\u7f6e\u5750\u6807\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u8be2\u5929\u6c14\u3002",
                "\u5b9a\u4f4d\u5750\u6807\u6709\u8bef")
            return null
        }
        // The label is capped at 90 characters. An empty result falls back to a fixed label.
        val s1 = TextLimits.sanitize(90, s)
        val label = if (s1.isEmpty()) "\u624b\u673a\u5b9a\u4f4d\u9644\u8fd1" else s1
        val point = GeoPoint(label, null, null, lat, lon, 0L)
        try {
            // Days are clamped to 1..7, so 0 becomes 1 and 10 becomes 7.
            val json = fetchJson(buildForecastUrl(point, i.coerceIn(1, 7)))
            val text = CityList.describe(point, json)
            return WeatherReport(label, text)
        } catch (e: IOException) {
            throw NotFoundException("\u5929\u6c14\u670d\u52a1\u6682\u65f6\u8fde\u4e0d\u4e0a\uff08${e.message ?: "\u7f51\u7edc\u9519\u8bef"}\uff09\uff0c\u7a0d\u540e\u91cd\u8bd5\u3002",
                "\u5929\u6c14\u7f51\u7edc\u51fa\u9519")
        } catch (e: IllegalArgumentException) {
            MessageLogger.fail("\u5929\u6c14\u670d\u52a1\u8fd4\u56de\u7684\u6570\u636e\u65e0\u6cd5\u89e3\u6790\uff0c\u7a0d\u540e\u91cd\u8bd5\u3002",
                "\u5929\u6c14\u670d\u52a1\u6570\u636e\u9519\u8bef")
            return null
        }
    }

    fun registerRestoreClass() {
        // Registration is allowed only while state can still be saved, and afterwards reports
        // illegal state. The RestoreClasses holder is created on first use and kept in store.
        if ((this.owner as SavedState).canSaveState) {
            val h = this.store as RestoreClasses? ?: RestoreClasses(this)
            this.store = h
            try {
                // Only checks that a no-arg constructor exists, so a missing one fails now rather
                // than at recreation.
                RecreationHandler::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException("Class " + RecreationHandler::class.java.simpleName + " must have default constructor in order to be automatically recreated", e)
            }
            val h2 = this.store as RestoreClasses?
            if (h2 != null) {
                val name = RecreationHandler::class.java.name
                h2.classNames.add(name)
            }
            return
        }
        MessageLogger.illegalState("Can not perform this action after onSaveInstanceState")
    }

    fun launchToolbarJob() {
        // For kind 19, store starts as Uninitialized and must be replaced before this runs.
        if ((this.store as StateEnum) == StateEnum.Uninitialized) {
            Checks.illegalState("ToolbarRequester is not initialized.")
        }
        val g = this.owner as ToolbarState?
        if (g != null && g.isAttached) {
            val job = g.job
            // A job starts only when there is none or the last one is no longer active, so
            // repeated calls do not stack jobs.
            if (job == null || !job.isActive) {
                val host = ListUtils.currentValueOf(g, ToolbarLocals.host) as ToolbarHost?
                if (host != null) {
                    val scope = g.coroutineScope
                    val request = ToolbarRequest(g, host, null, 1)
                    // UNDISPATCHED runs the request on the calling thread until its first
                    // suspension.
                    g.job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = request)
                }
            }
        }
    }

    fun executeAsync(a: StartToken, hg: RuntimeExtras) {
        val h = this.store as TaskExecutor
        h.executor.execute(QueuedTask(this, a, hg, 5))
    }

    fun executeHttp(a: StartToken, i: Int) {
        val h = this.store as TaskExecutor
        h.executor.execute(StopTask(this.owner as OkClient, a, false, i))
    }

    fun getRecordLockedOrNull(dt: WorkId): StartToken? {
        return synchronized(this.store as Any) { (this.owner as TnStore).tokenFor(dt) }
    }

    /**
     * Pinned entries cannot be edited. A category equal to the current one is ignored. Moving into
     * a category that already has 10 of this owner's entries is refused.
     */
    suspend fun update(i: JsonObject, m: Long): Any? {
        val dao = this.owner as MemoryDao
        val j = findById(i, m) as MemoryEntry
        if (j.pinned) {
            throw NotFoundException("\u8fd9\u6761\u662f\u5bf9\u65b9\u9489\u4f4f\u7684\uff0c\u4f60\u6539\u4e0d\u4e86\uff1a\u300c${j.name}\u300d\u3002",
                "\u90a3\u6761\u662f\u9489\u4f4f\u7684")
        }
        var updated = j
        val rawCategory = ObjectProvider.stringOrNull(i, "category")?.trim()?.takeIf { it.isNotEmpty() && it != j.category }
        if (rawCategory != null) {
            val category = MemoryCategories.find(rawCategory)
                ?: throw NotFoundException("\u6ca1\u6709 ${rawCategory} \u8fd9\u4e00\u7c7b\u3002",
                    "\u6ca1\u6709\u8fd9\u4e00\u7c7b")
            val count = dao.listFor(m).count { it.category == category.id }
            if (count >= 10) {
                throw NotFoundException("\u300c${category.label}\u300d\u5df2\u7ecf\u6ee1\u4e86\uff0c\u6362\u4e0d\u8fc7\u53bb\u3002",
                    "\u90a3\u4e00\u7c7b\u8bb0\u6ee1\u4e86")
            }
            updated = updated.copy(category = category.id)
        }
        ObjectProvider.stringOrNull(i, "name")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            updated = updated.copy(name = it.take(30))
        }
        ObjectProvider.stringOrNull(i, "summary")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            updated = updated.copy(summary = it.take(120))
        }
        var details = JsonParser.parse(j.details)
        // set_details replaces the list before add_detail appends to it. Sending both in one call
        // gives the new list plus one item.
        if (i.containsKey("set_details")) {
            details = parseStringList(i["set_details"]).take(30)
        }
        ObjectProvider.stringOrNull(i, "add_detail")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            // The 30-entry cap is checked after set_details, so a shorter replacement frees room
            // for add_detail.
            if (details.size >= 30) {
                throw NotFoundException("\u300c${j.name}\u300d\u5df2\u7ecf\u6709 30 \u6761\u7ec6\u8282\u4e86\u3002\u5148\u7528 set_details \u5408\u5e76\u6216\u5220\u6389\u65e7\u7684\u3002",
                    "\u7ec6\u8282\u8bb0\u6ee1\u4e86")
            }
            details = details + it.take(300)
        }
        updated = updated.copy(details = JsonParser.encode(details))
        // When nothing changed, nothing is written and updatedAt keeps its old value.
        if (updated == j) {
            MessageLogger.fail("\u6ca1\u6709\u8981\u6539\u7684\uff1a\u7ed9 summary\u3001name\u3001add_detail \u6216 set_details\u3002",
                "\u6ca1\u8bf4\u6539\u4ec0\u4e48")
            return null
        }
        val now = ((this.store as MillisClock).now() as Number).toLong()
        dao.update(updated.copy(updatedAt = now))
        return ToolResult("\u6539\u597d\u4e86\uff1a#${j.id} ${updated.name}",
            "\u6539\u4e86\u8bb0\u5fc6\u300c${updated.name}\u300d")
    }

    override fun items(index: Int?): List<Any?> {
        val list = (this.owner as ItemListSource).items(null)
        val h = this.store as SelectionSource
        val v = h.anchor
        // A negative anchor means there is no selection. Otherwise the selection items are placed
        // before the owner's items.
        if (v < 0) {
            return list
        }
        return SelectionItems.collect(h, index, v, h.boundsAt(h.content, v)) + list
    }

    override fun transform(o: Any?): Any? {
        return (this.store as ValueFunction).apply(o)
    }

    override fun isReady(): Boolean {
        return (this.owner as ItemListSource).isReady()
    }

    override fun cancel() {
        if (!(this.store as AtomicFlag).compareAndSet(1, 1)) {
            (this.owner as CancelHandle).cancel()
        }
    }

    /**
     * Steps back until the boundary sits on a non-whitespace character, so spaces are never
     * reported as a word start. Returns -1 when no boundary remains.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (this.store as BoundaryIterator).preceding(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.owner as CharSequence)[i]))
        return i
    }

    /**
     * An end must follow a non-whitespace character, which is why the test looks at i - 1.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (this.store as BoundaryIterator).following(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.owner as CharSequence)[i - 1]))
        return i
    }

    override fun read(scope: ReadScope, o: Any?): Any? {
        return (this.owner as ScopedReader).read(scope, o)
    }

    @Throws(NotFoundException::class)
    suspend fun runMemoryAction(rw: JsonObject, l: Long): Any? {
        // Trimming and lowercasing with Locale.ROOT keeps locale case rules, such as the Turkish
        // dotless i, from changing the match. Any other action reports a failure and returns null.
        val action = ObjectProvider.stringOrNull(rw, "action")?.trim()?.lowercase(Locale.ROOT)
        when (action) {
            "forget" -> return forget(rw, l)
            "update" -> return update(rw, l)
            "remember" -> return remember(rw, l)
            "open" -> return open(rw, l)
        }
        MessageLogger.fail("action \u8981\u662f open\u3001remember\u3001update\u3001forget \u4e4b\u4e00\u3002",
            "\u4e0d\u77e5\u9053\u8981\u505a\u4ec0\u4e48")
        return null
    }

    /**
     * Hands a key's bundle out once and then removes it. Once the last key is consumed,
     * restoredState becomes null. An absent key returns null, and a key whose value is not a
     * Bundle throws.
     */
    fun consumeRestoredStateForKey(s: String): Bundle? {
        val g = this.owner as SavedState
        if (g.isRestored) {
            val f = g.restoredState ?: return null
            var bundle: Bundle? = null
            if (f.containsKey(s)) {
                bundle = f.getBundle(s)
                if (bundle == null) {
                    Errors.keyNotFound(s)
                    throw NullPointerException()
                }
            }
            f.remove(s)
            if (f.isEmpty) {
                g.restoredState = null
            }
            return bundle
        }
        MessageLogger.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    override fun nextStartBoundary(offset: Int): Int {
        val g = this.owner as CharSequence
        var i = offset
        do {
            i = (this.store as BoundaryIterator).following(i)
            // A boundary at length has no character to test and cannot start a word, so it counts
            // as none.
            if (i == -1 || i == g.length) {
                return -1
            }
        } while (Character.isWhitespace(g[i]))
        return i
    }

    override fun previousEndBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (this.store as BoundaryIterator).preceding(i)
            // At 0, the check on i - 1 would read index -1, so 0 counts as no end.
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.owner as CharSequence)[i - 1]))
        return i
    }

    fun containsRecord(dt: WorkId): Boolean {
        return synchronized(this.store as Any) { (this.owner as TnStore).tokens.containsKey(dt) }
    }

    fun sortAndDispatch() {
        val g = this.owner as WrappedList
        // The sorted nodes are copied into a scratch array and g is cleared before any callback
        // runs. Nodes added to g during dispatch therefore wait for a later pass and do not
        // disturb this one.
        Arrays.sort(g.items, 0, g.size, NodeComparator.INSTANCE)
        val h1 = g.size
        var h2 = this.store as Array<ActiveNode?>?
        if (h2 == null || h2.size < h1) {
            // The scratch array is reused across calls and grows to max(16, size). For example, 20
            // nodes need 20 slots, while 5 nodes still get 16.
            h2 = arrayOfNulls(Math.max(16, h1))
        }
        // store is null while dispatching, so a re-entrant call allocates its own scratch array
        // instead of overwriting this one.
        this.store = null
        for (i in 0 until h1) {
            h2[i] = g.items[i] as ActiveNode?
        }
        g.clear()
        for (i in h1 - 1 downTo 0) {
            val y = h2[i]!!
            if (y.needsPositionedDispatch) {
                runPendingEffects(y)
            }
            // Each slot is cleared after use, so the kept array holds no node between passes.
            h2[i] = null
        }
        this.store = h2
    }

    suspend fun findById(rw: JsonObject, i: Long): Any? {
        // A missing id reports a failure and returns null. An entry that belongs to another owner
        // is treated like a missing one and throws.
        val id = ObjectProvider.longOrNull(rw["id"])
        if (id == null) {
            MessageLogger.fail("\u7f3a\u5c11 id\uff1a\u7528\u90a3\u6761\u524d\u9762\u65b9\u62ec\u53f7\u91cc\u7684\u7f16\u53f7\u3002",
                "\u4e0d\u77e5\u9053\u662f\u54ea\u4e00\u6761")
            return null
        }
        val dao = this.owner as MemoryDao
        val entry = DbUtils.runQuery(dao.db, true, false, IdQuery(11, id)) as MemoryEntry?
        if (entry != null && entry.ownerId == i) {
            return entry
        }
        throw NotFoundException("\u6ca1\u6709 #${id} \u8fd9\u4e00\u6761\u3002\u770b\u770b\u4e0a\u4e0b\u6587\u91cc\u7684\u7f16\u53f7\u3002",
            "\u6ca1\u627e\u5230\u8fd9\u4e00\u6761")
    }

    @Throws(NotFoundException::class)
    suspend fun forget(rw: JsonObject, j: Long): Any? {
        val entry = findById(rw, j) as MemoryEntry
        // Pinned entries cannot be deleted.
        if (entry.pinned) {
            throw NotFoundException("\u8fd9\u6761\u662f\u5bf9\u65b9\u9489\u4f4f\u7684\uff0c\u4f60\u5220\u4e0d\u4e86\uff1a\u300c${entry.name}\u300d\u3002",
                "\u90a3\u6761\u662f\u9489\u4f4f\u7684")
        }
        val dao = this.owner as MemoryDao
        DbUtils.runQuery(dao.db, false, true, IdQuery(12, entry.id))
        val name = entry.name
        return ToolResult("\u5220\u6389\u4e86\uff1a#${entry.id} ${name}",
            "\u5fd8\u6389\u4e86\u300c${name}\u300d")
    }

    /**
     * Cancelling the coroutine cancels the call, and use closes the response on every path.
     */
    suspend fun fetchJson(a: Request): JsonObject {
        val client = this.owner as HttpClient
        val builder = HttpRequestBuilder(9)
        builder.url = a
        builder.method("GET", null)
        val request = HttpRequest(builder)
        val call = HttpCall(client, request)
        val response = suspendCancellableCoroutine<Any?> { cont ->
            cont.invokeOnCancellation(CallCanceller(call, 1))
            call.enqueue(ResumeCallback(7, cont))
        }
        return (response as Closeable).use { closeable ->
            val result = closeable as HttpResponse
            // The body is read before the status check, so an error response is drained too. A
            // non-success status becomes IOException("HTTP <code>"), which callers treat as a
            // network error.
            val s = result.body.string()
            if (!result.isSuccessful) {
                throw IOException("HTTP ${result.code}")
            }
            JsonElements.asObject((this.store as JsonFormat).parseToElement(s))
        }
    }

    fun getAutofillManager(): AutofillManager? {
        // After the first lookup, the manager is cached in store.
        val h = this.store as AutofillManager?
        if (h != null) {
            return h
        } else {
            val systemService = (this.owner as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                this.store = systemService
                return systemService
            }
            MessageLogger.illegalState("Could not locate AutofillManager from context")
            return null
        }
    }

    fun getProvider(s: String): SavedStateProvider? {
        val g = this.owner as SavedState
        return synchronized(g.lock) { g.providers.get(s) as SavedStateProvider? }
    }

    override fun toString(): String {
        // Only kind 23 has its own text form, showing the lower and upper insets.
        if (this.kind != 23) {
            return super.toString()
        }
        val o = this.owner
        val h = this.store
        return "Bounds{lower=$o upper=$h}"
    }

    fun notifyViewVisibility(view: View, i: Int, z: Boolean) {
        getAutofillManager()!!.notifyViewVisibilityChanged(view, i, z)
    }

    suspend fun open(rw: JsonObject, l: Long): Any? {
        val ch = findById(rw, l) as MemoryEntry
        val d = ch.name
        val list = JsonParser.parse(ch.details)
        val builder = StringBuilder("\u3010#")
        builder.append(ch.id)
        builder.append(' ')
        builder.append(d)
        builder.append("\u3011")
        builder.append(ch.summary)
        if (ch.pinned) {
            builder.append("\uff08\u5bf9\u65b9\u9489\u4f4f\u7684\uff09")
        }
        builder.append('\n')
        if (list.isEmpty()) {
            builder.append("\u8fd8\u6ca1\u6709\u7ec6\u8282\u3002")
        } else {
            list.forEachIndexed { index, s ->
                builder.append(index + 1)
                builder.append(". ")
                builder.append(s)
                builder.append('\n')
            }
        }
        val s = builder.toString().trimEnd()
        return ToolResult(s, "\u7ffb\u4e86\u7ffb\u8bb0\u5fc6\u300c${d}\u300d")
    }

    fun startClockApp(intent: Intent) {
        if ((this.store as BooleanProvider).get() as Boolean) {
            try {
                (this.owner as CleosApp).startActivity(intent.addFlags(268435456))
                return
            } catch (e: ActivityNotFoundException) {
                MessageLogger.fail("\u8fd9\u53f0\u624b\u673a\u4e0a\u6ca1\u6709\u80fd\u63a5\u8fd9\u4e2a\u7684\u65f6\u949f App\uff0c\u8bbe\u4e0d\u4e86\u3002\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u3002",
                    "\u624b\u673a\u4e0a\u6ca1\u6709\u65f6\u949f App")
                return
            } catch (e: SecurityException) {
                MessageLogger.fail("\u65f6\u949f App \u6ca1\u8ba9\u8bbe\uff0c\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u3002",
                    "\u65f6\u949f App \u4e0d\u8ba9\u8bbe")
                return
            }
        }
        MessageLogger.fail("Cleos \u73b0\u5728\u4e0d\u5728\u5c4f\u5e55\u4e0a\uff0c\u624b\u673a\u4e0d\u8ba9\u5728\u540e\u53f0\u6253\u5f00\u65f6\u949f\uff0c\u8fd9\u6b21\u6ca1\u8bbe\u4e0a\u3002\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u7b49\u5bf9\u65b9\u56de\u5230\u804a\u5929\u518d\u8bbe\uff0c\u6216\u8005\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u4e00\u4e0b\u3002",
            "App \u4e0d\u5728\u524d\u53f0")
    }

    fun performRestore(savedState: Bundle?) {
        val g = this.owner as SavedState
        val host = g.owner
        if (!g.isAttached) {
            g.attach()
        }
        // Restore is allowed only before STARTED and only once. Without the registry key,
        // restoredState stays null but the registry still counts as restored.
        if (host.lifecycle().state < LifecyclePhase.STARTED) {
            if (!g.isRestored) {
                var bundle: Bundle? = null
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    if (bundle == null) {
                        Errors.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        throw NullPointerException()
                    }
                }
                g.restoredState = bundle
                g.isRestored = true
                return
            }
            MessageLogger.illegalState("SavedStateRegistry was already restored.")
            return
        }
        StateErrors.invalidState(host.lifecycle().state, "performRestore cannot be called when owner is ")
    }

    fun performSave(outBundle: Bundle) {
        val g = this.owner as SavedState
        // Restored entries that were never consumed are copied first. Providers then overwrite
        // matching keys, and unconsumed data survives another save.
        val bundle = Bundles.of(*arrayOf<KeyValue>())
        val p = g.restoredState
        if (p != null) {
            bundle.putAll(p)
        }
        synchronized(g.lock) {
            g.providers.forEach { key, provider ->
                bundle.putBundle(key as String, (provider as SavedStateProvider).saveState())
            }
        }
        // No key is written when there is nothing to save.
        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    fun registerProvider(key: String, provider: SavedStateProvider) {
        val g = this.owner as SavedState
        synchronized(g.lock) {
            // Duplicate keys are rejected under the same lock that performSave and getProvider
            // use.
            if (g.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            g.providers.put(key, provider)
        }
    }
}
