/*
 * Reacts to emitted values for a ChatSettingsViewModel, choosing the behavior by caseIndex. Case 0
 * handles a companion list: it records the list's size and copies a matching companion's name into
 * the title state. Any other index loads the settings and passes the coroutine suspension marker
 * through.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class TitleUpdater implements SuspendAction {
    public final int caseIndex;
    public final ChatSettingsViewModel viewModel;

    public TitleUpdater(ChatSettingsViewModel chatSettingsViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = chatSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object obj2;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ChatSettingsViewModel chatSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                // The count is updated even for an empty list, where it becomes 0.
                chatSettingsViewModel.companionCount.update(list.size());
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                    // Linear search that stops at the first companion whose id equals
                    // progressClock's current long value.
                    if (((CompanionEntity) obj2).id == chatSettingsViewModel.progressClock.getLongValue()) {
                        break;
                    }
                }
                CompanionEntity companionEntity = (CompanionEntity) obj2;
                // When no id matches, the title state keeps its previous value.
                if (companionEntity != null) {
                    String title = companionEntity.name;
                    chatSettingsViewModel.titleState.setValue(title);
                }
                return unit;
            default:
                Object result = chatSettingsViewModel.loadSettings(continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends. Any other result
                // is replaced with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}
