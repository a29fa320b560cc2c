/*
 * Equality key for a stack-trace frame, made of a group key and an optional offset. The
 * source-info argument is dropped, and equals, hashCode and toString all act as if it were null.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, UiHelpers sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StackTraceFrameKey) {
            StackTraceFrameKey stackTraceFrameKey = (StackTraceFrameKey) obj;
            return this.groupKey == stackTraceFrameKey.groupKey && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.groupOffset, stackTraceFrameKey.groupOffset);
        }
        return false;
    }

    public final int hashCode() {
        // Example: groupKey 5 and offset 2 give ((5 * 31) + 0) * 31 + 2 = 4807; a null offset adds
        // 0.
        int hash = ((Integer.hashCode(this.groupKey) * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ')';
    }
}
