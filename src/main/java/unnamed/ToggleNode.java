/*
 * Semantics node for a two-state toggle that reports On or Off from checked and exposes the same
 * value as autofill toggle data, together with a fill action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleNode
extends SemanticsNode {
    public boolean checked;
    public SuspendFunction1 onCheckedChange;
    public final NodeLambda toggleHandler;

    public ToggleNode(boolean checked, AnimationSpec4 interactionSource, boolean enabled, SemanticRole role, SuspendFunction1 onCheckedChange) {
        // The click lambda given to the superclass captures checked as it is at construction time.
        super(interactionSource, null, false, enabled, null, role, new ToggleLambda(onCheckedChange, checked, 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleHandler = new NodeLambda(15, this);
    }

    @Override
    public final void applySemantics(Step step) {
        Steps.setToggleState(step, this.checked ? ToggleState.On : ToggleState.Off);
        Steps.setDataType(step, DisplayHelper.TOGGLE_DATA_TYPE);
        boolean value = this.checked;
        Steps.setFillableData(step, new AutofillData(AutofillValue.forToggle(value)));
        Steps.setFillAction(step, new FillLambda(step, 1));
    }
}
