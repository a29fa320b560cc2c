/*
 * Ties a coroutine job to the channel held in handler. Send and receive calls are forwarded to
 * that channel, and the job's lifecycle closes or cancels it. Cancelling the job cancels the
 * channel first and then the coroutine. Normal completion closes the channel with no cause, and a
 * failure closes it with the exception. registerHandler installs a single close handler with
 * compare-and-swap on a slot that also records whether the channel has closed and whether a
 * handler has run.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;

public final class HandlerJob extends JobBase implements ReceivePort, SendChannel {
    public final TimerSpec handler;

    public HandlerJob(CoroutineContext coroutineContext, TimerSpec timerSpec) {
        super(coroutineContext, true);
        this.handler = timerSpec;
    }

    @Override
    public final void cancelSelf(CancellationException cancellationException) {
        this.handler.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object completeWith(SuspendContinuation continuation, Object obj) {
        return this.handler.send(continuation, obj);
    }

    @Override
    public final boolean handleException(Throwable th) {
        return this.handler.closeOrCancel(th, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A second cancel is ignored, and a null cause is replaced by a JobCancelledException
        // built from this job's cancellation message.
        if (isCancelled()) {
            return;
        }
        cancelSelf(cancellationException == null
                ? new JobCancelledException(cancellationMessage(), null, this)
                : cancellationException);
    }

    @Override
    public final ToolAdapter getOnReceive() {
        return this.handler.getOnReceive();
    }

    @Override
    public final ChannelIterator iterator() {
        TimerSpec handler2 = this.handler;
        handler2.getClass();
        return new ChannelIterator(handler2);
    }

    @Override
    public final Object poll() {
        return this.handler.poll();
    }

    @Override
    public final Object tryComplete(Object obj) {
        return this.handler.trySend(obj);
    }

    @Override
    public final void onCompletionException(Throwable th, boolean z) {
        // If the channel didn't take the failure as its close cause and z is false, the failure
        // goes to the parent context's exception handling rather than being dropped.
        if (!this.handler.closeOrCancel(th, false) && !z) {
            SurfaceLayout.handleException(this.parentContext, th);
        }
    }

    @Override
    public final void onComplete(Object obj) {
        Unit unit = (Unit) obj;
        // Normal completion closes the channel with a null cause; the Unit result carries no data.
        this.handler.close(null);
    }

    @Override
    public final Object receiveSuspend(SuspendContinuation continuation) {
        return this.handler.receive(continuation);
    }

    /**
     * Only one close handler can be registered per channel; a second call ends in an Errors2
     * illegal-state error.
     */
    public final void registerHandler(CloseHandler closeHandler) {
        TimerSpec channel = this.handler;
        channel.getClass();
        long offset = TimerSpec.CLOSE_HANDLER_OFFSET;
        Unsafe unsafe;
        // Install the handler if none is registered yet
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(channel, TimerSpec.CLOSE_HANDLER_OFFSET, null, closeHandler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset);
            NoValueMarker closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            // Any value other than the closed marker ends the outer loop and is reported after it.
            if (current != closed) {
                break;
            }
            NoValueMarker invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe1;
            // Already closed: mark the handler as invoked and run it with the close cause
            do {
                unsafe1 = UnsafeAccess.UNSAFE;
                // Swapping the closed marker for the invoked marker lets only one thread win, so
                // the handler runs at most once.
                if (unsafe1.compareAndSwapObject(channel, TimerSpec.CLOSE_HANDLER_OFFSET, closed, invoked)) {
                    closeHandler.invoke(channel.getCloseCause());
                    return;
                }
            } while (unsafe1.getObjectVolatile(channel, offset) == closed);
        }
        // The invoked marker means an earlier handler already ran after close; any other value is
        // the handler still registered, and it is put into the error message.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            Errors2.throwIllegalStateMessage("Another handler was already registered and successfully invoked");
            return;
        }
        Errors2.throwIllegalStatePrefixed(current, "Another handler is already registered: ");
    }

    @Override
    public final Object receiveOrNull(ContinuationBase continuation) {
        TimerSpec handler2 = this.handler;
        handler2.getClass();
        return TimerSpec.receiveCatching(handler2, continuation);
    }
}
