/*
 * Content lambdas for a picker, chosen by switchId. Id 0 lays out a full-size padded container
 * whose content is a new instance of this class with id 1. Id 1 emits four selectable chips: three
 * for named personas and one tied to the enabled flag. Any other id reads a collection of done
 * items and draws a status icon. Every case shares the two MutableState fields, but the last case
 * stores different types in them.
 */
package unnamed;

import kotlin.Unit;

// ── PersonaPicker ─────────────────────────────────────────────────────────────

public final class PersonaPickerLambda implements ComposableLambda {
    public final int switchId;
    public final MutableState enabledState;
    public final MutableState personaState;

    public PersonaPickerLambda(MutableState enabledState, MutableState personaState, int switchId) {
        this.switchId = switchId;
        this.enabledState = enabledState;
        this.personaState = personaState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int switchId = this.switchId;
        Object optimizedGroups = ComposerKt.empty;
        Unit result = Unit.INSTANCE;
        // Shared flag: it stays false in case 0, so the shouldExecute test there comes down to the
        // mask check, and in case 1 it becomes the third chip's selection.
        boolean on = false;

        MutableState personaState = this.personaState;
        MutableState enabledState = this.enabledState;
        switch (switchId) {
            case 0: {
                ColumnScope $this$Column = (ColumnScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$Column.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16 ? true : on)) {
                    // The container fills the available size with 2 dp padding on both axes and
                    // receives two 6 dp spacing styles; the nested lambda shares the same two
                    // states.
                    ContextRunner.layout(PaddingUtils.padding(Colors.sizeFraction(Padding.base, 1.0F), 2.0F, 2.0F), new CardStyle(6.0F, true, new ColorTransferFunction(3)), new CardStyle(6.0F, true, new ColorTransferFunction(3)), null, 0, 0, ComposeUtils.rememberComposable(1065560180, new PersonaPickerLambda(enabledState, personaState, 1), $composer), $composer, 1573302, 56);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Scope $this$RowScope = (Scope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$RowScope.getClass();
                if ($composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // A persona chip is selected only when enabledState is false and personaState
                    // equals its id; with enabledState true, only the fourth chip is selected.
                    // Example: false with meng selects the second chip.
                    boolean selected = !(Boolean) enabledState.getValue() && ComposeUtils.areEqual((String) personaState.getValue(), "default");
                    Object it = $composer.rememberedValue();
                    // Each chip callback is created once and reused afterwards; the callbacks
                    // differ only in the index passed along with the states.
                    if (it == optimizedGroups) {
                        it = new IndexedCallback(enabledState, personaState, 21);
                        $composer.updateRememberedValue(it);
                    }
                    StickerPickerUi.SelectableChip(selected, (ValueSupplier) it, CompositeEncoder.OPTION_ONE, $composer, 432);
                    boolean selected1 = !(Boolean) enabledState.getValue() && ComposeUtils.areEqual((String) personaState.getValue(), "meng");
                    Object it2 = $composer.rememberedValue();
                    if (it2 == optimizedGroups) {
                        it2 = new IndexedCallback(enabledState, personaState, 22);
                        $composer.updateRememberedValue(it2);
                    }
                    StickerPickerUi.SelectableChip(selected1, (ValueSupplier) it2, CompositeEncoder.OPTION_TWO, $composer, 432);
                    if (!(Boolean) enabledState.getValue() && ComposeUtils.areEqual((String) personaState.getValue(), "dog")) {
                        on = true;
                    }
                    Object it3 = $composer.rememberedValue();
                    if (it3 == optimizedGroups) {
                        it3 = new IndexedCallback(enabledState, personaState, 23);
                        $composer.updateRememberedValue(it3);
                    }
                    StickerPickerUi.SelectableChip(on, (ValueSupplier) it3, CompositeEncoder.OPTION_THREE, $composer, 432);
                    boolean selected2 = (Boolean) enabledState.getValue();
                    Object it4 = $composer.rememberedValue();
                    if (it4 == optimizedGroups) {
                        it4 = new ToggleCallback(enabledState, 21);
                        $composer.updateRememberedValue(it4);
                    }
                    StickerPickerUi.SelectableChip(selected2, (ValueSupplier) it4, CompositeEncoder.OPTION_FOUR, $composer, 432);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                RowScope $this$Row = (RowScope) arg0;
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                $this$Row.getClass();
                // When the caller gives no change information for the row scope, the composer
                // compares it and sets 4 if it changed or 2 if not.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$Row) ? 4 : 2;
                }
                // Skipping is possible only when the masked bits equal 18, meaning the 0x10 bit is
                // set and the row scope is unchanged. Example: $changed 16 with an unchanged row
                // becomes 18 and may skip.
                if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18 ? true : on)) {
                    int doneCount = ((TodoState) personaState.getValue()).done.size();
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean changed = $composer.changed(enabledState);
                    Object onClick = $composer.rememberedValue();
                    // The click handler is rebuilt whenever the enabledState object changes and is
                    // reused otherwise.
                    if (changed || onClick == optimizedGroups) {
                        onClick = new ClickHandler(enabledState, 12);
                        $composer.updateRememberedValue(onClick);
                    }
                    StatusIcon.StatusIcon(doneCount, enabled, (ValueSupplier) onClick, RowScope.modifier($this$Row), $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
