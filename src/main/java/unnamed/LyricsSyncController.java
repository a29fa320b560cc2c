/*
 * Tracks two independent press sequences on top of SyncControllerBase. One is driven by
 * SyncSnapshot items in J, with its state in alignedItem, alignJob, prefetchJob and their flags.
 * The other is driven by Event items in L, with its state in currentSegment, segmentJob,
 * pendingSegmentJob and their flags. Each sequence starts when a first item arrives on the Main
 * pass and launches a SyncCoroutine while lyricsSource is set. It ends through onEntryReleased or
 * onSegmentAligned when its items complete, or is torn down by resetState(true) or
 * resetState(false). Key events keep one coroutine job per key id in keyJobs, and clearAllEntries
 * cancels them all.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class LyricsSyncController extends SyncControllerBase {
    /**
     * When null, no coroutine is launched on key down or at a sequence start, and the kind-2
     * branch in L is skipped. When that branch fires, its a() is invoked.
     */
    public Action lyricsSource;
    public String trackId;
    /**
     * Starts true. While set, the kind-2 branch in L calls HapticController.a(0).
     */
    public boolean hapticOnSeek;

    /**
     * Maps a key id to the Job launched on key down. There is at most one per key, because g1
     * launches only when the slot is empty.
     */
    public final LongKeyMap keyJobs;
    public final LongKeyMap keyHandlers;

    public boolean alignPending;
    public SyncEntry alignedItem;
    public JobHandle alignJob;
    /**
     * -1 means no release has been recorded. Otherwise it holds the time passed to
     * onEntryReleased, which the 40 ms check in J reads.
     */
    public long lastAlignTime;
    /**
     * Set when a new start falls within 40 ms of the last release. onEntryReleased then skips b1
     * and i1 for that sequence.
     */
    public boolean skipAlign;
    /**
     * Set when a new start cancels a still-running prefetchJob. onEntryReleased then does not call
     * i1.
     */
    public boolean cancelAfterAlign;
    public JobHandle prefetchJob;

    /**
     * True once the kind-2 branch has fired for the current segment. Completion is then judged by
     * SelectionRules.i instead of SelectionRules.h and the expiry checks.
     */
    public boolean seekPending;
    public SelectableItem currentSegment;
    public JobHandle segmentJob;
    public JobHandle pendingSegmentJob;
    /**
     * The Event counterpart of lastAlignTime, read by the 40 ms check in L.
     */
    public long lastSegmentTime;
    public boolean pendingCancel;
    public boolean deferredCancel;

    /**
     * Passes source, animated, animKeyPrefix and onHide to the base along with fixed null and true
     * arguments. Both last-time fields start at -1, meaning no earlier release.
     */
    public LyricsSyncController(Action onHide, Action lyricsSource, AnimationSpec4 source, String trackId, String animKeyPrefix, boolean animated) {
        super(source, null, animated, true, animKeyPrefix, null, onHide);
        this.trackId = trackId;
        this.lyricsSource = lyricsSource;
        this.hapticOnSeek = true;
        this.keyJobs = new LongKeyMap();
        this.keyHandlers = new LongKeyMap();
        this.lastSegmentTime = -1L;
        this.lastAlignTime = -1L;
    }

    @Override
    public final boolean g1(KeyEvent event) {
        long keyId = ChangeCounter.m(event);
        boolean jobStarted = false;
        if (this.lyricsSource != null && this.keyJobs.get(keyId) == null) {
            LongKeyMap m = this.keyJobs;
            m.put(keyId, Coroutines.E(this.H0(), null, null, new SyncCoroutine(this, null, 2), 3));
            jobStarted = true;
        }
        KeyHandler handler = (KeyHandler) this.keyHandlers.get(keyId);
        return jobStarted;
    }

    @Override
    public final void h1(KeyEvent event) {
        long keyId = ChangeCounter.m(event);
        Object keyObj = this.keyJobs.get(keyId);
        boolean nullHandled = false;

        if (keyObj != null) {
            Job coroutineJob = (Job) this.keyJobs.get(keyId);
            if (coroutineJob != null) {
                if (coroutineJob.isActive()) {
                    coroutineJob.cancel(null);
                } else {
                    nullHandled = true;
                }
            }
            LongKeyMap m = this.keyJobs;
            m.remove(keyId);
        }

        if (!nullHandled) {
            this.i1();
        }
    }

    @Override
    public final void E() {
        this.resetState(true);
    }

    @Override
    public final void f1() {
        this.clearAllEntries();
    }

    @Override
    public final void n0() {
        AnimationSpec4 source = this.v;
        if (source != null) {
            PendingState state = this.I;
            if (state != null) {
                source.b(new PendingWrapper(state));
            }
        }
        this.I = null;
        this.resetState(false);
    }

    @Override
    public final void N0() {
        this.clearAllEntries();
    }

    @Override
    public final void W0(Step stepContext) {
        if (this.lyricsSource != null) {
            String id = this.trackId;
            TaskRunner runner = new TaskRunner(12, this);
            stepContext.a(StepKeys.c, new StepAction(id, runner));
        }
    }

    @Override
    public final void J(SyncSnapshot snapshot, EventDispatcher dispatcher) {
        ArrayList items = (ArrayList) snapshot.items;
        this.e1();
        // The callback is registered once and remembered in E, so later passes do not register it
        // again.
        if (this.A && this.E == null) {
            SyncCallback callback = new SyncCallback(this);
            this.T0(callback);
            this.E = callback;
        }

        int size;
        int i;

        if (dispatcher == EventDispatcher.Main) {
            SyncEntry alignedPasses;

            // With no active sequence, the loop returns after the first isStartOnly match, so at
            // most one sequence starts per pass.
            if (this.alignedItem == null) {
                size = items.size();
                for (i = 0; i < size; ++i) {
                    if (UiComposables.isStartOnly((SyncEntry) items.get(i))) {
                        alignedPasses = (SyncEntry) items.get(0);
                        alignedPasses.i = true;
                        this.alignedItem = alignedPasses;
                        // Without A the item is recorded and marked, but no prefetch handling or
                        // coroutine follows.
                        if (!this.A) {
                            return;
                        }
                        JobHandle prefetch = this.prefetchJob;
                        if (prefetch != null && prefetch.b()) {
                            ((LayoutMetrics) ContextRunner.s(this, LayoutKeys.t)).getClass();
                            // A press arriving within 40 ms of the last release is swallowed
                            if (alignedPasses.b - this.lastAlignTime < 40L) {
                                // For example, a last release at 1000 and a new start at 1030 give
                                // 30 < 40. skipAlign is set and the prefetch keeps running, while
                                // a start at 1050 would cancel it instead.
                                this.skipAlign = true;
                                return;
                            }

                            this.cancelAfterAlign = true;
                            prefetch = this.prefetchJob;
                            if (prefetch != null) {
                                prefetch.f(null);
                            }

                            this.prefetchJob = null;
                        }

                        this.alignPending = false;
                        this.c1(alignedPasses);
                        if (this.lyricsSource == null) {
                            return;
                        }

                        // Mode-1 SyncCoroutine for this sequence. It is cancelled in
                        // onEntryReleased and in resetState(true).
                        this.alignJob = Coroutines.E(this.H0(), null, null, new SyncCoroutine(this, null, 1), 3);
                        return;
                    }
                }
            } else {
                int count;
                long pressTime;
                SyncEntry aligned;
                // While alignPending, the sequence completes only once every item has h set and d
                // clear. Otherwise all items are marked i and the pass ends.
                if (this.alignPending) {
                    size = items.size();

                    for (i = 0; i < size; ++i) {
                        SyncEntry entry = (SyncEntry) items.get(i);
                        if (!entry.h || entry.d) {
                            count = items.size();

                            for (i = 0; i < count; ++i) {
                                ((SyncEntry) items.get(i)).i = true;
                            }

                            return;
                        }
                    }

                    alignedPasses = (SyncEntry) items.get(0);
                    alignedPasses.i = true;
                    pressTime = alignedPasses.b;
                    aligned = this.alignedItem;
                    aligned.getClass();
                    this.onEntryReleased(pressTime, aligned);
                    return;
                }

                // If every item has i clear, h set and d clear, the sequence completes with the
                // first item's b time. Otherwise each item is checked for cancellation.
                size = items.size();

                for (i = 0; i < size; ++i) {
                    alignedPasses = (SyncEntry) items.get(i);
                    if (alignedPasses.i || !alignedPasses.h || alignedPasses.d) {
                        // An item with i already set resets the sequence. So does an item whose
                        // PointerOffset distance from alignedItem.c exceeds this threshold in
                        // absolute value. With a threshold of 8, a distance of 10 resets and a
                        // distance of 5 keeps the sequence.
                        float threshold = ((LayoutMetrics) ContextRunner.s(this, LayoutKeys.t)).d();
                        count = items.size();

                        for (int j = 0; j < count; ++j) {
                            SyncEntry item = (SyncEntry) items.get(j);
                            pressTime = item.c;
                            aligned = this.alignedItem;
                            aligned.getClass();
                            int outOfRange = Math.abs(PointerOffset.d(PointerOffset.e(pressTime, aligned.c))) > threshold ? 1 : 0;
                            if (item.i || outOfRange != 0) {
                                this.resetState(true);
                                return;
                            }
                        }

                        return;
                    }
                }

                alignedPasses = (SyncEntry) items.get(0);
                alignedPasses.i = true;
                pressTime = alignedPasses.b;
                aligned = this.alignedItem;
                aligned.getClass();
                this.onEntryReleased(pressTime, aligned);
            }
        } else if (dispatcher == EventDispatcher.Final) {
            // On the Final pass, an entry other than alignedItem (compared by identity) that
            // already has i set cancels the sequence.
            if (this.alignedItem != null && !this.alignPending) {
                size = items.size();

                for (i = 0; i < size; ++i) {
                    SyncEntry entry = (SyncEntry) items.get(i);
                    if (entry.i && entry != this.alignedItem) {
                        this.resetState(true);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void L(final Event event, EventDispatcher dispatcher, long timeMs) {
        super.L(event, dispatcher, timeMs);
        int size;
        int i;

        if (dispatcher == EventDispatcher.Main) {
            if (this.currentSegment != null) {
                // Only kind 2 can enter the branch below, and only once per segment, since
                // seekPending then stays set.
                boolean isSeek = event.kind == 2;
                List items = event.items;
                if (isSeek && !this.seekPending && this.A && this.lyricsSource != null) {
                    JobHandle segmentHandle = this.segmentJob;
                    if (segmentHandle != null) {
                        segmentHandle.f(null);
                    }
                    this.segmentJob = null;

                    Action source = this.lyricsSource;
                    if (source != null) {
                        source.a();
                    }

                    if (this.hapticOnSeek) {
                        ((HapticController) ContextRunner.s(this, LayoutKeys.l)).a(0);
                    }

                    this.seekPending = true;
                }

                // After that branch, the segment completes only when every item passes
                // SelectionRules.i. Otherwise every item's a() is called and the pass ends.
                if (this.seekPending) {
                    size = items.size();

                    for (i = 0; i < size; ++i) {
                        if (!SelectionRules.i((SelectableItem) items.get(i))) {
                            int count = items.size();

                            for (i = 0; i < count; ++i) {
                                ((SelectableItem) items.get(i)).a();
                            }

                            return;
                        }
                    }

                    SelectableItem clearedItem = (SelectableItem) items.get(0);
                    clearedItem.a();
                    long clearedAtMs = clearedItem.b;
                    SelectableItem segment = this.currentSegment;
                    segment.getClass();
                    this.onSegmentAligned(clearedAtMs, segment);
                    return;
                }

                // Without the kind-2 branch, every item must pass SelectionRules.h for the segment
                // to complete. Otherwise, for each item, c() or SelectionRules.z with expiryMs
                // from Z0(timeMs) decides whether the segment resets.
                size = items.size();

                for (i = 0; i < size; ++i) {
                    if (!SelectionRules.h((SelectableItem) items.get(i))) {
                        long expiryMs = this.Z0(timeMs);
                        int count = items.size();

                        for (int j = 0; j < count; ++j) {
                            SelectableItem item = (SelectableItem) items.get(j);
                            if (item.c() || SelectionRules.z(item, timeMs, expiryMs)) {
                                this.resetState(false);
                                return;
                            }
                        }

                        return;
                    }
                }

                SelectableItem expiredItem = (SelectableItem) items.get(0);
                expiredItem.a();
                long expiredAtMs = expiredItem.b;
                SelectableItem segment = this.currentSegment;
                segment.getClass();
                this.onSegmentAligned(expiredAtMs, segment);
            } else if (EventFilter.f(event, true, false)) {
                SelectableItem candidate = (SelectableItem) event.items.get(0);
                candidate.a();
                this.currentSegment = candidate;
                if (!this.A) {
                    return;
                }
                JobHandle pending = this.pendingSegmentJob;
                if (pending != null && pending.b()) {
                    ((LayoutMetrics) ContextRunner.s(this, LayoutKeys.t)).getClass();
                    // A press arriving within 40 ms of the last release is swallowed
                    if (candidate.b - this.lastSegmentTime < 40L) {
                        // For example, a last segment end at 500 and a new start at 520 give 20 <
                        // 40, so deferredCancel is set and the pending job keeps running.
                        this.deferredCancel = true;
                        return;
                    }

                    this.pendingCancel = true;
                    pending = this.pendingSegmentJob;
                    if (pending != null) {
                        pending.f(null);
                    }

                    this.pendingSegmentJob = null;
                }

                this.seekPending = false;
                this.d1(candidate);
                if (this.lyricsSource == null) {
                    return;
                }

                // Mode-0 SyncCoroutine for this segment. It is cancelled in onSegmentAligned or in
                // resetState(false).
                this.segmentJob = Coroutines.E(this.H0(), null, null, new SyncCoroutine(this, null, 0), 3);
            }
        } else if (dispatcher == EventDispatcher.Final) {
            if (this.currentSegment != null) {
                // While seekPending is set, the Final pass never cancels the segment.
                if (this.seekPending) {
                    return;
                }

                List items = event.items;
                size = items.size();

                for (i = 0; i < size; ++i) {
                    SelectableItem expiredItem = (SelectableItem) items.get(i);

                    if (expiredItem.c() && expiredItem != this.currentSegment) {
                        this.resetState(false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * true tears down the SyncSnapshot sequence and false the Event sequence. Each cancels its own
     * two jobs, clears its flags and restores its last time to -1, then informs the base through
     * a1 with the same flag.
     */
    public final void resetState(boolean synced) {
        if (synced) {
            this.alignedItem = null;
            if (this.alignJob != null) {
                JobHandle job = this.alignJob;
                job.f(null);
            }
            this.alignJob = null;

            if (this.prefetchJob != null) {
                JobHandle job = this.prefetchJob;
                job.f(null);
            }
            this.prefetchJob = null;

            this.cancelAfterAlign = false;
            this.alignPending = false;
            this.lastAlignTime = -1L;
            this.skipAlign = false;
        } else {
            this.currentSegment = null;
            if (this.segmentJob != null) {
                JobHandle job = this.segmentJob;
                job.f(null);
            }
            this.segmentJob = null;

            if (this.pendingSegmentJob != null) {
                JobHandle job = this.pendingSegmentJob;
                job.f(null);
            }
            this.pendingSegmentJob = null;

            this.pendingCancel = false;
            this.seekPending = false;
            this.lastSegmentTime = -1L;
            this.deferredCancel = false;
        }

        a1(synced);
    }

    /**
     * Ends the SyncSnapshot sequence. While A holds and skipAlign is clear, it reports the cleared
     * entry's c to b1 with true and records clearedAtMs for the next 40 ms check. It then calls i1
     * unless alignPending or cancelAfterAlign is set.
     */
    public final void onEntryReleased(final long clearedAtMs, SyncEntry cleared) {
        if (this.A && !this.skipAlign) {
            b1(cleared.c, true);
            this.lastAlignTime = clearedAtMs;
            if (!this.alignPending && !this.cancelAfterAlign) {
                i1();
            }
        }
        // This cleanup runs even when skipAlign was set, so that sequence does not stay open.
        this.alignedItem = null;
        this.skipAlign = false;
        this.cancelAfterAlign = false;
        if (this.alignJob != null) {
            JobHandle job = this.alignJob;
            job.f(null);
        }
        this.alignJob = null;
        this.alignPending = false;
    }

    /**
     * Event counterpart of onEntryReleased. It passes false to b1, uses deferredCancel in place of
     * skipAlign, and lets seekPending or pendingCancel suppress i1.
     */
    public final void onSegmentAligned(final long clearedAtMs, SelectableItem cleared) {
        if (this.A && !this.deferredCancel) {
            boolean synced = false;
            b1(cleared.c, synced);
            this.lastSegmentTime = clearedAtMs;
            if (!this.seekPending && !this.pendingCancel) {
                i1();
            }
        }
        this.currentSegment = null;
        this.deferredCancel = false;
        this.pendingCancel = false;
        if (this.segmentJob != null) {
            JobHandle job = this.segmentJob;
            job.f(null);
        }
        this.segmentJob = null;
        this.seekPending = false;
    }

    public final void clearAllEntries() {
        // Walk the occupied slots of each open-addressing table, eight control bytes per group
        LongKeyMap keyJobs = this.keyJobs;
        Object[] jobValues = keyJobs.values;
        long[] jobMetadata = keyJobs.metadata;
        // length - 2 is used as the last group index. Below zero there are no groups to scan.
        int lastJobGroup = jobMetadata.length - 2;
        if (lastJobGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = jobMetadata[group];
                // A group where every control byte marks an empty or deleted slot is skipped
                // without reading its values.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The shift yields 1 only when group equals lastJobGroup, so the last group
                    // scans 7 slots and finishing it ends the loop.
                    int slotCount = 8 - (~(group - lastJobGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot, whose value sits at
                        // index group*8 + slot.
                        if ((slots & 0xffL) < 128L) {
                            ((Job) jobValues[(group << 3) + slot]).cancel(null);
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastJobGroup) {
                    break;
                }
                group++;
            }
        }

        // Cleared only after every occupied job has been cancelled, so no job is dropped
        // uncancelled.
        keyJobs.clear();

        LongKeyMap keyHandlers = this.keyHandlers;
        Object[] handlerValues = keyHandlers.values;
        long[] handlerMetadata = keyHandlers.metadata;
        int lastHandlerGroup = handlerMetadata.length - 2;
        if (lastHandlerGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = handlerMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastHandlerGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            ((KeyHandler) handlerValues[(group << 3) + slot]).getClass();
                            throw null;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastHandlerGroup) {
                    break;
                }
                group++;
            }
        }

        keyHandlers.clear();
    }
}
