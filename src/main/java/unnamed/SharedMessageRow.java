/*
 * Immutable row for one message in a conversation: its id, conversation id and title, owner and
 * optional sender companion ids, role, text content and creation time. Equality, hashing and the
 * text form cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SharedMessageRow {
    public final long id;
    public final long conversationId;
    public final String conversationTitle;
    public final long ownerCompanionId;
    /**
     * The only nullable number; in equals, null differs from every id.
     */
    public final Long senderCompanionId;
    public final String role;
    public final String content;
    public final long createdAt;

    public SharedMessageRow(long j, long j2, String conversationTitle, long j3, Long l, String role, String content, long j4) {
        this.id = j;
        this.conversationId = j2;
        this.conversationTitle = conversationTitle;
        this.ownerCompanionId = j3;
        this.senderCompanionId = l;
        this.role = role;
        this.content = content;
        this.createdAt = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedMessageRow)) {
            return false;
        }
        SharedMessageRow sharedMessageRow = (SharedMessageRow) obj;
        // Strings and the boxed sender id are compared with Intrinsics.areEqual, which accepts
        // null on either side; the long fields are compared by value.
        if (this.id != sharedMessageRow.id || this.conversationId != sharedMessageRow.conversationId || !Intrinsics.areEqual(this.conversationTitle, sharedMessageRow.conversationTitle) || this.ownerCompanionId != sharedMessageRow.ownerCompanionId || !Intrinsics.areEqual(this.senderCompanionId, sharedMessageRow.senderCompanionId) || !Intrinsics.areEqual(this.role, sharedMessageRow.role) || !Intrinsics.areEqual(this.content, sharedMessageRow.content) || this.createdAt != sharedMessageRow.createdAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        long j2 = this.conversationId;
        // Folds id, conversationId, conversationTitle and ownerCompanionId in that order, passing
        // 31 to each TextUtils2 helper.
        int iC = TextUtils2.hashLong(this.ownerCompanionId, TextUtils2.hashString(TextUtils2.hashLong(j2, Long.hashCode(j) * 31, 31), 31, this.conversationTitle), 31);
        Long l = this.senderCompanionId;
        // A null sender id counts as 0. Role and content are folded in next, and the hash of
        // createdAt is added last.
        return Long.hashCode(this.createdAt) + TextUtils2.hashString(TextUtils2.hashString((iC + (l == null ? 0 : l.hashCode())) * 31, 31, this.role), 31, this.content);
    }

    public final String toString() {
        long j = this.id;
        long j2 = this.conversationId;
        String str = this.conversationTitle;
        long j3 = this.ownerCompanionId;
        Long l = this.senderCompanionId;
        String str2 = this.role;
        String str3 = this.content;
        long j4 = this.createdAt;
        // Output reads SharedMessageRow(id=..., conversationId=..., ...) with the fields in
        // declaration order; a null sender prints as null.
        StringBuilder sb = TextUtils2.newBuilderWithLong(j, "SharedMessageRow(id=", ", conversationId=");
        sb.append(j2);
        sb.append(", conversationTitle=");
        sb.append(str);
        TextUtils2.appendLong(sb, ", ownerCompanionId=", j3, ", senderCompanionId=");
        sb.append(l);
        sb.append(", role=");
        sb.append(str2);
        sb.append(", content=");
        sb.append(str3);
        sb.append(", createdAt=");
        sb.append(j4);
        sb.append(")");
        return sb.toString();
    }
}
