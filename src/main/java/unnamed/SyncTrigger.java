/*
 * An eight-argument callback that, for a group conversation, builds a GroupNameSyncer from the
 * given ints, flag, strings, set and map. It passes that object to cg0.E together with a scope
 * derived from the ChatCallbacks. It resets the held boolean state to false in every case.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;
import java.util.Set;

public final class SyncTrigger implements EightArgCallback {
    public final ChatCallbacks settings;
    public final MutableState state;

    public SyncTrigger(ChatCallbacks chatCallbacks, MutableState mutableState) {
        this.settings = chatCallbacks;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object obj) {
        int intValue = ((Integer) o).intValue();
        int intValue2 = ((Integer) o2).intValue();
        int intValue3 = ((Integer) o3).intValue();
        boolean booleanValue = ((Boolean) o4).booleanValue();
        String str = (String) o5;
        Set set = (Set) o6;
        Map map = (Map) o7;
        String str2 = (String) obj;
        // getClass on each object argument throws NullPointerException if any of them is null,
        // before any state is read.
        str.getClass();
        set.getClass();
        map.getClass();
        str2.getClass();
        ChatCallbacks chatCallbacks = this.settings;
        kotlinx.coroutines.flow.StateFlow sharedStateFlow = chatCallbacks.uiState;
        Long l = ((ChatUiState) sharedStateFlow.getValue()).conversationId;
        // Without a current conversation id, or when the conversation is not a group, no work is
        // started.
        if (l != null) {
            long longValue = l.longValue();
            if (((ChatUiState) sharedStateFlow.getValue()).isGroup) {
                // The current conversation id is read once and passed along, together with all
                // eight callback values. The map is passed after the second string.
                cg0.E(CoroutineScopes.scopeOf(chatCallbacks), null, null, new GroupNameSyncer(chatCallbacks, longValue, intValue, intValue2, intValue3, booleanValue, str, set, str2, map, null), 3);
            }
        }
        // The state is cleared whether or not anything was started.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
