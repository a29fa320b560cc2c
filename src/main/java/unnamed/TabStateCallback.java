package unnamed;

import kotlin.Unit;

/**
 * The other main-screen page switches (TabContentLambda): 25 back from 群聊 to 通讯录, 26 back from
 * 待办 to 发现; 27, 28 and 29 open 收藏, 星币 and 日记 in 发现.
 */
public final class TabStateCallback implements ValueSupplier {
    public final StateHolder route;
    public final int kind;

    public TabStateCallback(StateHolder route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String value;
        switch (this.kind) {
            case 27:
                value = "favorites";
                break;
            case 28:
                value = "wallet";
                break;
            case 29:
                value = "diary";
                break;
            default:
                value = "";
                break;
        }
        ((androidx.compose.runtime.MutableState) this.route).setValue(value);
        return Unit.INSTANCE;
    }
}
