package unnamed;

import androidx.compose.runtime.State;

/**
 * The 软件更新 buttons' words, following the update's state: kind 0 the check button (检查更新,
 * 正在检查…), kind 1 the download button (下载并安装, 正在下载…, then 安装 once the file is verified).
 */
public final class MemorySettingsContent2 implements ComposableLambda {
    public final State updateState;
    public final int kind;

    public MemorySettingsContent2(State updateState, int kind) {
        this.updateState = updateState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            UpdateState state = (UpdateState) this.updateState.getValue();
            String label;
            if (this.kind == 0) {
                label = state.checking ? "正在检查…" : "检查更新";
            } else if (state.downloading) {
                label = "正在下载…";
            } else {
                label = state.downloadedUpdate != null ? "安装" : "下载并安装";
            }
            UiText.text(label, null, 0L, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
