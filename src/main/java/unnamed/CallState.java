package unnamed;

/** A mutable boolean captured by a lambda (Kotlin's Ref.BooleanRef under another name). */
public final class CallState {
    public boolean value;
}
