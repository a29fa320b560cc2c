/*
 * Immutable group of message lines. Equality and hashing follow the list, and the key comes from
 * the first line's id.
 */
package unnamed;

import java.util.List;

public final class ToolGroup implements KeyedValue2 {
    public final List lines;

    public ToolGroup(List lines) {
        this.lines = lines;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolGroup)) {
            return false;
        }
        return this.lines.equals(((ToolGroup) other).lines);
    }

    @Override // unnamed.KeyedValue2
    public final Object getKey() {
        // The first element must be a ChatMessage. Its id combined with the suffix g forms the
        // key, so two groups starting with the same message share a key.
        return HashUtil.concatLongString(((ChatMessage) ListUtils.firstElement(this.lines)).id, "g");
    }

    public final int hashCode() {
        return this.lines.hashCode();
    }

    public final String toString() {
        return "ToolGroup(lines=" + this.lines + ")";
    }
}
