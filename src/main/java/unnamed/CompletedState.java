/*
 * Immutable record of a completed continuation: its result, optional cancel handler, cancellation
 * callback, idempotent-resume token and cancellation cause. copy builds a new instance with the
 * handler or the cause replaced. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class CompletedState {
    public final Object result;
    public final CancelHandler2 cancelHandler;
    public final ComposableLambda onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Set bits in i null out arguments: 2 drops the handler, 4 the callback and 16 the cause.
     * idempotentResume is always null from this constructor; for example, i = 6 keeps only the
     * result and the cause.
     */
    public CompletedState(Object obj, CancelHandler2 cancelHandler, ComposableLambda composableLambda, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : composableLambda, null, (i & 16) != 0 ? null : th);
    }

    public static CompletedState copy(CompletedState completedState, CancelHandler2 cancelHandler, Throwable th, int i) {
        Object result = completedState.result;
        // Here a set bit keeps the existing value instead: bit 2 keeps the handler and bit 16
        // keeps the cause. So i = 18 copies everything unchanged.
        CancelHandler2 cancelHandler2 = (i & 2) != 0 ? completedState.cancelHandler : cancelHandler;
        ComposableLambda composableLambda = completedState.onCancellation;
        Object obj = completedState.idempotentResume;
        Throwable th2 = (i & 16) != 0 ? completedState.cancelCause : th;
        return new CompletedState(result, cancelHandler2, composableLambda, obj, th2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState)other;
        return ComposeUtils.areEqual(this.result, completedState.result) && ComposeUtils.areEqual(this.cancelHandler, completedState.cancelHandler) && ComposeUtils.areEqual(this.onCancellation, completedState.onCancellation) && ComposeUtils.areEqual(this.idempotentResume, completedState.idempotentResume) && ComposeUtils.areEqual(this.cancelCause, completedState.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Each field's hash, with null as 0, is added and then multiplied by 31 before the next
        // field, so field order affects the result.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler2 cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        ComposableLambda composableLambda = this.onCancellation;
        int hashCode3 = (hashCode2 + (composableLambda == null ? 0 : composableLambda.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }

    public CompletedState(Object obj, CancelHandler2 cancelHandler, ComposableLambda composableLambda, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancelHandler;
        this.onCancellation = composableLambda;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }
}
