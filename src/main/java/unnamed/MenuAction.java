package unnamed;

import kotlin.Unit;

/**
 * An entry of a chat message's menu (多选, 引用, 转文字, 重试, 编辑, 撤回, 删除: kinds 0-6): closes the menu,
 * then runs the message's callback.
 */
public final class MenuAction implements nd1 {
    public final nd1 action;
    public final up2 menuVisible;
    public final int kind;

    public MenuAction(nd1 action, up2 menuVisible, int kind) {
        this.action = action;
        this.menuVisible = menuVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.menuVisible.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
