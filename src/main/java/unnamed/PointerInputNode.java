/*
 * handlers doubles as the lock, so registering in awaitHandler and snapshotting in
 * dispatchToHandlers never overlap. Each dispatch copies the registered handlers into
 * activeHandlers under the lock. It then resumes, outside the lock, those whose mode matches the
 * pass, and clears the copy. Resetting, detaching or cancelling cancels the job and nulls it, so
 * the next event launches a fresh one. replayPendingChanges re-sends a still-pressed round through
 * the Initial, Main and Final passes.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * 挂在布局 Modifier 链上的指针输入节点: 首次收到事件时启动 pointerInput 协程,
 * 并把每一轮事件按阶段分发给正在等待的 handler。
 */
public final class PointerInputNode extends BaseService
        implements PointerInputScope, Density, TraversableNode {

    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler pointerInputHandler;
    /**
     * Null until the first event, and again after cancelPointerInput; onPointerEvent launches a
     * new job whenever it finds null here.
     */
    public DeferredResult job;
    public final NodeList handlers;
    /**
     * The same object as handlers, so synchronizing on it guards the handler list.
     */
    public final NodeList lock;
    /**
     * A scratch copy filled at the start of each dispatch and always emptied at its end.
     */
    public final NodeList activeHandlers;
    /**
     * The latest event that still had an unreleased change, or null; only replayPendingChanges
     * reads it.
     */
    public Event lastEvent;
    public long boundsSize;
    /**
     * Starts as PointerInputDefaults.EMPTY_EVENT and is updated on Initial passes and by replays.
     */
    public Event previousEvent;

    public PointerInputNode(Object key1, Object key2, Object[] keys,
                            PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.pointerInputHandler = pointerInputHandler;
        this.previousEvent = PointerInputDefaults.EMPTY_EVENT;
        this.handlers = new NodeList(new HostHolder[16]);
        this.lock = this.handlers;
        this.activeHandlers = new NodeList(new HostHolder[16]);
        this.boundsSize = 0L;
    }

    @Override
    public final void onPointerEvent(Event pointerEvent, EventDispatcher pass, long bounds) {
        // The bounds are recorded before any handler runs, so handlers resumed in this round see
        // the current size.
        this.boundsSize = bounds;
        if (pass == EventDispatcher.Initial) {
            this.previousEvent = pointerEvent;
        }

        // The block is launched on the first event after creation or after a cancel, and before
        // this round is dispatched.
        if (this.job == null) {
            CoroutineScope scope = this.getCoroutineScope();
            LambdaContinuation block = new LambdaContinuation(this, null, 17);
            this.job = Coroutines.launch(scope, null, StartMode.UNDISPATCHED, block, 1);
        }

        this.dispatchToHandlers(pointerEvent, pass);

        // For example, with two changes where only the second is still down, the scan stops at
        // index 1 and the event is kept. If every change is released, i reaches n and lastEvent
        // becomes null.
        List changes = pointerEvent.changes;
        int i = 0;
        int n = changes.size();

        // 只有存在不满足 isReleased 的触点时才保留本轮事件, 供 replayPendingChanges 重放
        while (i < n) {
            if (!SelectionRules.isReleased((SelectableItem) changes.get(i))) {
                break;
            }
            i++;
        }

        Event keepActiveEvent = i < n ? pointerEvent : null;
        this.lastEvent = keepActiveEvent;
    }

    @Override
    public final void onReset() {
        this.cancelPointerInput();
    }

    /**
     * Wraps the caller's continuation in a cancellable ErrorSink and registers a HostHolder for
     * it. The block is then created as a coroutine with that holder as receiver and completion,
     * and started at once. Cancelling the ErrorSink runs a MultiActionHandler built around the
     * holder. The caller gets whatever ref.getResult() reports.
     */
    public final Object awaitHandler(BinaryFunction block, Continuation continuation) {
        ErrorSink ref = new ErrorSink(1, MessageAttachments.intercepted(continuation));
        
        ref.initCancellability();
        
        HostHolder handlerNode = new HostHolder(this, ref);

        // Adding the holder and starting its block under the lock keeps a concurrent dispatch from
        // snapshotting between the two steps.
        synchronized (lock) {
            this.handlers.add(handlerNode);
            ResumableContinuation coroutine = new ResumableContinuation(MessageAttachments.intercepted(
                    MessageAttachments.createCoroutine(handlerNode, handlerNode, block)));
            coroutine.resumeWith(Unit.INSTANCE);
        }

        ref.invokeOnCancellation(new MultiActionHandler(5, handlerNode));
        return ref.getResult();
    }

    /**
     * Resumptions run over a copy taken under the lock. A handler that registers or ends while
     * being resumed therefore changes handlers, not the list being walked.
     */
    public final void dispatchToHandlers(Event pointerEvent, EventDispatcher pass) {
        synchronized (lock) {
            NodeList targetList = activeHandlers;
            NodeList source = handlers;
            targetList.addAll(targetList.size, source);
        }
        try {
            // Ordinal 1 walks the handlers from last to first, ordinals 0 and 2 from first to
            // last, and any other ordinal throws.
            switch (pass.ordinal()) {
                case 1: {
                    int i = activeHandlers.size - 1;
                    Object[] values = activeHandlers.content;
                    // Guards against a size larger than the backing array before indexing from the
                    // end.
                    if (i < values.length) {
                        for (; i >= 0; i--) {
                            HostHolder handler = (HostHolder) values[i];
                            if (pass == handler.mode) {
                                ErrorSink ref = handler.continuation;
                                if (ref != null) {
                                    // Clearing the continuation before resuming means each
                                    // registration is resumed by at most one event.
                                    handler.continuation = null;
                                    ref.resumeWith(pointerEvent);
                                }
                            }
                        }
                    }
                }
                break;
                case 0:
                case 2: {
                    Object[] values = activeHandlers.content;
                    int index = 0;
                    for (int count = activeHandlers.size; index < count; index++) {
                        HostHolder handler = (HostHolder) values[index];
                        if (pass == handler.mode) {
                            ErrorSink ref = handler.continuation;
                            if (ref != null) {
                                handler.continuation = null;
                                ref.resumeWith(pointerEvent);
                            }
                        }
                    }
                }
                break;
                default: {
                    throw new UnmatchedBranchException();
                }
            }
        } finally {
            // Runs even when a resumption throws, so no stale holder survives into the next
            // dispatch.
            this.activeHandlers.clear();
        }
    }

    public final void cancelPointerInput() {
        JobHandle jobRef = this.job;
        if (jobRef != null) {
            // The job is cancelled with a typed cancellation carrying a message; nulling the field
            // lets a later event relaunch.
            jobRef.cancel(new TypedCancellationException(2, "Pointer input was reset"));
            this.job = null;
        }
    }

    @Override
    public final void onDetach() {
        this.cancelPointerInput();
    }

    @Override
    public final float getDensity() {
        // Needs an attached layout node; density and font scale both come from it.
        return NodeListUtils.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final void onCancel() {
        this.cancelPointerInput();
    }

    /**
     * Replays only if the kept event has at least one pressed change. It builds a copy of every
     * change, pressed or not, which repeats the change's own uptime, position and pressed values
     * and keeps its id, pressure and type. The copy is sent through the Initial, Main and Final
     * passes.
     */
    @Override
    public final void replayPendingChanges() {
        Event lastEvent = this.lastEvent;
        if (lastEvent == null) {
            return;
        }
        List lastChanges = lastEvent.changes;

        int i = 0;
        int n = lastChanges.size();
        while (true) {
            if (i >= n) {
                return;  // 没有按下的触点, 不重放
            }
            if (((SelectableItem) lastChanges.get(i)).pressed) {
                break;
            }
            i++;
        }

        ArrayList list = new ArrayList(lastChanges.size());
        int n2 = lastChanges.size();
        for (int k = 0; k < n2; k++) {
            SelectableItem s = (SelectableItem) lastChanges.get(k);
            long id = s.id;
            long position = s.position;
            long uptime = s.uptimeMillis;
            float pressure = s.pressure;
            boolean pressed = s.pressed;
            int type = s.type;
            list.add(new SelectableItem(id, uptime, position, false, pressure, uptime, position, pressed, pressed, type, 0L, 1.0F, 0L));
        }

        Event replayEvent = new Event(list, null);
        // Recorded here because the replay's Initial pass is dispatched directly, not through
        // onPointerEvent.
        this.previousEvent = replayEvent;
        EventDispatcher initial = EventDispatcher.Initial;
        this.dispatchToHandlers(replayEvent, initial);
        EventDispatcher main = EventDispatcher.Main;
        this.dispatchToHandlers(replayEvent, main);
        EventDispatcher finalPass = EventDispatcher.Final;
        this.dispatchToHandlers(replayEvent, finalPass);
        // Cleared so the same round is replayed at most once.
        this.lastEvent = null;
    }

    @Override
    public final float getFontScale() {
        return NodeListUtils.requireLayoutNode(this).density.getFontScale();
    }
}
