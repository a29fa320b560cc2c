/*
 * Coroutine body that looks up lyrics for one title, artist and duration through an LrclibClient
 * and caches the outcome under cacheKey. It strips bracketed parts from the title, searches with
 * one request kind and falls back to a second, takes the hit nearest the duration and parses it
 * into timed lines. When the metadata has no character from a fixed set but some lyric line does,
 * each line goes through the client's transliterator. Any exception leaves the result null and
 * stamps the failure time; at the end, under the client's lock, a non-null result is cached and
 * the inFlight entry for cacheKey is removed.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.icu.text.Transliterator;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class LyricsFetcher extends ContinuationImpl2 implements Function2 {
    public final LrclibClient client;
    public final String title;
    public final String artist;
    /**
     * Passed to findNearestEntry to pick among search hits.
     */
    public final long durationMs;
    /**
     * Key for both memoryCache and inFlight on the client.
     */
    public final String cacheKey;

    public LyricsFetcher(LrclibClient lrclibClient, String str, String str2, long j, String str3, Continuation continuation) {
        super(2, continuation);
        this.client = lrclibClient;
        this.title = str;
        this.artist = str2;
        this.durationMs = j;
        this.cacheKey = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call runs on a fresh instance bound to the given continuation, so fields are shared
        // but suspend state is not.
        return ((LyricsFetcher) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        long j = this.durationMs;
        String str = this.cacheKey;
        // The scope argument is not kept; only the five fields and the continuation are.
        return new LyricsFetcher(this.client, this.title, this.artist, j, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailed(obj);
        LrclibClient lrclibClient = this.client;
        String str = this.title;
        String str2 = this.artist;
        long j = this.durationMs;
        lrclibClient.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Stays null when an exception is caught, which skips the memoryCache store below.
        Object list = null;
        try {
            String normalizeArtistName = LyricsMatching.normalizeArtistName(str2);
            str.getClass();
            // Strip bracketed suffixes from the title before searching
            Pattern pattern = Pattern.compile("\\s*[(（\\[【].*?[)）\\]】]");
            pattern.getClass();
            // Each match takes leading whitespace and the shortest run from any opening bracket to
            // any closing one; "Song (Live) [Remix]" becomes "Song".
            String replaceAll = pattern.matcher(str).replaceAll("");
            replaceAll.getClass();
            String obj2 = TextUtils3.trim(replaceAll).toString();
            // If stripping leaves nothing, as with the title "(Intro)", the untouched title is
            // searched.
            if (obj2.length() == 0) {
                obj2 = str;
            }
            // Counts requests sent: set to 1 when the first search (kind 2) matches, left at 2
            // after the kind 3 fallback.
            int i = 2;
            TrackLyrics findNearestEntry = LyricsMatching.findNearestEntry(lrclibClient.searchTracks(new SearchRequest(2, obj2, normalizeArtistName)), j);
            if (findNearestEntry == null) {
                findNearestEntry = LyricsMatching.findNearestEntry(lrclibClient.searchTracks(new SearchRequest(3, obj2, normalizeArtistName)), j);
            } else {
                i = 1;
            }
            List parseLines;
            String body;
            // No hit, or a hit with a null body, gives an empty line list.
            if (findNearestEntry == null || (body = findNearestEntry.body) == null) {
                parseLines = EmptyList.INSTANCE;
            } else {
                parseLines = LyricsParser.parseLyrics(body);
            }
            StringBuilder sb = new StringBuilder();
            // Example log: 42 lines on the first request in 350 ms reads "42 lines after 1 asked,
            // 350 ms".
            sb.append(parseLines.isEmpty() ? "none" : parseLines.size() + " lines");
            sb.append(" after ");
            sb.append(i);
            sb.append(" asked, ");
            sb.append(System.currentTimeMillis() - currentTimeMillis);
            sb.append(" ms");
            Log.i("Lyrics", sb.toString());
            // Count traditional Chinese characters in title and artist
            String str3 = str.concat(str2);
            int i2 = 0;
            // i2 ends as the number of chars in title plus artist found in the fixed set.
            for (int i3 = 0; i3 < str3.length(); i3++) {
                if (TextUtils3.containsChar("\u5011\u9019\u8aaa\u500b\u70ba\u4f86\u6642\u6703\u5c0d\u5c07\u8207\u904e\u9084\u88e1\u5f8c\u767c\u898b\u8b93\u5f9e\u611b\u807d\u98a8\u5922\u7121\u9ebc\u958b\u95dc\u6771\u8eca\u9580\u9577\u7fa9\u96e3\u96d9\u7576\u5b78\u6a23\u8a8d\u8a71\u8b80\u5beb\u8b1d\u8acb\u554f\u9593\u984c\u9ede\u5be6\u7d93\u982d\u908a\u8ab0\u6a02\u8072\u61b6\u6dda\u6200\u8f49\u967d\u9418\u932f\u96a8\u96f2\u96fb\u7dda\u7d19\u925b\u6ecb\u77ad\u5c0b\u8c54\u9e97\u98db\u7bc0\u9801\u71b1\u7368\u6b61\u96e2\u9060\u71c8\u6b72\u7d66\u8a18\u59b3\u81c9\u73fe\u89ba\u6c23", str3.charAt(i3))) {
                    i2++;
                }
            }
            // Convert only when the metadata has none but some lyric line does
            boolean convert = false;
            // Lines are scanned only when the metadata has zero matches and there are lines; the
            // scan stops at the first line with any match, and null text counts as zero.
            if (i2 == 0 && !parseLines.isEmpty()) {
                Iterator it = parseLines.iterator();
                while (it.hasNext()) {
                    String str4 = ((LyricLine) it.next()).text;
                    int i4 = 0;
                    if (str4 != null) {
                        for (int i5 = 0; i5 < str4.length(); i5++) {
                            if (TextUtils3.containsChar("\u5011\u9019\u8aaa\u500b\u70ba\u4f86\u6642\u6703\u5c0d\u5c07\u8207\u904e\u9084\u88e1\u5f8c\u767c\u898b\u8b93\u5f9e\u611b\u807d\u98a8\u5922\u7121\u9ebc\u958b\u95dc\u6771\u8eca\u9580\u9577\u7fa9\u96e3\u96d9\u7576\u5b78\u6a23\u8a8d\u8a71\u8b80\u5beb\u8b1d\u8acb\u554f\u9593\u984c\u9ede\u5be6\u7d93\u982d\u908a\u8ab0\u6a02\u8072\u61b6\u6dda\u6200\u8f49\u967d\u9418\u932f\u96a8\u96f2\u96fb\u7dda\u7d19\u925b\u6ecb\u77ad\u5c0b\u8c54\u9e97\u98db\u7bc0\u9801\u71b1\u7368\u6b61\u96e2\u9060\u71c8\u6b72\u7d66\u8a18\u59b3\u81c9\u73fe\u89ba\u6c23", str4.charAt(i5))) {
                                i4++;
                            }
                        }
                    }
                    if (i4 > 0) {
                        convert = true;
                        break;
                    }
                }
            }
            if (convert) {
                ArrayList arrayList = new ArrayList(ColorOps.sizeOrDefault(parseLines, 10));
                for (LyricLine lyricLine : (List<LyricLine>) parseLines) {
                    String str5 = lyricLine.text;
                    // Fetched per line from responseCache; when it is null the text passes through
                    // unchanged.
                    Transliterator transliterator = (Transliterator) lrclibClient.responseCache.getValue();
                    if (transliterator != null) {
                        Object converted;
                        // A throwing transliteration becomes a Failure and then null, so that line
                        // keeps its text instead of failing the whole list.
                        try {
                            converted = transliterator.transliterate(str5);
                        } catch (Throwable th) {
                            converted = new Failure(th);
                        }
                        if (converted instanceof Failure) {
                            converted = null;
                        }
                        String str6 = (String) converted;
                        if (str6 != null) {
                            str5 = str6;
                        }
                    }
                    // Every line in this branch then has one fixed character replaced by another;
                    // timeMs is carried over unchanged.
                    String replaced = StringPrefix.replaceChar(str5, '\u59b3', '\u4f60');
                    long timeMs = lyricLine.timeMs;
                    arrayList.add(new LyricLine(timeMs, replaced));
                }
                list = arrayList;
            } else {
                list = parseLines;
            }
        } catch (Exception e2) {
            // Failure path: logs elapsed ms, exception class and message under "Lyrics", then
            // stamps lastFailureTime.
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            String simpleName = e2.getClass().getSimpleName();
            String message = e2.getMessage();
            Log.w("Lyrics", HashUtils.formatFailure(currentTimeMillis2, "unreachable after ", " ms: ", simpleName).append(" ").append(message).toString());
            lrclibClient.lastFailureTime = System.currentTimeMillis();
        }
        LrclibClient lrclibClient2 = this.client;
        String cacheKey = this.cacheKey;
        // The cache store and the inFlight removal share one block synchronized on the client, so
        // they happen as one step for other code holding that lock.
        synchronized (lrclibClient2) {
            if (list != null) {
                lrclibClient2.memoryCache.put(cacheKey, list);
            }
            // Removed whether or not a list was produced.
            Deferred pending = (Deferred) lrclibClient2.inFlight.remove(cacheKey);
        }
        // Null after a failure, otherwise the original or converted lines.
        return list;
    }
}
