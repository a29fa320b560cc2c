/*
 * Queries the LRCLIB search endpoint and turns its JSON array into TrackLyrics entries, with a
 * per-track cache in front of it. getCachedLyrics builds a key from the track, the artist and
 * whole seconds. It answers from memoryCache when it can and returns null for a minute after
 * lastFailureTime. Otherwise it shares one Deferred per key through inFlight, so concurrent
 * callers await the same LyricsFetcher job. The cache lookup, the back-off check and the inFlight
 * registration all run under the client's own monitor. searchTracks makes the blocking HTTP call,
 * parses the body leniently and drops array elements that are not objects.
 */
package unnamed;

import kotlin.Result.Failure;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * LrclibClient — searches LRCLIB for lyrics and caches the results.
 */
public final class LrclibClient {
    /**
     * Compared against System.currentTimeMillis in getCachedLyrics. Within 60 000 ms of it,
     * lookups return null without starting a request.
     */
    public volatile long lastFailureTime;
    public final String userAgent;
    public final CoroutineScope coroutineContext;
    public final NetClient httpClient;
    /**
     * Built with the arguments 32, 0.75 and true. Keyed by the "track|artist|seconds" string, it
     * holds List results.
     */
    public final BoundedCache memoryCache;
    /**
     * Maps a cache key to the Deferred started for it, so a second caller for the same key awaits
     * the existing job instead of launching another.
     */
    public final HashMap inFlight;
    public final TimedSelector jsonParser;
    public final LazyHolder responseCache;

    public LrclibClient(NetClient engine, String userAgent, CoroutineScope coroutineContext) {
        // getClass() throws NullPointerException if engine or coroutineContext is null, before any
        // state is assigned.
        engine.getClass();
        coroutineContext.getClass();
        this.userAgent = userAgent;
        this.coroutineContext = coroutineContext;

        // Takes the engine's builder and applies connect and read timeout values of 10 and 15
        // before creating this client's own NetClient from it.
        ClientBuilder okBuilder = engine.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        okBuilder.connectTimeout = TimeUnits.checkDuration(10L);
        okBuilder.setReadTimeout(15L);

        this.httpClient = new NetClient(okBuilder);

        this.memoryCache = new BoundedCache(32, 0.75F, true);
        this.inFlight = new HashMap();
        this.jsonParser = ComposeFactory.a(new JsonBuilderLambda(25));

        Builder factory = new Builder(27);
        this.responseCache = new LazyHolder(factory);
    }

    /**
     * Returns text only for a JSON string primitive. A missing key, a number, a boolean, JSON
     * null, an object or an array all yield null.
     */
    public static final String getStringField(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive jsonValue;
        if (value instanceof JsonPrimitive) {
            jsonValue = (JsonPrimitive) value;
        } else {
            jsonValue = null;
        }
        if (jsonValue != null) {
            if (!jsonValue.isString()) {
                jsonValue = null;
            }
            if (jsonValue != null) {
                return jsonValue.getContent();
            }
        }
        return null;
    }

    /**
     * Returns NoItems.f when TextChecks.X holds for the track name and a List directly on a cache
     * hit. During the failure back-off it returns null. Otherwise it returns the result of
     * awaiting the shared Deferred with cont1.
     */
    public final Object getCachedLyrics(
            final String trackName, final String artistName, final long durationMs,
            IndexedLambda cont1) {
        if (TextChecks.X(trackName)) {
            return NoItems.f;
        } else {
            // The duration is keyed in whole seconds, so 215 400 ms and 215 999 ms both give
            // "Song|Artist|215" and share one entry.
            long durS = durationMs / 1000L;
            final String cacheKey = trackName + "|" + artistName + "|" + durS;

            Deferred job;
            synchronized (this) {
                List cached = (List) this.memoryCache.get(cacheKey);
                if (cached != null) {
                    return cached;
                } else if (System.currentTimeMillis() - this.lastFailureTime < 60000L) {
                    return null;
                } else {
                    HashMap inFlight = this.inFlight;
                    Object existing = inFlight.get(cacheKey);
                    if (existing == null) {
                        CoroutineScope scope = this.coroutineContext;
                        // The Deferred is created and stored while the lock is held, so two
                        // threads asking for the same key cannot both launch a fetch.
                        existing = cg0.o(
                                scope, DispatcherHolder.h,
                                new LyricsFetcher(this, trackName, artistName, durationMs, cacheKey, null),
                                2);
                        inFlight.put(cacheKey, existing);
                    }

                    job = (Deferred) existing;
                }
            }
            // The await runs outside the synchronized block, so the monitor is not held while the
            // coroutine suspends.
            return job.await(cont1);
        }
    }

    /**
     * Blocking call. The caller's builder receives a UrlBuilder already set to https, the
     * lrclib.net host and the api/search path, and must return a UrlBuilder. A non-success status
     * throws IOException.
     */
    public final List searchTracks(final Transform builder) throws IOException {
        UrlBuilder ub = new UrlBuilder();
        ub.g("https");
        ub.d("lrclib.net");

        int index = 0;
        // Appends "api/search" one path segment at a time
        do {
            int segmentEnd = PathSegments.c(index, 10, "api/search", "/\\");
            ub.f("api/search", index, segmentEnd, segmentEnd < 10, false);
            index = segmentEnd + 1;
        } while (index <= 10);

        ResolvedUrl url = ((UrlBuilder) builder.j(ub)).b();
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(9);
        requestBuilder.a = url;
        ((HeaderList) requestBuilder.c).m("User-Agent", this.userAgent);
        OutgoingRequest request = new OutgoingRequest(requestBuilder);
        NetClient client = this.httpClient;
        client.getClass();

        // On success the response is closed at the end. On any throwable it is passed with that
        // throwable to Closeables.p, and the throwable is rethrown.
        HttpResponse ownedResponse = new HttpCallSession(client, request).e();

        List output;
        try {
            if (!ownedResponse.successful) {
                throw new IOException("LRCLIB " + ownedResponse.code);
            }
            String body = ownedResponse.bodySource.o();

            Object parsed;
            // Parse errors are captured as a Failure instead of being thrown. Malformed JSON or a
            // top level that is not an array therefore yields the empty NoItems.f rather than an
            // exception.
            try {
                JsonElement node = this.jsonParser.c(body);
                if (node instanceof JsonArray) {
                    parsed = (JsonArray) node;
                } else {
                    parsed = null;
                }
            } catch (Throwable t) {
                parsed = new Failure(t);
            }

            JsonArray arr = (JsonArray) (parsed instanceof Failure ? null : parsed);
            if (arr == null) {
                output = NoItems.f;
            } else {
                output = new ArrayList();

                for (Object element : (List) arr) {
                    JsonObject obj;
                    if (element instanceof JsonObject) {
                        obj = (JsonObject) element;
                    } else {
                        obj = null;
                    }
                    TrackLyrics entry;
                    // Elements that are not JSON objects become null and are dropped when the list
                    // is built.
                    if (obj == null) {
                        entry = null;
                    } else {
                        String rawName = getStringField(obj, "trackName");
                        String trackName;
                        // A missing or non-string name becomes the empty string, and the track is
                        // still kept.
                        if (rawName == null) {
                            trackName = "";
                        } else {
                            trackName = rawName;
                        }
                        rawName = getStringField(obj, "artistName");
                        String artistName;
                        if (rawName == null) {
                            artistName = "";
                        } else {
                            artistName = rawName;
                        }

                        Object duration = obj.get("duration");
                        JsonPrimitive durationValue;
                        if (duration instanceof JsonPrimitive) {
                            durationValue = (JsonPrimitive) duration;
                        } else {
                            durationValue = null;
                        }
                        double duration2;
                        // A missing field, or a null from NumberParser.A, gives a duration of 0.0.
                        if (durationValue != null) {
                            Double parsedDuration = NumberParser.A(durationValue.getContent());
                            if (parsedDuration != null) {
                                duration2 = parsedDuration;
                            } else {
                                duration2 = 0.0;
                            }
                        } else {
                            duration2 = 0.0;
                        }

                        String syncedLyrics = getStringField(obj, "syncedLyrics");
                        String lyrics;
                        // Missing syncedLyrics, or a value for which TextChecks.X holds, is stored
                        // as null rather than as the raw string.
                        if (syncedLyrics != null && !TextChecks.X(syncedLyrics)) {
                            lyrics = syncedLyrics;
                        } else {
                            lyrics = null;
                        }

                        Object instrumental = obj.get("instrumental");
                        JsonPrimitive instrumentalValue;
                        if (instrumental instanceof JsonPrimitive) {
                            instrumentalValue = (JsonPrimitive) instrumental;
                        } else {
                            instrumentalValue = null;
                        }
                        boolean isInstrumental;
                        if (instrumentalValue != null) {
                            // Only a value that BooleanParser.b maps to Boolean.TRUE counts as
                            // instrumental. Anything else, including a missing field, is false.
                            isInstrumental = ObjectsUtil.h(BooleanParser.b(instrumentalValue.getContent()), Boolean.TRUE);
                        } else {
                            isInstrumental = false;
                        }

                        entry = new TrackLyrics(trackName, artistName, duration2, lyrics, isInstrumental);
                    }

                    if (entry != null) {
                        output.add(entry);
                    }
                }
            }
        } catch (Throwable throwable) {
            Closeables.p(ownedResponse, throwable);
            throw throwable;
        }

        ownedResponse.close();
        return output;
    }
}
