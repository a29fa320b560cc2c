/*
 * Immutable value holding a start, an end and a right-to-left flag, with value equality over all
 * three fields.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean rtl;
    public final int start;

    public BidiRun(int start, int end, boolean rtl) {
        this.start = start;
        this.end = end;
        this.rtl = rtl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BidiRun) && this.start == ((BidiRun) obj).start && this.end == ((BidiRun) obj).end && this.rtl == ((BidiRun) obj).rtl;
    }

    /**
     * Seeds the hash with start times 31, folds in end through hashCombine, then adds the flag's
     * hash, so runs that are equal under equals hash alike.
     */
    public final int hashCode() {
        int hash = Integer.hashCode(this.start) * 31;
        return Boolean.hashCode(this.rtl) + ChangedBits.hashCombine(this.end, hash, 31);
    }

    public final String toString() {
        StringBuilder sb = TextUtils2.buildMixedStrings("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=");
        sb.append(this.rtl);
        sb.append(")");
        return sb.toString();
    }
}
