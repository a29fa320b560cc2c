/*
 * Slider callback with three behaviours chosen by variant. Variant 0 splits a packed long into two
 * ints written to state k and l. Variant 1 bounds the request to the range, snaps it to the
 * nearest tick when steps is positive, and reports it only if it differs from the current value.
 * Any other variant calls state.a(0) and then o.a().
 */
package unnamed;

public final class SliderValueHandler implements yd1 {
    public final int variant;
    public final gx3 state;

    public SliderValueHandler(gx3 sliderState, int i) {
        this.variant = i;
        this.state = sliderState;
    }

    @Override
    public final Object j(Object input) {
        switch (this.variant) {
            case 0: {
                long packed = ((ct1) input).a;
                // The upper 32 bits go to k and the lower 32 to l. For example, 0x0000000500000003
                // gives 5 and 3.
                int high = (int) (packed >> 32);
                this.state.k.h(high);

                int low = (int) (packed & 0xFFFFFFFFL);
                this.state.l.h(low);

                return gk4.a;
            }
            case 1: {
                float requested = (Float) input;

                x90 range = this.state.c;
                p03 valueState = this.state.d;
                float end = range.g;
                // pu1.o takes the request with range.f and range.g as bounds before any snapping.
                float value = pu1.o(requested, range.f, end);
                int steps = this.state.a;
                boolean changed = false;
                if (steps > 0) {
                    // Ticks 0 through tickCount are tested, tickCount+1 values in all. For
                    // example, steps 3 passes the fractions 0, 0.25, 0.5, 0.75 and 1 to xv1.u.
                    int tickCount = steps + 1;
                    // Because steps is positive here, this is false only when steps+1 overflows,
                    // which happens at Integer.MAX_VALUE.
                    if (tickCount >= 0) {
                        float minDistance = Float.MAX_VALUE;
                        float closest = value;
                        int tick = 0;
                        // Snap to the nearest tick.
                        while (true) {
                            float tickValue = xv1.u(range.f, end, (float) tick / tickCount);
                            float distance = tickValue - value;

                            // The first bound is Float.MAX_VALUE. A tick is taken only if its
                            // distance is within the bound so far. On equal distance the later tick
                            // wins, since <= is used.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }

                            if (tick == tickCount) {
                                value = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }

                // If the final value equals the current valueState value, nothing is reported and
                // false is returned.
                if (value != valueState.g()) {
                    if (value != valueState.g()) {
                        yd1 changeListener = this.state.e;

                        // A listener in e receives the value. Without one, state.c is called with
                        // it instead.
                        if (changeListener != null) {
                            changeListener.j(value);
                        } else {
                            this.state.c(value);
                        }
                    }

                    // The b callback runs after every change, whichever path received the value.
                    nd1 afterChange = this.state.b;

                    if (afterChange != null) {
                        afterChange.a();
                    }
                    changed = true;
                }

                // Branch 1 returns a boxed Boolean. The other branches return gk4.a.
                return changed;
            }
            default:
                this.state.a(0.0f);
                this.state.o.a();
                return gk4.a;
        }
    }
}
