package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that sets a screen flag (kind 10: 换一个 opens the settings page's TA sheet); kind 1 is a 精选主题 chip
 * (SettingsPageContent variant 5): its theme becomes the edited bubble, saved (BubbleLab.updateThemeState).
 */
public final class StateAction implements Function0, nd1 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    private MemberProfile theme;
    private kotlinx.coroutines.CoroutineScope scope;
    private AppComponent services;
    private MutableState savedState;

    public StateAction(MemberProfile theme, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.State profileState, AppComponent services, MutableState savedState, int kind) {
        this.state = (androidx.compose.runtime.MutableState) profileState;
        this.kind = kind;
        this.theme = theme;
        this.scope = scope;
        this.services = services;
        this.savedState = savedState;
    }

    public StateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            BubbleLab.updateThemeState(scope, (MutableState) state, services, savedState, theme);
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
