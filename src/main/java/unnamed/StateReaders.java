package unnamed;

/** Reads of a state under the code's name. */
public final class StateReaders {
    /** Whether a Boolean state reads true. */
    public static boolean isTrue(MutableValue state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
