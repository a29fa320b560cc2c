/*
 * Wraps the argument as a Step, passes it to Steps.applyRole with 4, then stores under SELECTED
 * whether the two constructor ints are equal.
 */
package unnamed;

import kotlin.Unit;

public final class BooleanSettingWriter implements UnaryFunction {
    public final int leftValue;
    public final int rightValue;

    public BooleanSettingWriter(int leftValue, int rightValue) {
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    @Override
    public final Object invoke(Object p1) {
        Step step = Step.of(p1);
        Steps.applyRole(step, 4);

        // True only when the ints match, e.g. 3 and 3; 3 and 4 give false.
        Boolean bool = Boolean.valueOf(this.leftValue == this.rightValue);

        step.set(SettingKeys.SELECTED, bool);

        return Unit.INSTANCE;
    }
}
