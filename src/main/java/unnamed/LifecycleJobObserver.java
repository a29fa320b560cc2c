/*
 * Starts and stops one coroutine as lifecycle events arrive. On initialEvent it launches a
 * SuspendBlock2, built from dispatcher and block, in scope and stores the job in jobRef. On
 * destroyEvent it cancels and clears that job. On ON_DESTROY it resumes onDestroy with Unit.
 * jobRef is the state shared between these branches, so the job stored at launch is the one later
 * cancelled.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver implements RequestHandler {
    public final LifecycleEvent initialEvent;
    public final ConfigSource jobRef;
    public final CoroutineScope scope;
    public final LifecycleEvent destroyEvent;
    public final ErrorSink onDestroy;
    public final PlayGate dispatcher;
    public final FetchTask block;

    public LifecycleJobObserver(LifecycleEvent lifecycleEvent, ConfigSource cRef, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, ErrorSink thunk, PlayGate pPair, FetchTask completableDeferred) {
        this.initialEvent = lifecycleEvent;
        this.jobRef = cRef;
        this.scope = coroutineScope;
        this.destroyEvent = lifecycleEvent2;
        this.onDestroy = thunk;
        this.dispatcher = pPair;
        this.block = completableDeferred;
    }

    @Override
    public final void handleRequest(LifecycleOwner owner, LifecycleEvent event) {
        if (event == this.initialEvent) {
            SuspendBlock2 task = new SuspendBlock2(this.dispatcher, this.block, null, 25);
            // The launched job is kept in jobRef so the destroyEvent branch can find it. The early
            // return skips the checks below for this event.
            this.jobRef.value = Coroutines.launch(
                    this.scope,
                    null,
                    null,
                    task,
                    3
            );
            return;
        }
        if (event == this.destroyEvent) {
            // A null job means nothing was launched or it was already cleared, so cancel is
            // skipped; the reference is cleared in both cases.
            Job d = (Job)this.jobRef.value;
            if (d != null) {
                d.cancel(null);
            }
            this.jobRef.value = null;
        }
        // This is not an else branch: when destroyEvent is ON_DESTROY, one call first cancels the
        // job and then resumes onDestroy.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.onDestroy.resumeWith(Unit.INSTANCE);
        }
    }

}
