/*
 * Re-runs one of two SharedUtils composables when the composer restarts its scope. Each
 * constructor stores that composable's three arguments with its changed mask and kind, and invoke
 * casts them back and calls CollapsingLayout for kind 24 or EventDetailsSection otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** SharedUtils' restart blocks: CollapsingLayout (kind 24) and EventDetailsSection (25) again with their arguments. */
public final class RestartLambda implements BinaryFunction {
    /**
     * Either constructor's arguments land in these three untyped slots, so invoke must cast them
     * by kind.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public RestartLambda(Modifier3 modifier, Function4 topBar, ComposableCache content, int changed, int kind) {
        this.first = modifier;
        this.second = topBar;
        this.third = content;
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(EventDetails chatUiState, ChatMode chatMode, Function0 onNavigateBack, int changed, int kind) {
        this.first = chatUiState;
        this.second = chatMode;
        this.third = onNavigateBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set before ComposeFactory.updateChangedFlags adjusts the mask, so a
        // stored changed of 4 reaches it as 5.
        int flags = ComposeFactory.updateChangedFlags(changed | 1);
        if (kind == 24) {
            SharedUtils.CollapsingLayout((Modifier3) first, (Function4) second, (ComposableCache) third, Composer.wrap(composer), flags);
        } else {
            SharedUtils.EventDetailsSection((EventDetails) first, (ChatMode) second, (Function0) third, Composer.wrap(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
