package unnamed;

/** What a music app's media session says it plays: package, title, artist, and whether it plays. */
public final class SongInfo {
    public final String a;
    public final String b;
    public final String c;
    public final boolean h;

    public SongInfo(String packageName, String title, String artist, boolean playing) {
        this.a = packageName;
        this.b = title;
        this.c = artist;
        this.h = playing;
    }

    public String getName() {
        return b;
    }

    public String getArtist() {
        return c;
    }
}
