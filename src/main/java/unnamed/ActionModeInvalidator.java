/*
 * Dispatches one of four actions on an ActionModeHolder, chosen by the kind given to the
 * constructor. Kind 0 runs a supplied task on the looper of the holder's view. Kind 1 invalidates
 * the held action mode, and kind 2 invalidates only its content rect. Any other kind finishes the
 * holder's controller and returns a new ModeChangeAction over the same holder; the other kinds
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final ActionModeHolder holder;

    public ActionModeInvalidator(ActionModeHolder actionModeHolder, int i) {
        this.kind = i;
        this.holder = actionModeHolder;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionModeHolder actionModeHolder = this.holder;
        switch (i) {
            case 0:
                // run the task on the view's looper, posting it when called from another thread
                ValueSupplier task = (ValueSupplier) obj;
                View view = actionModeHolder.view;
                Handler handler = view.getHandler();
                // Compares the looper of the view's handler with the calling thread's looper. With
                // no handler the left side is null, so the task still runs inline when the caller
                // has no looper either, because null equals null.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.get();
                } else {
                    Handler handler2 = view.getHandler();
                    // When the view has no handler, the task is dropped without running.
                    if (handler2 != null) {
                        handler2.post(new ViewPoster(2, task));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = actionModeHolder.actionMode;
                // Cases 1 and 2 do nothing when no action mode is held.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = actionModeHolder.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            default:
                TextView textView = (TextView) obj;
                // The controller is finished before the ModeChangeAction of kind 3 is built over
                // the same holder.
                actionModeHolder.controller.finish();
                return new ModeChangeAction(3, actionModeHolder);
        }
    }
}
