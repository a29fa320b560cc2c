package unnamed;

/** R8's merged holder of an owner picked by kind; AppServices keeps kind 4 over itself (eventHandler). */
public final class MultiHolder {
    public final int kind;
    public final Object owner;

    public MultiHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
