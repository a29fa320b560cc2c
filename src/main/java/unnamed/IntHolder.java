package unnamed;

/** A mutable int captured by a lambda (Kotlin's Ref.IntRef under another name). */
public final class IntHolder {
    public int value;
}
