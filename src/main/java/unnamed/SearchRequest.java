package unnamed;

/**
 * The query a lyrics search adds to LRCLIB's /api/search URL: kind 2 by track and artist name,
 * kind 3 by free text (the title).
 */
public final class SearchRequest implements Transform {
    public final int kind;
    public final String title;
    public final String artist;

    public SearchRequest(int kind, String title, String artist) {
        this.kind = kind;
        this.title = title;
        this.artist = artist;
    }

    @Override
    public Object invoke(Object builder) {
        UrlBuilder url = (UrlBuilder) builder;
        if (kind == 2) {
            return url.addQueryParameter("track_name", title).addQueryParameter("artist_name", artist);
        }
        return url.addQueryParameter("q", title);
    }
}
