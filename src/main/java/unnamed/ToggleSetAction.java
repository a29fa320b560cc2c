/*
 * Adds or removes a companion's id in a set kept in mutable state, depending on the selected flag,
 * and returns Unit. The kind field picks a branch, but both branches do the same thing.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class ToggleSetAction implements ValueSupplier {
    public final int kind;
    public final boolean selected;
    public final CompanionEntity companion;
    public final MutableState selectedIds;

    public ToggleSetAction(boolean selected, CompanionEntity companionEntity, MutableState mutableState, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.companion = companionEntity;
        this.selectedIds = mutableState;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 0:
                // This builds an updated set from the current one and stores it back through
                // setValue. Because the value is a set, adding an id that is already present
                // leaves the contents unchanged.
                Set set = (Set) this.selectedIds.getValue();
                Long valueOf = Long.valueOf(this.companion.id);
                Set updated = this.selected ? SetUtilsKt.plus(set, valueOf) : SetUtilsKt.minus(set, valueOf);
                this.selectedIds.setValue(updated);
                return Unit.INSTANCE;
            // This duplicates case 0, so every kind value gives the same result.
            default:
                Set set2 = (Set) this.selectedIds.getValue();
                Long valueOf2 = Long.valueOf(this.companion.id);
                Set updated2 = this.selected ? SetUtilsKt.plus(set2, valueOf2) : SetUtilsKt.minus(set2, valueOf2);
                this.selectedIds.setValue(updated2);
                return Unit.INSTANCE;
        }
    }
}
