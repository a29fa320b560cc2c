/*
 * Renders one of two composable bodies, chosen by variant, and each body receives a composer and
 * an integer flag word. Variant 0 builds button colors from color, remembers a DialogActions click
 * handler bound to the target controller, and draws a button with fixed inner content. Any other
 * variant passes color and the target lambda to Range.withContentColor. In both branches, when
 * shouldCompose declines for the low flag bits, the rest of the group is skipped, and Unit is
 * always returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonColors;

public final class ComposableLambda3 implements Function2 {
    /**
     * Variant 0 expects target to be a DialogController; any other value expects a Function2, and
     * a wrong type fails with ClassCastException.
     */
    public final int variant;
    public final long color;
    public final Object target;

    public ComposableLambda3(int i, long j, Object obj) {
        this.variant = i;
        this.color = j;
        this.target = obj;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                DialogController controller = (DialogController) this.target;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ButtonDefaultsProvider defaults = ButtonColorDefaults.PROVIDER;
                    ButtonColors colors = ButtonColorDefaults.colors(this.color, composer);
                    // The handler is rebuilt when the controller has changed or nothing is
                    // remembered yet (the EMPTY sentinel), so a new controller never reuses a
                    // handler built for an older one.
                    boolean changed = composer.changed(controller);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerState.EMPTY) {
                        remembered = new DialogActions(controller, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    TextUtils3.button((ValueSupplier) remembered, null, false, null, colors, null, ComposeUtils.composableLambda(521110564, new ContentLambdas(6), composer), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Here color is passed straight through rather than turned into ButtonColors
                    // as in variant 0.
                    Range.withContentColor(this.color, (Function2) this.target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
