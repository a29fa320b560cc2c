/*
 * Routes one of two callbacks on a shared view model, using the mode fixed at construction. Mode 0
 * starts an image import job for a non-empty list, and any other mode stores the given text field
 * value as the new input state.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ActionHandler implements SuspendFunction1 {
    public final int mode;
    public final ChatViewModel viewModel;

    public ActionHandler(ChatViewModel chatViewModel, int i) {
        this.mode = i;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatViewModel chatViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                list.getClass();
                // An empty list launches nothing. A non-empty one starts the import job in the
                // view model's coroutine scope.
                if (!list.isEmpty()) {
                    Coroutines.launch(CoroutineScopes.viewModelScope(chatViewModel), null, null, new DiaryImageImportJob(chatViewModel, list, null), 3);
                    break;
                }
                break;
            default:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                textFieldValue.getClass();
                chatViewModel.inputState.setValue(textFieldValue);
                break;
        }
        return unit;
    }
}
