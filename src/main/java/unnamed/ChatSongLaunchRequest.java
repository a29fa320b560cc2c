/*
 * An immutable value object that identifies a song by conversation id, title and artist. Equality,
 * hashing and the text form all use those three fields. Both equals and hashCode call methods on
 * title and artist, so neither field may be null.
 */
package unnamed;

public final class ChatSongLaunchRequest {
    public final long conversationId;
    public final String title;
    public final String artist;

    public ChatSongLaunchRequest(long conversationId, String title, String artist) {
        this.conversationId = conversationId;
        this.title = title;
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object o) {
        // Two requests are equal only when the conversation id matches and the title and artist
        // strings are equal. Same-reference comparison short-circuits to true.
        if (this != o) {
            return (
                    o instanceof ChatSongLaunchRequest
                    && ((this.conversationId == ((ChatSongLaunchRequest) o).conversationId)
                    && this.title.equals(((ChatSongLaunchRequest) o).title))
            )
                    && this.artist.equals(((ChatSongLaunchRequest) o).artist);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The conversation id hash is scaled by 31 and combined with the title by the helper, and
        // the artist hash is added last. Equal requests therefore produce equal hashes.
        return TextUtils2.hashCombineString(Long.hashCode(this.conversationId) * 31, 31, this.title)
                + this.artist.hashCode();
    }

    @Override
    public final String toString() {
        // This produces text of the form ChatSongLaunchRequest(conversationId=…, title=…,
        // artist=…).
        return ChangedBits.builderOf(
                        this.conversationId,
                        "ChatSongLaunchRequest(conversationId=",
                        ", title=",
                        this.title)
                .append(", artist=")
                .append(this.artist)
                .append(")")
                .toString();
    }
}
