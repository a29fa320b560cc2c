package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** The lifecycle ViewModel's viewModelScope under the code's names (also CoroutineScopes). */
public final class pn4 {
    private pn4() {
    }

    public static CoroutineScope a(Object viewModel) {
        return ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) viewModel);
    }
}
