package unnamed;

/** A handle whose work can be cancelled. */
public interface CancelHandle {
    void cancel();
}
