package unnamed;

/**
 * A frame awaiter of the runtime's BroadcastFrameClock: the frame callback and the continuation
 * waiting for its result (CompanionDbTask case 1 is its resume). CompanionDbTask named it
 * CallbackHolder, a name other files give unrelated types.
 */
public final class FrameAwaiter {
    public final ObjectFunction callback;
    public final ErrorSink sink;

    public FrameAwaiter(ObjectFunction callback, ErrorSink sink) {
        this.callback = callback;
        this.sink = sink;
    }
}
