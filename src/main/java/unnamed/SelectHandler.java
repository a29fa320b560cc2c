package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * A photo row of the trash dialog (ListItemContentLambda 1) and its checkbox: kind 4 (the row's
 * click) turns the photo's id in or out of the selection, kind 10 (the checkbox) sets it as checked.
 */
public final class SelectHandler implements ValueSupplier, SuspendFunction1 {
    public final int kind;
    public final MediaImage item;
    public final MutableState selection;

    public SelectHandler(int kind, MediaImage item, MutableState selection) {
        this.kind = kind;
        this.item = item;
        this.selection = selection;
    }

    @Override
    public Object getValue2() {
        select(!((Set) selection.getValue()).contains(item.id));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object checked) {
        select((Boolean) checked);
        return Unit.INSTANCE;
    }

    private void select(boolean checked) {
        Set ids = new LinkedHashSet((Set) selection.getValue());
        if (checked) {
            ids.add(item.id);
        } else {
            ids.remove(item.id);
        }
        selection.setValue(ids);
    }
}
