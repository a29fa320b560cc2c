/*
 * Composable content lambda whose kind is fixed by the constructor that built it. That kind picks
 * one of three renderers over the same captured text, selected flag, onClick and target. invoke
 * takes a Composer and an Integer. Kinds 0 and 2 hand their fields and ComposerUtils.I(1) to
 * MapPickerUtils.d or AppRepositoryViews.b, while kind 1 builds a text button itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionContent implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier3, a SelectionModel or an AppRepositoryHolder, matching the constructor
     * used; invoke casts it back to the type that kind's constructor stored.
     */
    public final Object target;
    public final boolean selected;
    public final String text;
    public final Function0 onClick;

    public ActionContent(String text, boolean selected, Modifier3 modifier, Function0 onClick, int flags) {
        this.kind = 0;
        this.text = text;
        this.selected = selected;
        this.target = modifier;
        this.onClick = onClick;
    }

    public ActionContent(Function0 onClick, boolean selected, SelectionModel model, String text) {
        this.kind = 1;
        this.onClick = onClick;
        this.selected = selected;
        this.target = model;
        this.text = text;
    }

    public ActionContent(AppRepositoryHolder repository, boolean selected, String text, Function0 onClick, int flags) {
        this.kind = 2;
        this.target = repository;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                int changed = ComposerUtils.I(1);
                MapPickerUtils.d(this.text, this.selected, ((Modifier3)this.target), this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                SelectionModel model = (SelectionModel)this.target;
                Composer composer = (Composer)first;
                int flags = (int)(((Integer)second));
                if(composer.R(flags & 1, (flags & 3) != 2)) {
                    // The button is enabled only for an unselected entry for which
                    // SettingsContentKt.j(model, text) returns true, so a selected entry always
                    // gets a disabled button.
                    boolean enabled = !this.selected && SettingsContentKt.j(model, this.text);
                    ComposableLambda5 icon = ObjectsUtil.H(1202384682, new CheckIndicator(this.selected, 2), composer);
                    ButtonUtils.textButton(this.onClick, null, enabled, null, null, null, icon, composer, 805306368, 0x1FA);
                    return Unit.INSTANCE;
                }
                // When composer.R returns false, composer.U is called and no button is built.
                composer.U();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                int changed = ComposerUtils.I(1);
                AppRepositoryViews.b(((AppRepositoryHolder)this.target), this.selected, this.text, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
