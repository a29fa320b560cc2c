/*
 * A requested song, given as a title and an artist, checked against candidate results. Both sides
 * are compared through TextNormalizer.b, so equality is judged on normalized text. matchesResult
 * applies the gate fields of a SongInfo, compares the trimmed title, and then calls matchesArtist
 * unless the requested artist is empty. equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class SongRequest {
    public final String title;
    public final String artist;

    public SongRequest(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }

    /**
     * Returns true if the whole candidate normalizes to the stored artist. Otherwise it returns
     * true if any piece from the split below does. For example, "X feat. Y" splits into "X" and
     * "Y", so a stored artist of "Y" matches.
     */
    public final boolean matchesArtist(String other) {
        other.getClass();
        String mainArtist = this.artist;
        List list = TextNormalizer.a;
        String normalized = TextNormalizer.b(mainArtist);
        if (!TextNormalizer.b(other).equals(normalized)) {
            // Splits on a slash, 、, a comma, &, an ASCII or full-width semicolon, or feat / ft
            // (with an optional dot) surrounded by whitespace, ignoring case.
            Regex separator = new Regex("[/、,&;；]|\\s+(?:feat\\.?|ft\\.?)\\s+", RegexOption.IGNORE_CASE);
            List parts = separator.split(other, 0);
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (it.hasNext()) {
                    if (TextNormalizer.b((String) it.next()).equals(normalized)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Takes the artist first and then the title, and keeps only the entries for which
     * StringUtils.X returns false. The survivors are joined with a single space by
     * CollectionUtilsKt.p0.
     */
    public final String joinNonBlank() {
        Iterable parts = ContextRunner.C(this.artist, this.title);
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : parts) {
            if (!StringUtils.X((String) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtilsKt.p0(arrayList, " ", null, null, null, 62);
    }

    public final boolean matchesResult(SongInfo songInfo, final String expected) {
        // All three gates must hold: a non-null songInfo, its a equal to expected, and its h set.
        // A null songInfo returns false.
        if (songInfo != null && songInfo.a.equals(expected) && songInfo.h) {
            List list = TextNormalizer.a;
            // Characters 12298 to 12301 and the double quote are passed to StringUtils.w0 along
            // with the title, before the normalized comparison.
            String trimmedTitle = StringUtils.w0(songInfo.b, (char) 12298, (char) 12299, (char) 12300, (char) 12301, '\"');
            // An empty requested artist accepts any artist on the result. A non-empty one must
            // pass matchesArtist against songInfo.c.
            if (TextNormalizer.b(trimmedTitle).equals(TextNormalizer.b(this.title)) && (this.artist.length() == 0 || matchesArtist(songInfo.c))) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SongRequest) {
                final SongRequest songRequest = (SongRequest) o;
                if (this.title.equals(songRequest.title) && this.artist.equals(songRequest.artist)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal requests hash alike; the
        // title is weighted by 31.
        return this.artist.hashCode() + this.title.hashCode() * 31;
    }

    public final String toString() {
        return TextUtils2.concatFiveStrings("SongRequest(title=", this.title, ", artist=", this.artist, ")");
    }
}
