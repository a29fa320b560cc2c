package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A click that opens what a Boolean state shows (ContentRenderer: 看赞赏码 kind 2, 看许可全文 and the
 * 按日期查找 card kind 6; 撤销上次恢复's confirmation, SettingsPageContent 1's kind 5): sets the state to true.
 */
public final class StateClickAction implements Function0, nd1 {
    public final MutableState state;
    public final int kind;

    public StateClickAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
