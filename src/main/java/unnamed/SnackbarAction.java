/*
 * Composable body that either hands a SnackbarEntry to the shared SnackbarSlots.a renderer or
 * draws its text directly. The constructor stores the entry and the variant. In the default branch
 * it also reads SnackbarSlots.a first. Each apply passes bit 0 of the changed mask and a test on
 * bits 0 and 1 to composer.R. When that call returns false, composer.U is called instead of
 * drawing anything.
 */
package unnamed;

import kotlin.Unit;

public final class SnackbarAction implements BinaryFunction {
    public final int variant;
    public final SnackbarEntry snackbar;

    public SnackbarAction(SnackbarEntry snackbar, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.snackbar = snackbar;
                return;
            default:
                // Reading the shared slot makes sure its holder is initialized.
                SnackbarSlot host = SnackbarSlots.a;
                this.snackbar = snackbar;
                return;
        }
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        SnackbarEntry snackbar = this.snackbar;

        // Variant 0 delegates to SnackbarSlots.a.d. Every other value, 1 included, draws the
        // string at snackbar.a.a as text.
        switch (variant) {
            case 0:
                // The second argument is false only when the low two bits are exactly 2. For
                // example, 2 gives false, while 3 or 0 gives true.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    SnackbarSlots.a.d(snackbar, composer, 0);
                    break;
                } else {
                    composer.U();
                    break;
                }
            default:
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextComponents.b(snackbar.a.a, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.U();
                    break;
                }
        }
        return unit;
    }
}
