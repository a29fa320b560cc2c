package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecks {

    public static final InputPolicy emptyPolicy = Sentinels.defaultPolicy;

    /** True if every item has type 2, or if the underlying event comes from a mouse (8194)
     * or touchpad (1048584) source. */
    public static final boolean isPointerSourceOnly(Event event) {
        // The loop returns at the first item whose type is not 2, so only that item triggers the
        // source check. An empty list yields true.
        List items = event.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (((SelectableItem) items.get(i)).type == 2) continue;
            InputEvent nativeEvent = event.nextEvent();
            if (nativeEvent != null && nativeEvent.isFromSource(8194)) return true;
            nativeEvent = event.nextEvent();
            return nativeEvent != null && nativeEvent.isFromSource(1048584);
        }
        return true;
    }

}
