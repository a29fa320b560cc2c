package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The click of SheetActions' 删除 button, remembered with the sheet's states. What it deletes is
 * not in the first commit (no file reads these states or makes a SheetActions), so the click does
 * nothing beyond returning.
 */
public final class SelectionHandler implements ValueSupplier {
    public final CoroutineScope coroutineScope;
    public final StateHolder checkedState;
    public final StateHolder titleState;
    public final StateHolder subtitleState;
    public final StateHolder iconState;
    public final AppServices services;
    public final StateHolder badgeState;
    public final StateHolder enabledState;
    public final StateHolder countState;
    public final StateHolder tintState;

    public SelectionHandler(CoroutineScope coroutineScope, StateHolder checkedState, StateHolder titleState, StateHolder subtitleState, StateHolder iconState,
            AppServices services, StateHolder badgeState, StateHolder enabledState, StateHolder countState, StateHolder tintState) {
        this.coroutineScope = coroutineScope;
        this.checkedState = checkedState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.services = services;
        this.badgeState = badgeState;
        this.enabledState = enabledState;
        this.countState = countState;
        this.tintState = tintState;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
