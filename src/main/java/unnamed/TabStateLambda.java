package unnamed;

import kotlin.Unit;

/**
 * A main-screen tab's page switch (TabContentLambda): sets the tab's route state. 2 opens 群聊 in
 * 通讯录, 0 and 1 open 待办 and 朋友圈 in 发现; 3, 4, 6 and 7 go back from a 发现 page to its list.
 */
public final class TabStateLambda implements ValueSupplier {
    public final StateHolder route;
    public final int kind;

    public TabStateLambda(StateHolder route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String value;
        switch (this.kind) {
            case 0:
                value = "todos";
                break;
            case 1:
                value = "moments";
                break;
            case 2:
                value = "groups";
                break;
            default:
                value = "";
                break;
        }
        ((androidx.compose.runtime.MutableState) this.route).setValue(value);
        return Unit.INSTANCE;
    }
}
