package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A row of 设置's 所有 TA 共用 card (SettingsPageContent 11): opens its page through the menu's navigate with
 * the page's name (kind 25 能做的事, 10 and 11 TA 的声音, 12 外部服务).
 */
public final class ProfileAction implements ValueSupplier, nd1 {
    public final Function1 navigate;
    public final int kind;

    public ProfileAction(Function1 navigate, int kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ToggleOption option = kind == 25 ? ToggleOption.Abilities : kind == 12 ? ToggleOption.Services : ToggleOption.TaVoice;
        return navigate.invoke(option.name());
    }
}
