/*
 * Mirrors swipe callbacks into observable state. Start and progress set inProgress, the progress
 * value and the edge; cancel and completion reset them to false, 0 and edge 2. markTopEntries
 * remembers the top entry in pendingEntry, and onCompleted pops that entry from the host with
 * false as the second argument. Completion without a preceding start still marks the entries
 * first.
 */
package unnamed;

import java.util.List;

/**
 * Swipe handler that marks the top two entries of the host's stack while a swipe is in
 * progress and pops the top entry when the swipe completes.
 */
public final class PageSwipeHandler extends SwipeHandlerBase {
    public PlayerState pendingEntry;
    public final PagerHost host;
    public final SnapshotState inProgress;
    public final FloatAnimatable progress;
    public final IntAnimatable swipeEdge;

    public PageSwipeHandler(PagerHost host) {
        // The base class receives a snapshot of the last back-stack entry, or of null when the
        // stack is empty.
        super(new PageSnapshot((PlayerState) Lists.lastOrNull((List) host.state().backStack.entries.getValue())), true);
        this.host = host;
        this.inProgress = ComposeSlots.mutableStateOf(Boolean.FALSE);
        this.progress = new FloatAnimatable(0f);
        // 2 is the resting edge value that cancel and completion restore.
        this.swipeEdge = new IntAnimatable(2);
    }

    @Override
    public final void onCancelled() {
        inProgress.setValue(false);
        progress.set(0f);
        swipeEdge.set(2);
        this.pendingEntry = null;
    }

    @Override
    public final void onCompleted() {
        // When no swipe is in progress, the top entries are marked first so that pendingEntry can
        // be set before the pop.
        if (!(Boolean) inProgress.getValue()) {
            markTopEntries();
        }
        PlayerState g = this.pendingEntry;
        if (g != null) {
            host.pop(g, false);
        }
        inProgress.setValue(false);
        progress.set(0f);
        swipeEdge.set(2);
        this.pendingEntry = null;
    }

    @Override
    public final void onProgressed(SwipeInfo yr) {
        inProgress.setValue(true);
        float b = yr.progress;
        progress.set(b);
        int a = yr.edge;
        swipeEdge.set(a);
    }

    @Override
    public final void onStarted(SwipeInfo yr) {
        markTopEntries();
        inProgress.setValue(true);
        float b = yr.progress;
        progress.set(b);
        int a = yr.edge;
        swipeEdge.set(a);
    }

    public final void markTopEntries() {
        List list = (List) host.state().backStack.entries.getValue();
        // With fewer than two entries nothing is marked, and pendingEntry keeps its previous value
        // rather than being cleared.
        if (list.size() < 2) return;
        PlayerState mq = (PlayerState) Lists.last(list);
        PlayerState mq2 = (PlayerState) list.get(list.size() - 2);
        host.markTransitioning(mq);
        host.markTransitioning(mq2);
        pendingEntry = mq;
    }
}
