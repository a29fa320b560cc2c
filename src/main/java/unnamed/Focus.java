/*
 * Immutable pair of a conversation id and a message id, with value equality.
 */
package unnamed;

public final class Focus {
	public final long conversationId;
	public final long messageId;

	public Focus(long conversationId, long messageId) {
		this.conversationId = conversationId;
		this.messageId = messageId;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Focus)) return false;
		Focus that = (Focus)o;
		if (this.conversationId != that.conversationId) return false;
		if (this.messageId != that.messageId) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Starts at 0 and folds in each id with 31, so ids 1 and 2 give 31*(31*0+1)+2 = 33.
		int result = 0;
		result = 31 * result + Long.hashCode(this.conversationId);
		result = 31 * result + Long.hashCode(this.messageId);
		return result;
	}

	@Override
	public final String toString() {
		// Prints as Focus(conversationId=1, messageId=2).
		StringBuilder sb = new StringBuilder("Focus(conversationId=");
		sb.append(this.conversationId);
		sb.append(", messageId=");
		sb.append(this.messageId);
		sb.append(')');
		return sb.toString();
	}
}
