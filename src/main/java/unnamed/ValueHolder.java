package unnamed;

/** A mutable reference to one value (kotlinx.collections.immutable's ObjectRef and the like). */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
