package unnamed;

/** A mutable object captured by a lambda (Kotlin's Ref.ObjectRef under another name). */
public final class ConfigSource {
    public Object value;
}
