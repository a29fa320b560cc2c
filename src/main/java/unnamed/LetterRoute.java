/*
 * A serializable route value that carries a single long id. Equality, hashing and the text form
 * are all based on that id.
 */
package unnamed;

@Serializable2
public final class LetterRoute {
    public static final SerializerHolder7 Companion = new SerializerHolder7();
    public final long id;

    /**
     * The k bitmask reports which fields the deserializer supplied. Bit 0 set (for example k = 1)
     * stores the id. Otherwise the missing-field helper is called with the expected mask 1, and
     * the following throw null means this constructor never completes normally in that case.
     */
    public LetterRoute(int k, long id) {
        if ((k & 1) != 0) {
            this.id = id;
        } else {
            ComposerSetter.throwMissingFields(k, 1, LetterRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LetterRoute)) {
            return false;
        }
        LetterRoute object = (LetterRoute)other;
        long value = object.id;
        return this.id == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // This produces text of the form LetterRoute(id=…).
        return ChangedBits.wrapLong(this.id, "LetterRoute(id=", ")");
    }

    public LetterRoute(long id) {
        super();
        this.id = id;
    }
}
