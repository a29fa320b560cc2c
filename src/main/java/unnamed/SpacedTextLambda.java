/*
 * A composable body that draws a single icon from painter with label as its description, taking
 * its modifier from lw3.m at half of size. For example, a size of 48 gives 24. It uses the same
 * flag check as other de1 bodies: when R returns false, U is called and nothing is drawn. It
 * returns gk4.a in both cases.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SpacedTextLambda implements de1 {
    public final ImageVector painter;
    public final String label;
    public final float size;

    @Override
    public final Object d(final Object object, final Object object2, final Object object3) {
        final df1 composer2 = (df1)object2;
        final int intValue = (Integer)object3;
        ((to)object).getClass();
        if (composer2.R(intValue & 1, (intValue & 0x11) != 0x10)) {
            // 0L is passed as the tint, and the trailing 0 and 8 are passed through as given.
            co1.a(this.painter, this.label, lw3.m(ck2.b, this.size * 0.5f), 0L, composer2, 0, 8);
        }
        else {
            composer2.U();
        }
        return gk4.a;
    }
    
    public SpacedTextLambda(final ImageVector painter, final String label, final float size) {
        this.painter = painter;
        this.label = label;
        this.size = size;
    }
}
