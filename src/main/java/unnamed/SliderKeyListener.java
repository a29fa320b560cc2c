/*
 * Turns keyboard input into value changes for a slider-like control. It returns false without
 * acting when disabled or when there is no downstream function. For action code 2, arrow and page
 * keys move the current value by a step size derived from the range and step count, and Home and
 * End jump to the range bounds. For action code 1, the same keys call onBoundary. The result tells
 * whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class SliderKeyListener implements SuspendFunction1 {
    public final boolean enabled;
    public final SuspendFunction1 downstream;
    public final ValueRange range;
    public final int steps;
    public final boolean reverse;
    public final float current;
    public final ValueSupplier onBoundary;

    public SliderKeyListener(boolean enabled, SuspendFunction1 downstream, ValueRange range, int steps, boolean reverse, float current, ValueSupplier onBoundary) {
        this.enabled = enabled;
        this.downstream = downstream;
        this.range = range;
        this.steps = steps;
        this.reverse = reverse;
        this.current = current;
        this.onBoundary = onBoundary;
    }

    @Override
    public final Object invoke(Object p) {
        KeyInput input = (KeyInput) p;
        SuspendFunction1 function1 = this.downstream;
        ValueRange range = this.range;
        int steps = this.steps;
        float current = this.current;
        ValueSupplier onBoundary = this.onBoundary;
        KeyEvent ev = input.event;
        float end = range.end;
        if (!this.enabled || function1 == null) {
            return false;
        }
        boolean consumed = false;
        int action = ChangeCounter.actionOf(ev);
        if (action == 2) {
            float diff = Math.abs(end - range.start);
            // Step size is the range length divided by steps + 1, or by 100 when steps is 0 or
            // less. For example, range 0..100 with steps 4 gives stepCount 5 and step 20, so
            // ARROW_RIGHT from 40 sends 60.
            int stepCount = steps > 0 ? steps + 1 : 100;
            float stepSize = diff / stepCount;
            // reverse flips the direction of the arrow and page keys but not Home and End.
            int multiplier = this.reverse ? -1 : 1;
            long keyEvent = KeyMapping.fromKeyCode(ev.getKeyCode());
            if (KeyCodes.matches(keyEvent, KeyCodes.ARROW_RIGHT)) {
                function1.invoke(Range.clampToRange(current + (multiplier * stepSize), range));
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.ARROW_LEFT)) {
                function1.invoke(Range.clampToRange(current - (multiplier * stepSize), range));
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.ARROW_UP)) {
                function1.invoke(Range.clampToRange(current + (multiplier * stepSize), range));
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.ARROW_DOWN)) {
                function1.invoke(Range.clampToRange(current - (multiplier * stepSize), range));
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.HOME)) {
                // Home and End pass the raw bounds without clampToRange, and each gives the same
                // value whether or not reverse is set.
                function1.invoke(range.start);
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.END)) {
                function1.invoke(end);
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.PAGE_DOWN)) {
                // Page keys move clampInt(stepCount / 10, 1, 10) steps: stepCount 5 gives 0,
                // raised to 1, so a single step of 20; with steps 0, stepCount 100 gives 10 steps
                // of 1.
                function1.invoke(Range.clampToRange(current - (Range.clampInt(stepCount / 10, 1, 10) * stepSize), range));
                consumed = true;
            } else if (KeyCodes.matches(keyEvent, KeyCodes.PAGE_UP)) {
                function1.invoke(Range.clampToRange(current + (Range.clampInt(stepCount / 10, 1, 10) * stepSize), range));
                consumed = true;
            }
        } else if (action == 1) {
            // Action code 1 handles the same eight keys and consumes them even when onBoundary is
            // null.
            long keyEvent2 = KeyMapping.fromKeyCode(ev.getKeyCode());
            if (KeyCodes.matches(keyEvent2, KeyCodes.ARROW_RIGHT)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.ARROW_LEFT)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.ARROW_UP)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.ARROW_DOWN)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.HOME)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.END)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.PAGE_DOWN)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            } else if (KeyCodes.matches(keyEvent2, KeyCodes.PAGE_UP)) {
                if (onBoundary != null) onBoundary.getValue2();
                consumed = true;
            }
        }
        // Keys outside the handled set, or other action codes, leave consumed false, so the event
        // reaches other handlers.
        return consumed;
    }
}
