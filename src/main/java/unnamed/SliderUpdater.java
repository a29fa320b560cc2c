/*
 * A callback that copies float values, read from a Repository argument through d(), into fields of
 * a tg1 instance, choosing the fields by variant. Variants 0 and 2 write to b; variant 1 and any
 * other value write to c and then d.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderUpdater implements Function1 {
    public final int variant;
    public final tg1 state;

    public SliderUpdater(tg1 sliderState, int i) {
        this.variant = i;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        tg1 sliderState = this.state;
        Repository derivedState = (Repository) obj;
        switch (i) {
            case 0:
                float value = ((Number) derivedState.d()).floatValue();
                sliderState.b.h(value);
                return unit;
            case 1:
                float value2 = ((Number) derivedState.d()).floatValue();
                sliderState.c.h(value2);
                // d() is called again rather than reusing value2, so the second write gets
                // whatever that second call returns.
                float value3 = ((Number) derivedState.d()).floatValue();
                sliderState.d.h(value3);
                return unit;
            case 2:
                float value4 = ((Number) derivedState.d()).floatValue();
                sliderState.b.h(value4);
                return unit;
            default:
                float value5 = ((Number) derivedState.d()).floatValue();
                sliderState.c.h(value5);
                float value6 = ((Number) derivedState.d()).floatValue();
                sliderState.d.h(value6);
                return unit;
        }
    }
}
