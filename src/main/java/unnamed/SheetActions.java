/*
 * Composes a toggle button whose action is a remembered SelectionHandler built from the coroutine
 * scope, the app services and eight state holders. The button is enabled only while checkedState
 * holds false, and its content is an ActionLambda over sheetState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActions implements BinaryFunction {
    public final StateHolder titleState;
    public final StateHolder subtitleState;
    public final CoroutineScope coroutineScope;
    public final AppServices shape;
    public final StateHolder enabledState;
    public final StateHolder checkedState;
    public final StateHolder iconState;
    public final StateHolder badgeState;
    public final StateHolder countState;
    public final StateHolder tintState;
    public final ChatPersona sheetState;

    public SheetActions(StateHolder titleState, StateHolder subtitleState, CoroutineScope coroutineScope, AppServices shape, StateHolder enabledState, StateHolder checkedState, StateHolder iconState, StateHolder badgeState, StateHolder countState, StateHolder tintState, ChatPersona sheetState) {
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.coroutineScope = coroutineScope;
        this.shape = shape;
        this.enabledState = enabledState;
        this.checkedState = checkedState;
        this.iconState = iconState;
        this.badgeState = badgeState;
        this.countState = countState;
        this.tintState = tintState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        int changed = (Integer) p1;
        // Runs unless (changed & 3) == 2. For example, changed 2 skips, while 0 or 3 composes.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean enabled = !(Boolean) this.checkedState.getValue();
            // Only the title, subtitle and enabled holders plus the scope and services instances
            // key the handler. The checked, icon, badge, count and tint holders are handed to it,
            // but a change in those alone does not rebuild it.
            boolean invalid = composer.changed(this.titleState);
            invalid = invalid | composer.changed(this.subtitleState);
            invalid = invalid | composer.changedInstance(this.coroutineScope);
            invalid = invalid | composer.changedInstance(this.shape);
            invalid = invalid | composer.changed(this.enabledState);
            Object handler = composer.rememberedValue();
            if (invalid || handler == ComposerSentinels.EMPTY) {
                SelectionHandler selectionHandler = new SelectionHandler(this.coroutineScope, this.checkedState, this.titleState, this.subtitleState, this.iconState, this.shape, this.badgeState, this.enabledState, this.countState, this.tintState);
                composer.updateRememberedValue(selectionHandler);
                handler = selectionHandler;
            }
            // enabled is the inverse of checkedState, so the button is disabled while checked.
            ToggleButtons.button((ValueSupplier) handler, null, enabled, null, null, null, ComposeUtils.composableLambda(1955185615, new ActionLambda(this.sheetState, 2), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
