package unnamed;

import java.util.ArrayList;

public final class ToolCalls implements ChatChunk {
    public final ArrayList calls;

    public ToolCalls(ArrayList calls) {
        this.calls = calls;
    }

    /**
     * Equality and hash come from the list, so equal calls in the same order make equal chunks.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToolCalls) {
                ToolCalls that = (ToolCalls) other;
                if (this.calls.equals(that.calls)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calls.hashCode();
    }

    @Override
    public final String toString() {
        return "ToolCalls(calls=" + this.calls + ")";
    }
}
