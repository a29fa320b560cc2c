package unnamed;

import kotlin.Unit;

/**
 * The location picker's 高德地图 button text (DispatchLambda2's case 0, moved whole so that it builds
 * before DispatchLambda2): whether a place is picked decides the words.
 */
public final class MapAppLabel implements ComposableLambda {
    public final int variant;
    public final MutableState state;

    public MapAppLabel(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        MenuItemState scope = (MenuItemState) scopeArg;
        Composer composer = (Composer) composerArg;
        scope.getClass();
        // Only bit 0 and the test (mask & 17) != 16 reach R. For example, 16 gives (0,
        // false) and 17 gives (1, true). When R returns false, the branch calls U() and
        // emits nothing.
        if (composer.R(1 & intValue, (intValue & 17) != 16)) {
            // The label depends only on whether a MapLocation is present; the place's
            // own fields are not read.
            TextComponents.b(((MapLocation) mutableState.getValue()) != null ? "\u5728\u9ad8\u5fb7\u5730\u56fe\u67e5\u770b\u9009\u4e2d\u4f4d\u7f6e" : "\u7528\u9ad8\u5fb7\u5730\u56fe\u67e5\u770b\u56fd\u5185\u5730\u70b9\uff08\u514d\u8d39\u5916\u90e8\u6253\u5f00\uff09", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return unit;
    }
}
