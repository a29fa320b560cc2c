/*
 * Restart block for ResponsiveSheet: it keeps every argument of one call and, when invoked, calls
 * ResponsiveSheet again with those same values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of UiHelpersKt.ResponsiveSheet (kind 0 where it composed nothing, 1 after the
 * sheet): composes it again with the same values.
 */
public final class SheetLambda implements Function2<Object, Object, Object> {
    private final boolean visible;
    private final boolean alignEnd;
    private final boolean showAbove;
    private final List items;
    private final nd1 onDismiss;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public SheetLambda(boolean visible, boolean alignEnd, boolean showAbove, List items, nd1 onDismiss, Function2 content,
            int changed, int kind) {
        this.visible = visible;
        this.alignEnd = alignEnd;
        this.showAbove = showAbove;
        this.items = items;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are used, not the invoke argument of the same name; OR-ing in 1 sets
        // the lowest bit before ComposerUtils.updateFlags adjusts them for this re-entry.
        UiHelpersKt.ResponsiveSheet(visible, alignEnd, showAbove, items, onDismiss, content, Composer.wrap(composer),
                ComposerUtils.updateFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
