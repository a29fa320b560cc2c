/*
 * Callback that renders StickerPickerUi.StickerGroups again with the six captured arguments and
 * the given composer; the second argument is only checked to be a non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class TextPropertyAction implements BinaryFunction {
    public final /* synthetic */ List items;

    public final /* synthetic */ String prefix;

    public final /* synthetic */ String suffix;

    public final /* synthetic */ String content;

    public final /* synthetic */ Map options;

    public final /* synthetic */ ValueFunction handler;

    public final /* synthetic */ int flags;

    public TextPropertyAction(List items, String prefix, String suffix, String content, Map options, ValueFunction handler, int flags) {
        this.items = items;
        this.prefix = prefix;
        this.suffix = suffix;
        this.content = content;
        this.options = options;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags. For example, flags 6
        // become 7, and flags that already have bit 0 stay the same.
        int changed = ComposeFactory.updateChangedFlags(this.flags | 1);
        StickerPickerUi.StickerGroups(this.items, this.prefix, this.suffix, this.content, this.options, this.handler, composer, changed);
        return Unit.INSTANCE;
    }
}
