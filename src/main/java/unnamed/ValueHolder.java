package unnamed;

/** A mutable holder of one value (an object ref): {@code value}. */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
