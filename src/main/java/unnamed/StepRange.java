package unnamed;

import kotlin.ranges.IntProgression;

/** The code's name for kotlin.ranges.IntProgression (start, endInclusive, step). */
public final class StepRange extends IntProgression {

    public StepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
