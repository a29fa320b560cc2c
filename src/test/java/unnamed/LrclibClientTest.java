package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LrclibClientTest {
    /** The shared client as a run here builds it: LRCLIB's host routed to the stub. */
    private static LrclibClient client(LrclibStubRun stub) {
        ClientBuilder builder = new ClientBuilder();
        builder.interceptors.add(stub);
        return new LrclibClient(new NetClient(builder), "Cleos/test",
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }

    @Test
    public void fetchesSyncedLyricsFromTheStubAsTimedLines() throws Exception {
        try (LrclibStubRun stub = new LrclibStubRun()) {
            LrclibClient client = client(stub);
            String key = "Morning Light (Live)|The Quiet Hours / Guest|185";
            // The fetch step that getCachedLyrics starts: search, nearest track, LRC parse, cache.
            List lines = (List) new LyricsFetcher(client, "Morning Light (Live)", "The Quiet Hours / Guest",
                    185400L, key, null).invokeSuspend(kotlin.Unit.INSTANCE);

            // The "Artist - Title" line at 0.5 s and the "Lyrics by:" credit are dropped; a line
            // with two timestamps stands twice; the lines come sorted by time.
            long[] times = {12300L, 17050L, 21800L, 26400L, 62500L};
            String[] texts = {"Wake up, the window's bright", "Morning light, morning light",
                    "Coffee on the stove", "", "Morning light, morning light"};
            assertEquals(times.length, lines.size());
            for (int i = 0; i < times.length; i++) {
                assertEquals(times[i], ((LyricLine) lines.get(i)).timeMs);
                assertEquals(texts[i], ((LyricLine) lines.get(i)).text);
            }
            // Cached: a second ask answers from memory without a request.
            assertSame(lines, client.getCachedLyrics("Morning Light (Live)", "The Quiet Hours / Guest", 185999L, null));
        }
    }

    @Test
    public void aTrackTheStubDoesNotHoldGivesTheEmptyList() throws Exception {
        try (LrclibStubRun stub = new LrclibStubRun()) {
            LrclibClient client = client(stub);
            Object lines = new LyricsFetcher(client, "Nothing Here", "Nobody", 200000L, "Nothing Here|Nobody|200", null)
                    .invokeSuspend(kotlin.Unit.INSTANCE);
            assertSame(kotlin.collections.CollectionsKt.emptyList(), lines);
            assertEquals(0L, client.lastFailureTime);
        }
    }

    @Test
    public void theLineShownIsTheLastOneStartedAtThePlayerPosition() {
        List lines = LyricsParser.parseLyrics("[00:10.50]one\n[00:12]two\n[00:12.5]three");
        // Before the first line nothing shows; a line shows from its own millisecond on and stays
        // until the next one starts.
        assertEquals(-1, LyricsParser.findLastIndexAtOrBefore(lines, 10499L));
        assertEquals(0, LyricsParser.findLastIndexAtOrBefore(lines, 10500L));
        assertEquals(0, LyricsParser.findLastIndexAtOrBefore(lines, 11999L));
        assertEquals(1, LyricsParser.findLastIndexAtOrBefore(lines, 12000L));
        assertEquals(2, LyricsParser.findLastIndexAtOrBefore(lines, 600000L));
    }
}
