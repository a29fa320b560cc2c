package unnamed;

/** Thrown by ColorTransferFunction.throwAbort/raiseAbort: carries nothing but its type. */
public final class AbortException extends RuntimeException {
}
