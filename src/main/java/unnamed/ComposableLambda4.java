/*
 * Three-argument composable lambda that renders its content with ScreenContent.render inside a
 * column scope. It skips the group when the composer reports that the call need not run.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda4 implements ComposableLambda {
    /**
     * Selects the switch branch in invoke. Values 0 and 1 have their own cases and any other value
     * takes the default, but all three branches run the same steps.
     */
    public final int kind;
    public final Content content;

    public ComposableLambda4(Content content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // shouldExecute receives bit 0 of the flags and whether flags & 17 differs from
                // 16. For flags 18 that is 0 and false, and for flags 1 it is 1 and true. When it
                // returns false, the group is skipped and Unit is returned without rendering.
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only the content and the composer are passed; every optional argument is null or
                // false and the flags are 0.
                ScreenContent.render(this.content, null, null, null, null, null, false, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                columnScope2.getClass();
                if (!composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ScreenContent.render(this.content, null, null, null, null, null, false, null, composer2, 0);
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                columnScope3.getClass();
                if (!composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ScreenContent.render(this.content, null, null, null, null, null, false, null, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
