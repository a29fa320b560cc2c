/*
 * Renders the label of an update action button from the current UpdateState in statusState. Mode 0
 * shows a check label; any other mode shows an install label.
 */
package unnamed;

import kotlin.Unit;

/* ------------------------------------------------------------------ */
/* App update UI                                                      */
/* ------------------------------------------------------------------ */
public final class UpdatePromptAction implements ComposableLambda {
    public final int mode;
    public final StateHolder statusState;

    public UpdatePromptAction(StateHolder statusState, int mode) {
        this.mode = mode;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StateHolder statusState = this.statusState;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (this.mode) {
            case 0:
                MenuItemState MenuItemState = (MenuItemState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null menu item scope before anything
                // renders.
                MenuItemState.getClass();
                // Renders only when shouldExecute agrees; when the flag bits under mask 17 equal
                // exactly 16 it receives false, and skipToGroupEnd runs instead of rendering.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z)) {
                    // Shows 正在检查… (checking) while checking is true, otherwise 检查更新 (check for
                    // updates).
                    ActionButton.render(((UpdateState) statusState.getValue()).checking ? "正在检查…" : "检查更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                MenuItemState MenuItemState2 = (MenuItemState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                MenuItemState2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    // Shows 安装新版 (install new version) once downloadedUpdate is non-null,
                    // otherwise 下载并安装 (download and install).
                    ActionButton.render(((UpdateState) statusState.getValue()).downloadedUpdate != null ? "安装新版" : "下载并安装", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
