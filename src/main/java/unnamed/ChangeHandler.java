package unnamed;

import kotlin.Unit;

/**
 * The sticker editor's keyboard 完成 (UiContentLambda 9, kind 25): saves the name and description typed,
 * handing both to the editor's onSave as its save button does.
 */
public final class ChangeHandler implements yd1 {
    public final ce1 onSave;
    public final up2 nameState;
    public final up2 descriptionState;
    public final int kind;

    public ChangeHandler(ce1 onSave, up2 nameState, up2 descriptionState, int kind) {
        this.onSave = onSave;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.onSave.invoke(this.nameState.getValue(), this.descriptionState.getValue());
        return Unit.INSTANCE;
    }
}
