package unnamed;

/** A mutable reference to one value (kotlinx.collections.immutable's ObjectRef and the like). */
public class ValueHolder<T> {
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}
