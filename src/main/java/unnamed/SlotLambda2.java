/*
 * A slot lambda with four behaviours selected by index. Indices 0 and 2 call the optional content
 * lambda and then body with the Composer. Index 1 and the default case wrap a new SlotLambda2 with
 * index 0 or 2 in ComposeUtils.rememberLambda and pass it to SlotLayout.render. Every branch
 * checks the flag bits in the second argument first and calls U on the Composer when that check
 * returns false.
 */
package unnamed;

import kotlin.Unit;

public final class SlotLambda2 implements BinaryFunction {
    public final int index;
    public final BinaryFunction content;
    public final ComposableLambda5 body;

    public SlotLambda2(BinaryFunction content, ComposableLambda5 body, int i) {
        // The index is stored separately from the constructor's argument order, which is content,
        // body, then index.
        this.index = i;
        this.content = content;
        this.body = body;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ComposableLambda5 body = this.body;
        BinaryFunction content = this.content;
        boolean z = false;
        switch (index) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Number) o1).intValue();
                Integer num = 0;
                // The second argument to R is false only when the low two flag bits equal 2. For
                // example, flags 2 give false and flags 3 give true.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The two a0 keys differ depending on whether content is present. p(false) is
                    // then called on both paths before body runs.
                    if (content == null) {
                        composer.a0(-1102039173);
                    } else {
                        composer.a0(795734342);
                        content.apply(composer, num);
                    }
                    composer.p(false);
                    // body always runs after the optional content, and both receive the flag value
                    // 0.
                    body.apply(composer, num);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Number) o1).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    PaddingValues paddingValues = SlotLayout.defaultPadding;
                    // Index 1 uses fixed spacing of 8 and 12 and nests an index-0 lambda under key
                    // -459506658.
                    SlotLayout.render(8.0f, 12.0f, ComposeUtils.rememberLambda(-459506658, new SlotLambda2(content, body, 0), composer2), composer2, 438);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) o;
                int intValue3 = ((Number) o1).intValue();
                Integer num2 = 0;
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // This is the same pattern as index 0, but with its own a0 keys so the two
                    // variants stay distinct.
                    if (content == null) {
                        composer3.a0(322524505);
                    } else {
                        composer3.a0(-266690648);
                        content.apply(composer3, num2);
                    }
                    composer3.p(false);
                    body.apply(composer3, num2);
                } else {
                    composer3.U();
                }
                return unit;
            // Any index other than 0, 1 or 2 lands here. This branch uses the SlotSpacing values
            // instead of literals and nests an index-2 lambda.
            default:
                Composer composer4 = (Composer) o;
                int intValue4 = ((Number) o1).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (composer4.R(intValue4 & 1, z)) {
                    SlotLayout.render(SlotSpacing.horizontal, SlotSpacing.vertical, ComposeUtils.rememberLambda(-1980163584, new SlotLambda2(content, body, 2), composer4), composer4, 438);
                } else {
                    composer4.U();
                }
                return unit;
        }
    }
}
