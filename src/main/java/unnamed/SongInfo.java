package unnamed;

/** What a music app's media session says it plays: package, title, artist, and whether it plays. */
public final class SongInfo {
    public final String a;
    public final String b;
    public final String c;
    public final boolean h;
    /** The platforms the song can be opened on, when the app that hands it over says (the chat's song card). */
    public java.util.List platforms;

    public SongInfo(String packageName, String title, String artist, boolean playing) {
        this.a = packageName;
        this.b = title;
        this.c = artist;
        this.h = playing;
    }

    public String getName() {
        return b;
    }

    public String title() {
        return b;
    }

    public String getArtist() {
        return c;
    }
}
