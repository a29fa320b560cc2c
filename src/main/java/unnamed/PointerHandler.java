/*
 * Pointer input handler whose kind picks which of nine routines runs on the scope with target.
 * Each case builds its handler objects and awaits one suspending call. It returns
 * COROUTINE_SUSPENDED unchanged while that call is suspended, and Unit once it finishes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                // Cases 0 and 6 each wrap target in a block built with a null argument and run it
                // through Composables.w.
                PressGestureBlock block = new PressGestureBlock(((PressTarget)this.target), null, 0);
                Object result = Composables.w(scope, block, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = (MutableState)this.target;
                SheetActionLambda onDrag = new SheetActionLambda(mutableState, 28);
                // DragCallback(0), Factory(23) and Factory(24) fill the first three callback slots
                // of ChatRowUtils.e, and the SheetActionLambda over mutableState fills the fourth.
                Object result = ChatRowUtils.e(scope, new DragCallback(0), new Factory(23), new Factory(24), onDrag, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                ChatCallbacks2 callbacks = new ChatCallbacks2(1, null, ((Function1)this.target));
                // This case requires scope to be a PointerInputNode; any other scope type throws
                // ClassCastException.
                Object result = ((PointerInputNode)scope).T0(callbacks, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                // The B state of the ViewportHolder is read on each invoke and cast to
                // GestureObserver; the second argument to CursorUtils.n is null here.
                Object result = CursorUtils.n(scope, (GestureObserver)((ViewportHolder)this.target).B.getValue(), null, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                TextSelectionState selectionState = (TextSelectionState)this.target;
                // Case 4 and the default case pass the A and z fields of their state object to the
                // same CursorUtils.n routine.
                Object result = CursorUtils.n(scope, selectionState.A, selectionState.z, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                ScrollState scrollState = (ScrollState)this.target;
                ScrollHandler scrollHandler = new ScrollHandler(scrollState, null);
                ScrollTapCallback tapCallback = new ScrollTapCallback(scrollState, 2);
                // A ScrollHandler and a ScrollTapCallback over the same scrollState go to
                // Collections.e, with two null slots and a trailing 3.
                Object result = Collections.e(scope, null, null, scrollHandler, tapCallback, continuation, 3);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Gesture gesture = new Gesture(((GestureTarget)this.target), null);
                Object result = Composables.w(scope, gesture, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                // Wraps ContextMenuHost's tryShowContextMenu as a one-argument function object and
                // hands it to ChatCallbacks2 with 0 and null.
                FunctionHolder showContextMenu = new FunctionHolder(1, ((ContextMenuHost)this.target), ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 12);
                ChatCallbacks2 callbacks = new ChatCallbacks2(0, null, showContextMenu);
                Object result = Composables.w(scope, callbacks, continuation);
                if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // The default case covers kind 8 and any other value and treats target as a
                // TextLayoutState.
                TextLayoutState layoutState = (TextLayoutState)this.target;
                Object result = CursorUtils.n(scope, layoutState.A, layoutState.z, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
