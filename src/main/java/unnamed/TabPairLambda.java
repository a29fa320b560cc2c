package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * What 通讯录 does with a pick (TabContentLambda): it moves to tab 0 with the picked conversation.
 * 0 a group picked in 群聊, 1 a group just made there (both a conversation id), 2 a contact (a
 * TA's id: its own conversation, made when it has none). The tab's page goes back to its list.
 */
public final class TabPairLambda implements OneArgFunction {
    public final CoroutineScope scope;
    public final AppComponent services;
    public final StateHolder route;
    public final ScreenModel model;
    public final int kind;

    public TabPairLambda(CoroutineScope scope, AppComponent services, StateHolder route, ScreenModel model, int kind) {
        this.scope = scope;
        this.services = services;
        this.route = route;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        long id = ((Number) picked).longValue();
        ((androidx.compose.runtime.MutableState) this.route).setValue("");
        if (this.kind == 2) {
            this.model.openCompanion(this.scope, this.services, id);
        } else {
            this.model.show(this.scope, this.services, id);
        }
        return Unit.INSTANCE;
    }
}
