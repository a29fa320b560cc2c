package unnamed;

/** Holds the target of a click; ValueMapper(14) reads it. */
public final class ClickTargetHolder {
    public Object target;
}
