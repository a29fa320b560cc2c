package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A TA row's click in a pick list (TileItemContent, kind 1): hands the row's TA to onSelect. */
public final class ItemClickHandler implements Function0 {
    public final SuspendFunction1 onSelect;
    public final CompanionEntity companion;
    public final int kind;

    public ItemClickHandler(SuspendFunction1 onSelect, CompanionEntity companion, int kind) {
        this.onSelect = onSelect;
        this.companion = companion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(companion);
        return Unit.INSTANCE;
    }
}
