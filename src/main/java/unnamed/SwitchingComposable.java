/*
 * Captures every argument of one control call so the composer can run the call again, for instance
 * when it restarts the group. apply forwards the stored values, the composer and the adjusted
 * change flags. The Integer passed as apply's second argument is only type-checked and never read.
 */
package unnamed;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;
import kotlin.Unit;

/**
 * One restart lambda for two composables: caseId 0 calls material3's TriStateCheckbox (with its
 * two strokes; R8 dropped the interaction source) and 1 material3's Slider over a SliderState.
 * The arg fields hold different types per case, so apply's casts only hold for the constructor
 * that set caseId.
 */
public final class SwitchingComposable implements BinaryFunction {
    /**
     * Any value other than 0 takes the slider branch in apply.
     */
    public final int caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Object arg5;
    /**
     * Change flags from the original call. apply sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int changedBits;

    /**
     * Checkbox form: the state goes to arg0, the supplier to arg1, the two strokes to arg2 and
     * arg3, and the colors to arg5. There is no arg4, because modifier and enabled have their own
     * fields.
     */
    public SwitchingComposable(ToggleableState panelState, ValueSupplier supplier, Stroke textLayoutSpec, Stroke textLayoutSpec2, Modifier2 modifier, boolean enabled, CheckboxColors themeConfig, int changedBits) {
        this.caseId = 0;
        this.arg0 = panelState;
        this.arg1 = supplier;
        this.arg2 = textLayoutSpec;
        this.arg3 = textLayoutSpec2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arg5 = themeConfig;
        this.changedBits = changedBits;
    }

    /**
     * Slider form: the state goes to arg0, the colors to arg1, the animation spec to arg2, and the
     * two composable lambdas to arg3 and arg5. apply passes them to the slider call in that order.
     */
    public SwitchingComposable(SliderState sliderState, Modifier2 modifier, boolean enabled, SliderColors interactions, AnimationSpec4 animationSpec4, ComposableLambda5 composableLambda5, ComposableLambda5 composableLambda52, int changedBits) {
        this.caseId = 1;
        this.arg0 = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arg1 = interactions;
        this.arg2 = animationSpec4;
        this.arg3 = composableLambda5;
        this.arg5 = composableLambda52;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        Object arg5 = this.arg5;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (caseId) {
            case 0: {
                ToggleableState panelState = (ToggleableState) arg0;
                ValueSupplier supplier = (ValueSupplier) arg1;
                Stroke textLayoutSpec = (Stroke) arg2;
                Stroke textLayoutSpec2 = (Stroke) arg3;
                CheckboxColors themeConfig = (CheckboxColors) arg5;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Setting bit 1 on changedBits before updateChangedFlags happens on every replay,
                // the same way in both branches.
                int flags = ComposeFactory.updateChangedFlags(changedBits | 1);
                // The arguments follow TriStateCheckbox's order, with null in the slot after the
                // colors and 128 as the final int.
                CheckboxKt.TriStateCheckbox(panelState, supplier, textLayoutSpec, textLayoutSpec2, this.modifier, this.enabled, themeConfig, null, composer, flags, 128);
                return unit;
            }
            default: {
                SliderState sliderState = (SliderState) arg0;
                SliderColors interactions = (SliderColors) arg1;
                AnimationSpec4 animationSpec4 = (AnimationSpec4) arg2;
                ComposableLambda5 composableLambda5 = (ComposableLambda5) arg3;
                ComposableLambda5 composableLambda52 = (ComposableLambda5) arg5;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = ComposeFactory.updateChangedFlags(changedBits | 1);
                // The slider call takes no int after the flags, unlike the checkbox call.
                MaterialBridges.materialStateSlider(sliderState, this.modifier, this.enabled, interactions, animationSpec4, composableLambda5, composableLambda52, composer, flags);
                return unit;
            }
        }
    }
}
