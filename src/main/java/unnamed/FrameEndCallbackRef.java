/*
 * Wraps a FrameClockHolder as a function reference to its scheduleFrameEndCallback method.
 * Equality and hashing are based on that reference rather than on the wrapper object.
 */
package unnamed;

public final class FrameEndCallbackRef implements CallbackMarker, FunctionAccessor {
    public final FrameClockHolder receiver;

    public FrameEndCallbackRef(FrameClockHolder frameClockHolder) {
        this.receiver = frameClockHolder;
    }

    @Override
    public final FunctionHolder reference() {
        // A new reference object is built on every call, so equals and hashCode rely on the
        // reference's own value equality.
        return new FunctionReferenceImpl(1, 0, FrameClockHolder.class, this.receiver, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both CallbackMarker and FunctionAccessor can match. Anything else,
        // including null, is unequal.
        if ((obj instanceof CallbackMarker) && (obj instanceof FunctionAccessor)) {
            return reference().equals(((FunctionAccessor) obj).reference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return reference().hashCode();
    }
}
