package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SharedUtils.LabeledSlider's restart block: the slider row again with its arguments. */
public final class SliderRowRestart implements BinaryFunction {
    private final String label;
    private final float value;
    private final SliderRange range;
    private final Function1 onValueChange;
    private final Function0 onValueChangeFinished;
    private final String unit;
    private final int changed;
    private final int defaults;

    public SliderRowRestart(String label, float value, SliderRange range, Function1 onValueChange, Function0 onValueChangeFinished,
            String unit, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.unit = unit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SharedUtils.LabeledSlider(label, value, range, onValueChange, onValueChangeFinished, unit, Composer.wrap(composer),
                ComposeFactory.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
