/*
 * Carries out tool requests against three backends: memory entries kept through a FlowSource DAO
 * (open, remember, update and forget, picked by runMemoryAction), weather reports fetched over
 * HTTP as a geocoding search followed by a forecast request, and starting a clock activity. The
 * untyped owner and store slots are cast by each method to what it needs, so an adapter only works
 * for the methods that match the constructor arguments it was given. Failures are thrown as
 * PlayException carrying two messages, and successes return PlayResult or WeatherReport.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The tools' adapters, one kind each (the constructor fixes owner and store): kind 1 the memory
 * tool (owner the memories DAO, store the clock), kind 6 the weather lookup (owner the HTTP client,
 * store the JSON reader), kind 8 the clock app launcher (owner the app, store whether it is in
 * front). The members cast owner and store to their kind's types. The first commit's other kinds
 * were copies of library internals (saved-state registry, WorkManager start tokens, layout-node
 * dispatch, text boundaries, autofill, insets) that nothing here constructs: see README.
 */
class ToolAdapter {
    /**
     * Set once at construction and never read by any method here, so which methods work depends
     * only on what owner and store hold.
     */
    val kind: Int
    /**
     * Cast per method: FlowSource for the memory actions, OkHttpClient in fetchJson, Context in
     * startClockApp.
     */
    var owner: Any? = null
    /**
     * Cast per method: a zero-argument function returning a Number timestamp in remember and
     * update, a Json instance in fetchJson, and a zero-argument function compared with true in
     * startClockApp.
     */
    var store: Any? = null
    constructor(kind: Int, owner: Any?, store: Any?) {
        this.kind = kind
        this.owner = owner
        this.store = store
    }

    /**
     * The rebuilt client's 15-second call timeout covers the whole request. The Json reader
     * ignores unknown keys, so extra fields in a service response do not fail parsing.
     */
    constructor(client: HttpClient) {
        this.kind = 6
        this.owner = client.newBuilder().callTimeout(15L, TimeUnit.SECONDS).build()
        this.store = Json { ignoreUnknownKeys = true }
    }

    /**
     * store stays null, so calling a method that casts store on an adapter built this way fails.
     */
    constructor(kind: Int, owner: Any?) {
        this.kind = kind
        this.owner = owner
    }

    companion object {
        /**
         * Accepts a JSON array or a single primitive. Array items are trimmed, and nulls and
         * non-primitive items are dropped. A string starting with "[" is tried as an encoded list
         * through memoryDetailLines and kept whole if that throws. Example: ["a", " ", null,
         * {"x":1}] gives ["a"], and the primitive "  hi " gives ["hi"].
         */
        @JvmStatic
        fun parseStringList(wv: JsonElement?): ArrayList<String> {
            val items: Iterable<String> = if (wv is JsonArray) {
                val list = ArrayList<String>()
                for (wv2 in wv) {
                    val ww = wv2 as? JsonPrimitive
                    // JsonNull is itself a JsonPrimitive whose content is the text null, so it
                    // must be excluded here or it would become an entry.
                    val s = if (ww != null && ww !is JsonNull) ww.content.trim() else null
                    if (s != null) list.add(s)
                }
                list
            } else {
                val ww = wv as? JsonPrimitive
                val s = if (ww != null && ww !is JsonNull) ww.content else null
                val result: List<String>? = if (s == null) {
                    null
                } else {
                    val s2 = s.trim()
                    if (s2.startsWith("[")) {
                        // Falls back to the whole text as one entry when it is not a JSON list
                        runCatching { memoryDetailLines(s2) }.getOrDefault(listOf(s2))
                    } else {
                        listOf(s2)
                    }
                }
                // A missing value, a JSON null or an object all end up as an empty list.
                result ?: emptyList()
            }
            // Empty strings are filtered after the list fallback, so empty decoded entries are
            // dropped too. take(300) limits each entry's length, not the number of entries;
            // callers cap the count with take(30).
            val nonEmpty = items.filter { it.isNotEmpty() }
            return nonEmpty.mapTo(ArrayList(nonEmpty.size)) { it.take(300) }
        }

        /**
         * The builder percent-encodes each query value. days is not range-checked here:
         * fetchWeatherByLocation clamps it to 1..7, but lookupWeather passes its argument as
         * given.
         */
        @JvmStatic
        fun buildForecastUrl(bq: GeoPoint, days: Int): okhttp3.HttpUrl {
            val pm2 = "https://api.open-meteo.com/v1/forecast".toHttpUrl().newBuilder()
            pm2.addQueryParameter("latitude", bq.latitude.toString())
            pm2.addQueryParameter("longitude", bq.longitude.toString())
            pm2.addQueryParameter("current", "temperature_2m,apparent_temperature,relative_humidity_2m,weather_code,wind_speed_10m")
            pm2.addQueryParameter("daily", "weather_code,temperature_2m_max,temperature_2m_min,precipitation_probability_max")
            pm2.addQueryParameter("timezone", "auto")
            pm2.addQueryParameter("forecast_days", days.toString())
            return pm2.build()
        }

        /**
         * Requests up to 10 matches for the given name. lookupWeather hands the parsed response to
         * WeatherText.firstPlace.
         */
        @JvmStatic
        fun buildGeocodeUrl(s: String): okhttp3.HttpUrl {
            val pm2 = "https://geocoding-api.open-meteo.com/v1/search".toHttpUrl().newBuilder()
            pm2.addQueryParameter("name", s)
            pm2.addQueryParameter("count", "10")
            pm2.addQueryParameter("language", "zh")
            return pm2.build()
        }
    }

    /**
     * Validates in this order: category, then name and summary after trimming and cutting them to
     * 30 and 120 characters, then the limit of 10 entries per category for companion m. Only then
     * are details parsed and capped at 30 entries, and the entry is inserted with source "ai". A
     * name that is only whitespace trims to empty and is rejected.
     */
    suspend fun remember(i: JsonObject, m: Long): Any? {
        val dao = this.owner as FlowSource
        val s = JsonArgs.getString(i, "category")
        val category = memoryCategory(s?.trim().orEmpty())
        if (category == null) {
            throw PlayException("category \u8981\u662f ${MemoryCategory.entries.joinToString("\u3001") { it.key }} \u4e4b\u4e00\u3002",
                "\u6ca1\u8bf4\u8bb0\u5728\u54ea\u4e00\u7c7b")
        }
        val name = JsonArgs.getString(i, "name")?.trim()
        val k = (name ?: "").take(30)
        val summary = JsonArgs.getString(i, "summary")?.trim()
        val l = (summary ?: "").take(120)
        if (k.isEmpty() || l.isEmpty()) {
            throw PlayException("remember \u8981\u7ed9 name \u548c summary\u3002",
                "\u6ca1\u5199\u540d\u5b57\u6216\u6458\u8981")
            return null
        }
        // The count covers every entry of companion m whose kind equals the category key, read
        // from the DAO before the insert.
        val existing = dao.listFor(m)
        val count = existing.count { it.kind == category.key }
        if (count >= 10) {
            throw PlayException("\u300c${category.label}\u300d\u5df2\u7ecf\u6709 10 \u6761\u4e86\u3002\u628a\u5b83\u5f52\u8fdb\u5df2\u6709\u7684\u4e00\u6761\uff08update \u52a0\u7ec6\u8282\uff09\uff0c\u6216\u8005\u5148\u5408\u5e76\u3001\u5220\u6389\u8fc7\u65f6\u7684\u3002",
                "\u8fd9\u4e00\u7c7b\u8bb0\u6ee1\u4e86")
        }
        val details = parseStringList(i["details"]).take(30)
        // The clock is read once, so createdAt and updatedAt start equal.
        val now = ((this.store as () -> Any?)() as Number).toLong()
        val entry = MemoryEntry(companionId = m, kind = category.key, name = k, summary = l,
            details = MemoryRepository.encodeDetails(details), source = "ai", createdAt = now, updatedAt = now)
        // The new id appears after '#' in the result text. This is the number that findById later
        // expects in "id".
        val newId = dao.insert(entry)
        return PlayResult("\u8bb0\u4e0b\u4e86\uff1a#${newId} ${k}",
            "\u8bb0\u4e0b\u4e86\u300c${k}\u300d")
    }

    /**
     * Sends one geocoding request per name from WeatherText.candidateNames, in order, and stops at
     * the first that yields a place. It then sends one forecast request for m days. Example: if
     * the second of three candidates matches, two geocoding requests go out and the third is never
     * sent.
     */
    suspend fun lookupWeather(i: String, m: Int): Any? {
        try {
            var place: GeoPoint? = null
            for (candidate in WeatherText.candidateNames(i)) {
                val json = fetchJson(buildGeocodeUrl(candidate))
                place = WeatherText.firstPlace(json)
                if (place != null) {
                    break
                }
            }
            if (place == null) {
                throw PlayException("\u6ca1\u627e\u5230\u53eb\u300c${i}\u300d\u7684\u5730\u65b9\u3002\u6362\u4e2a\u5199\u6cd5\u518d\u67e5\uff1a\u4e2d\u56fd\u7684\u57ce\u5e02\u7528\u4e2d\u6587\u540d\u3001\u4e0d\u5e26\u201c\u5e02\u201d\u5b57\uff0c\u56fd\u5916\u7684\u7528\u82f1\u6587\u540d\u3002",
                    "\u6ca1\u627e\u5230\u300c${i}\u300d\u8fd9\u4e2a\u5730\u65b9")
            }
            val placeName = place.name
            val json = fetchJson(buildForecastUrl(place, m))
            val text = WeatherText.describe(place, json)
            return WeatherReport(placeName, text)
        } catch (e: IOException) {
            throw PlayException("\u5929\u6c14\u670d\u52a1\u8fde\u4e0d\u4e0a\uff08${e.message ?: e.javaClass.simpleName}\uff09\uff0c\u544a\u8bc9\u5bf9\u65b9\u73b0\u5728\u67e5\u4e0d\u5230\u3002",
                "\u7f51\u7edc\u51fa\u9519")
        } catch (e: IllegalArgumentException) {
            throw PlayException("\u5929\u6c14\u670d\u52a1\u8fd4\u56de\u7684\u5185\u5bb9\u8bfb\u4e0d\u61c2\uff0c\u544a\u8bc9\u5bf9\u65b9\u73b0\u5728\u67e5\u4e0d\u5230\u3002",
                "\u5929\u6c14\u670d\u52a1\u51fa\u9519")
            return null
        }
    }

    /**
     * Skips geocoding: the given coordinates go straight into a forecast request. The label is the
     * trimmed s passed through StringUtils.truncate with 90, or a fixed default when that result
     * is empty.
     */
    suspend fun fetchWeatherByLocation(lat: Double, lon: Double, s: String, i: Int): Any? {
        // abs(x) <= MAX_VALUE is false for NaN and for infinities, so the negated tests reject
        // non-finite input. Example: lat = NaN fails every comparison and is rejected. The
        // remaining tests keep lat within [-90, 90] and lon within [-180, 180], endpoints
        // included.
        if (!(Math.abs(lat) <= Double.MAX_VALUE) || !(Math.abs(lon) <= Double.MAX_VALUE) || !(-90.0 <= lat)
            || !(lat <= 90.0) || !(-180.0 <= lon) || !(lon <= 180.0)) {
            throw PlayException("\u624b\u673a\u63d0\u4f9b\u7684\u4f4d\u7f6e\u5750\u6807\u5f02\u5e38\uff0c\u65e0\u6cd5\u67e5\u8be2\u5929\u6c14\u3002",
                "\u5b9a\u4f4d\u5750\u6807\u6709\u8bef")
            return null
        }
        val s1 = StringUtils.truncate(90, s.trim())
        val label = if (s1.isEmpty()) "\u624b\u673a\u5b9a\u4f4d\u9644\u8fd1" else s1
        // Only latitude and longitude feed the forecast URL. The other constructor fields are
        // filled with null and 0.
        val point = GeoPoint(label, null, null, lat, lon, 0L)
        try {
            // Clamping turns 0 into 1 and 14 into 7.
            val json = fetchJson(buildForecastUrl(point, i.coerceIn(1, 7)))
            val text = WeatherText.describe(point, json)
            return WeatherReport(label, text)
        } catch (e: IOException) {
            throw PlayException("\u5929\u6c14\u670d\u52a1\u6682\u65f6\u8fde\u4e0d\u4e0a\uff08${e.message ?: "\u7f51\u7edc\u9519\u8bef"}\uff09\uff0c\u7a0d\u540e\u91cd\u8bd5\u3002",
                "\u5929\u6c14\u7f51\u7edc\u51fa\u9519")
        } catch (e: IllegalArgumentException) {
            throw PlayException("\u5929\u6c14\u670d\u52a1\u8fd4\u56de\u7684\u6570\u636e\u65e0\u6cd5\u89e3\u6790\uff0c\u7a0d\u540e\u91cd\u8bd5\u3002",
                "\u5929\u6c14\u670d\u52a1\u6570\u636e\u9519\u8bef")
            return null
        }
    }

    /**
     * Loads the entry through findById, which checks ownership, and refuses pinned ones. A
     * category change must name an existing category that is below its limit of 10. Name and
     * summary are replaced only by non-blank values, with the same 30 and 120 character caps as
     * remember.
     */
    suspend fun update(i: JsonObject, m: Long): Any? {
        val dao = this.owner as FlowSource
        val j = findById(i, m) as MemoryEntry
        if (j.pinned) {
            throw PlayException("\u8fd9\u6761\u662f\u5bf9\u65b9\u9489\u4f4f\u7684\uff0c\u4f60\u6539\u4e0d\u4e86\uff1a\u300c${j.name}\u300d\u3002",
                "\u90a3\u6761\u662f\u9489\u4f4f\u7684")
        }
        var updated = j
        // Passing the entry's current kind counts as no change, so no cap check runs against the
        // category the entry already sits in.
        val rawCategory = JsonArgs.getString(i, "category")?.trim()?.takeIf { it.isNotEmpty() && it != j.kind }
        if (rawCategory != null) {
            val category = memoryCategory(rawCategory)
                ?: throw PlayException("\u6ca1\u6709 ${rawCategory} \u8fd9\u4e00\u7c7b\u3002",
                    "\u6ca1\u6709\u8fd9\u4e00\u7c7b")
            val count = dao.listFor(m).count { it.kind == category.key }
            if (count >= 10) {
                throw PlayException("\u300c${category.label}\u300d\u5df2\u7ecf\u6ee1\u4e86\uff0c\u6362\u4e0d\u8fc7\u53bb\u3002",
                    "\u90a3\u4e00\u7c7b\u8bb0\u6ee1\u4e86")
            }
            updated = updated.copy(kind = category.key)
        }
        JsonArgs.getString(i, "name")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            updated = updated.copy(name = it.take(30))
        }
        JsonArgs.getString(i, "summary")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            updated = updated.copy(summary = it.take(120))
        }
        var details = memoryDetailLines(j.details)
        // Tests for the key, not its value: "set_details": null or [] clears every detail, because
        // parseStringList returns an empty list for both.
        if (i.containsKey("set_details")) {
            details = parseStringList(i["set_details"]).take(30)
        }
        // add_detail is applied after set_details, so a call with both replaces the list and then
        // appends. Example: set_details with 30 items plus an add_detail throws because the list
        // is full.
        JsonArgs.getString(i, "add_detail")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            if (details.size >= 30) {
                throw PlayException("\u300c${j.name}\u300d\u5df2\u7ecf\u6709 30 \u6761\u7ec6\u8282\u4e86\u3002\u5148\u7528 set_details \u5408\u5e76\u6216\u5220\u6389\u65e7\u7684\u3002",
                    "\u7ec6\u8282\u8bb0\u6ee1\u4e86")
            }
            details = details + it.take(300)
        }
        // Details are re-encoded even when unchanged. The check below compares this whole copy,
        // including the encoded string, with the loaded entry.
        updated = updated.copy(details = MemoryRepository.encodeDetails(details))
        // updatedAt is set only after this comparison, so a fresh timestamp alone never counts as
        // an edit.
        if (updated == j) {
            throw PlayException("\u6ca1\u6709\u8981\u6539\u7684\uff1a\u7ed9 summary\u3001name\u3001add_detail \u6216 set_details\u3002",
                "\u6ca1\u8bf4\u6539\u4ec0\u4e48")
            return null
        }
        val now = ((this.store as () -> Any?)() as Number).toLong()
        dao.update(updated.copy(updatedAt = now))
        return PlayResult("\u6539\u597d\u4e86\uff1a#${j.id} ${updated.name}",
            "\u6539\u4e86\u8bb0\u5fc6\u300c${updated.name}\u300d")
    }

    /**
     * The action is trimmed and lowercased with Locale.ROOT, so "Open " matches open. Each handler
     * gets the same arguments and companion id. A missing or unknown action throws.
     */
    suspend fun runMemoryAction(rw: JsonObject, l: Long): Any? {
        val action = JsonArgs.getString(rw, "action")?.trim()?.lowercase(Locale.ROOT)
        when (action) {
            "forget" -> return forget(rw, l)
            "update" -> return update(rw, l)
            "remember" -> return remember(rw, l)
            "open" -> return open(rw, l)
        }
        throw PlayException("action \u8981\u662f open\u3001remember\u3001update\u3001forget \u4e4b\u4e00\u3002",
            "\u4e0d\u77e5\u9053\u8981\u505a\u4ec0\u4e48")
        return null
    }

    /**
     * Returns the entry only if it exists and its companionId equals i. An unknown id and an id
     * owned by another companion give the same error. Callers cast the result to MemoryEntry.
     */
    suspend fun findById(rw: JsonObject, i: Long): Any? {
        val id = JsonArgs.getLong(rw["id"])
        if (id == null) {
            throw PlayException("\u7f3a\u5c11 id\uff1a\u7528\u90a3\u6761\u524d\u9762\u65b9\u62ec\u53f7\u91cc\u7684\u7f16\u53f7\u3002",
                "\u4e0d\u77e5\u9053\u662f\u54ea\u4e00\u6761")
            return null
        }
        val dao = this.owner as FlowSource
        val entry = dao.findById(id)
        if (entry != null && entry.companionId == i) {
            return entry
        }
        throw PlayException("\u6ca1\u6709 #${id} \u8fd9\u4e00\u6761\u3002\u770b\u770b\u4e0a\u4e0b\u6587\u91cc\u7684\u7f16\u53f7\u3002",
            "\u6ca1\u627e\u5230\u8fd9\u4e00\u6761")
    }

    /**
     * The name is taken from the entry loaded before the delete, so the result can still show it
     * afterwards.
     */
    suspend fun forget(rw: JsonObject, j: Long): Any? {
        val entry = findById(rw, j) as MemoryEntry
        if (entry.pinned) {
            throw PlayException("\u8fd9\u6761\u662f\u5bf9\u65b9\u9489\u4f4f\u7684\uff0c\u4f60\u5220\u4e0d\u4e86\uff1a\u300c${entry.name}\u300d\u3002",
                "\u90a3\u6761\u662f\u9489\u4f4f\u7684")
        }
        val dao = this.owner as FlowSource
        dao.delete(entry.id)
        val name = entry.name
        return PlayResult("\u5220\u6389\u4e86\uff1a#${entry.id} ${name}",
            "\u5fd8\u6389\u4e86\u300c${name}\u300d")
    }

    /**
     * Turns OkHttp's enqueue callback into a suspending call. If the coroutine is cancelled, the
     * HTTP call is cancelled too.
     */
    suspend fun fetchJson(a: okhttp3.HttpUrl): JsonObject {
        val client = this.owner as OkHttpClient
        val request = Request.Builder().url(a).get().build()
        val call = client.newCall(request)
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWith(Result.failure(e))
                override fun onResponse(call: Call, response: Response) = cont.resumeWith(Result.success(response))
            })
        }
        // use closes the response on every path, including the IOException thrown for a failed
        // status.
        return response.use { closeable ->
            val result = closeable
            // The body is read before the status check. Any non-success code becomes
            // IOException("HTTP <code>"), which callers treat as a network failure.
            val s = result.body.string()
            if (!result.isSuccessful) {
                throw IOException("HTTP ${result.code}")
            }
            (this.store as Json).parseToJsonElement(s).jsonObject
        }
    }

    /**
     * The first line holds the id, the name and the summary, plus a marker when the entry is
     * pinned. Details follow numbered from 1, or a placeholder line when there are none. trimEnd
     * drops the final newline. Example: details a and b give the lines "1. a" and "2. b".
     */
    suspend fun open(rw: JsonObject, l: Long): Any? {
        val ch = findById(rw, l) as MemoryEntry
        val d = ch.name
        val list = memoryDetailLines(ch.details)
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
        return PlayResult(s, "\u7ffb\u4e86\u7ffb\u8bb0\u5fc6\u300c${d}\u300d")
    }

    /**
     * The activity is started only when store returns exactly true; false, null or any other value
     * reaches the final throw. addFlags changes the caller's Intent object itself. A missing
     * handler or a SecurityException is turned into a PlayException.
     */
    fun startClockApp(intent: Intent) {
        if ((this.store as () -> Any?)() == true) {
            try {
                (this.owner as Context).startActivity(intent.addFlags(268435456))
                return
            } catch (e: ActivityNotFoundException) {
                throw PlayException("\u8fd9\u53f0\u624b\u673a\u4e0a\u6ca1\u6709\u80fd\u63a5\u8fd9\u4e2a\u7684\u65f6\u949f App\uff0c\u8bbe\u4e0d\u4e86\u3002\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u3002",
                    "\u624b\u673a\u4e0a\u6ca1\u6709\u65f6\u949f App")
                return
            } catch (e: SecurityException) {
                throw PlayException("\u65f6\u949f App \u6ca1\u8ba9\u8bbe\uff0c\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u3002",
                    "\u65f6\u949f App \u4e0d\u8ba9\u8bbe")
                return
            }
        }
        throw PlayException("Cleos \u73b0\u5728\u4e0d\u5728\u5c4f\u5e55\u4e0a\uff0c\u624b\u673a\u4e0d\u8ba9\u5728\u540e\u53f0\u6253\u5f00\u65f6\u949f\uff0c\u8fd9\u6b21\u6ca1\u8bbe\u4e0a\u3002\u7167\u5b9e\u544a\u8bc9\u5bf9\u65b9\uff0c\u7b49\u5bf9\u65b9\u56de\u5230\u804a\u5929\u518d\u8bbe\uff0c\u6216\u8005\u8bf7\u5bf9\u65b9\u81ea\u5df1\u8bbe\u4e00\u4e0b\u3002",
            "App \u4e0d\u5728\u524d\u53f0")
    }
}
