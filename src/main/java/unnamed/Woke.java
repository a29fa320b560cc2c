/*
 * Value object around one long, at, with equality and hash on that long alone. Its key joins at
 * with the string "w" through TextUtils2, and toString prints it inside Woke(at=...).
 */
package unnamed;

public final class Woke implements KeyedValue2 {
    public final long at;

    public Woke(long j) {
        this.at = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Woke)) {
            return false;
        }
        Woke woke = (Woke) obj;
        return this.at == woke.at;
    }

    @Override // unnamed.KeyedValue2
    public final Object getKey() {
        // Two Woke values with equal at build their keys from identical inputs, matching equals.
        return TextUtils2.concatLongString(this.at, "w");
    }

    @Override
    public final int hashCode() {
        // Uses only at, so equal values always share a hash.
        return Long.hashCode(this.at);
    }

    @Override
    public final String toString() {
        return ChangedBits.wrapLong(this.at, "Woke(at=", ")");
    }
}
