/*
 * Turns a prefetch request for a list index into a task run by the current exchange's worker. On a
 * handler-based worker the task is queued at high or normal priority; any other dispatcher gets it
 * through submit. Without an exchange nothing is scheduled and a shared empty request is returned.
 */
package unnamed;

import android.os.Trace;

public final class PrefetchScheduler {
    public int maxIndex;
    public int minIndex;
    public final AppRepository prefetchQueue;
    public final SuspendFunction1 requestHandler;
    public Exchange exchange;
    public int currentIndex;

    public PrefetchScheduler(SuspendFunction1 requestHandler) {
        this.requestHandler = requestHandler;
        this.prefetchQueue = new AppRepository(22);
        this.minIndex = -1;
        this.maxIndex = -1;
    }

    public final PrefetchRequest schedule(int index, long constraints, boolean highPriority, SuspendFunction1 onPrefetched) {
        Exchange exchange = this.exchange;
        if (exchange != null) {
            final Dispatcher dispatcher = (Dispatcher) exchange.worker;
            final boolean isHandler = dispatcher instanceof PrefetchHandler;
            final AppRepository prefetchQueue = this.prefetchQueue;
            final PrefetchTask prefetchTask = new PrefetchTask(exchange, index, prefetchQueue, onPrefetched);
            // The constraints value is wrapped and stored as the task's delay.
            prefetchTask.delay = new Width(constraints);
            if (isHandler) {
                // High-priority entries are queued with 1 and the others with 0. The running flag
                // keeps the handler from being posted again while it is already marked running.
                if (highPriority) {
                    final PrefetchHandler prefetchHandler = (PrefetchHandler) dispatcher;
                    prefetchHandler.queue.add(new QueueEntry(1, prefetchTask));
                    if (!prefetchHandler.running) {
                        prefetchHandler.running = true;
                        prefetchHandler.handler.post(prefetchHandler);
                    }
                }
                else {
                    final PrefetchHandler prefetchHandler2 = (PrefetchHandler) dispatcher;
                    prefetchHandler2.queue.add(new QueueEntry(0, prefetchTask));
                    if (!prefetchHandler2.running) {
                        prefetchHandler2.running = true;
                        prefetchHandler2.handler.post(prefetchHandler2);
                    }
                }
            }
            else {
                dispatcher.submit(prefetchTask);
            }
            // Records the scheduled index as a trace counter.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", (long)index);
            return prefetchTask;
        }
        return EmptyPrefetchRequest.EMPTY;
    }
}
