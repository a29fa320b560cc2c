package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * One composable callback whose body depends on kind. Kinds 0 and 1 cast target to
 * ValueFunction, and any other kind casts it to a String label.
 */
public final class DispatchAction implements BinaryFunction {
    public final /* synthetic */ int kind;

    public final /* synthetic */ List items;

    public final /* synthetic */ long token;

    public final /* synthetic */ Object target;

    public final /* synthetic */ ValueSupplier handler;

    /**
     * This constructor always sets kind 3, so target must be the String that the default branch
     * reads. The last argument is ignored.
     */
    public DispatchAction(String target, List items, long token, ValueSupplier handler, int unused) {
        this.kind = 3;
        this.target = target;
        this.items = items;
        this.token = token;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ValueFunction fn = (ValueFunction) target;
                // second must be a non-null Integer. It is cast and null-checked, but its value is
                // never read.
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                // Cases 0 and 2 pass 3073 and the other cases pass 1; each value is fixed per
                // branch.
                int changed = ComposeFactory.updateChangedFlags(3073);
                ChatMentionContent.MessageTimeHeader(this.items, this.token, fn, this.handler, composer, changed);
                return unit;
            }
            case 1: {
                ValueFunction fn = (ValueFunction) target;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                int changed = ComposeFactory.updateChangedFlags(1);
                ListComposables.ItemsSection(this.items, this.token, fn, this.handler, composer, changed);
                return unit;
            }
            default: {
                String s = (String) target;
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                int changed = ComposeFactory.updateChangedFlags(1);
                ListComposables.LabeledItemsSection(s, this.items, this.token, this.handler, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Pass kind 0 or 1 here (kind 2, ComposeHelpers.itemSheet's restart block, stands in
     * ComposeHelpers.ItemSheetUpdate). Any other kind reaches the default branch, which casts the
     * ValueFunction target to String. The first argument is ignored.
     */
    public DispatchAction(int reserved0, int kind, long token, ValueSupplier handler, ValueFunction target, List items) {
        this.kind = kind;
        this.items = items;
        this.token = token;
        this.target = target;
        this.handler = handler;
    }
}
