/*
 * Pins down SongRequest.matchesResult: a SongInfo confirms the request only when its package
 * equals the asked one, it is playing, its title matches with the 《》 marks ignored, and an asked
 * artist appears among its credits in any letter case.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongRequestTest {
    private static final String QQ = "com.tencent.qqmusic";

    /** A requested song is confirmed only by the asked app playing it, a featured artist counting. */
    @Test
    public void confirmsThePlayingSongOfTheAskedApp() {
        SongRequest request = new SongRequest("Morning Light", "Guest");
        assertTrue(request.matchesResult(new SongInfo(QQ, "《Morning Light》", "The Quiet Hours feat. Guest", true), QQ));
        assertTrue(request.matchesResult(new SongInfo(QQ, "Morning Light", "The Quiet Hours / guest", true), QQ));
        // An empty artist skips the artist check, so any credit passes.
        assertTrue(new SongRequest("Morning Light", "").matchesResult(new SongInfo(QQ, "Morning Light", "Anyone", true), QQ));
        assertFalse(request.matchesResult(new SongInfo(QQ, "Morning Light", "The Quiet Hours", true), QQ));
        assertFalse(request.matchesResult(new SongInfo(QQ, "Evening Light", "Guest", true), QQ));
        // False here marks a song that isn't playing.
        assertFalse(request.matchesResult(new SongInfo(QQ, "Morning Light", "Guest", false), QQ));
        assertFalse(request.matchesResult(new SongInfo("com.kugou.android", "Morning Light", "Guest", true), QQ));
        assertFalse(request.matchesResult(null, QQ));
    }
}
