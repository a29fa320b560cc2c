package unnamed;

public interface ScopedRunner extends AutoCloseable {
    /**
     * Runs a suspending block. As an AutoCloseable the runner should be closed after use.
     */
    Object execute(boolean z, BinaryFunction binaryFunction, ContinuationBase continuationBase);
}
