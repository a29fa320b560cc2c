/*
 * Renders one of two small composable pieces, chosen by kind, both painted in the stored color.
 * Kind 0 draws an action button with a fixed Chinese caption at 16 sp; every other kind draws an
 * 18 by 18 box with 6-rounded corners filled with the color.
 */
package unnamed;

import kotlin.Unit;

public final class ChatBubbleRenderer implements ComposableLambda {

    /**
     * 0 selects the captioned button; any other value selects the colored box.
     */
    public final int kind;

    public final long color;

    public ChatBubbleRenderer(int i, long j) {
        this.kind = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ChipScope chipScope = (ChipScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The third argument carries change flags: bit 1 and whether the 17 mask equals 16
                // are handed to shouldExecute, and when it declines, skipToGroupEnd runs instead
                // so nothing is emitted this pass.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ActionButton.render("这是我的气泡", null, this.color, ColorOps.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                MenuItemState menuItemState = (MenuItemState) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Width and height are both 18, so the rounded background is applied to a
                    // square.
                    Modifier2 modifier = Colors.height(Colors.width(Padding.NONE, 18.0f), 18.0f);
                    long j = this.color;
                    CornerSpec cornerSpec = CornerShapes.rounded(6.0f);
                    ButtonRenderer.render(ColorUtils.background(modifier, j, cornerSpec), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
