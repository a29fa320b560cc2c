/*
 * Wraps a chat message with two display flags, isLast and showFace, and serves as a keyed list
 * entry whose key is the message id. Equality, hashing and the text form each cover all three
 * fields.
 */
package unnamed;

public final class MessageItem implements KeyedValue2 {
    public final boolean isLast;
    public final boolean showFace;
    public final ChatMessage message;

    public MessageItem(ChatMessage chatMessage, boolean isLast, boolean showFace) {
        this.message = chatMessage;
        this.isLast = isLast;
        this.showFace = showFace;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageItem) {
                MessageItem messageItem = (MessageItem) obj;
                return this.message.equals(messageItem.message) && this.isLast == messageItem.isLast && this.showFace == messageItem.showFace;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.message.id;
    }

    public final int hashCode() {
        // The message hash is multiplied by 31 and combined with isLast through the helper, and
        // the showFace hash is then added. Items that are equal under equals therefore get the
        // same hash.
        return Boolean.hashCode(this.showFace) + TextUtils2.hashCombineBoolean(this.message.hashCode() * 31, 31, this.isLast);
    }

    public final String toString() {
        return "Message(message=" + this.message + ", isLast=" + this.isLast + ", showFace=" + this.showFace + ")";
    }
}
