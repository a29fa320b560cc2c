package unnamed;

/** A value with the id it belongs to (a message id and its request message or call record). */
public final class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
