package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Re-invokes one stored composable call. kind selects the target, and first, second and third are
 * cast to different types per kind. The second apply argument is never read.
 */
public final class ComposeLambda3 implements BinaryFunction {
    public final int flags;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is always 10. flags takes n, and the trailing int is not stored.
     */
    public ComposeLambda3(IndexedLookup indexedLookup, Object object, int n, Object object2, int n2) {
        this.kind = 10;
        this.first = indexedLookup;
        this.second = object;
        this.flags = n;
        this.third = object2;
    }

    /**
     * kind is always 5. third is the content lambda, and first and second become its two
     * arguments.
     */
    public ComposeLambda3(ComposableLambda5 composableLambda5, Object object, Object object2, int n) {
        this.kind = 5;
        this.third = composableLambda5;
        this.first = object;
        this.second = object2;
        this.flags = n;
    }

    /**
     * kind is always 8. flags takes n, and the trailing int is not stored.
     */
    public ComposeLambda3(Modifier2 modifier2, int n, UnaryCallback callback, ViewModelState viewModelState, int n2) {
        this.kind = 8;
        this.first = modifier2;
        this.flags = n;
        this.second = callback;
        this.third = viewModelState;
    }

    /**
     * kind is always 6. flags takes the last int, not n.
     */
    public ComposeLambda3(Modifier2 modifier2, ListItemData listItemData, UnaryCallback callback, int n, int n2) {
        this.kind = 6;
        this.first = modifier2;
        this.second = listItemData;
        this.third = callback;
        this.flags = n2;
    }

    public ComposeLambda3(androidx.compose.material3.TooltipState switchController, MutableState mutableState, ComposableLambda5 composableLambda5, int n) {
        this.kind = 3;
        this.first = switchController;
        this.second = mutableState;
        this.third = composableLambda5;
        this.flags = n;
    }

    /**
     * The caller chooses kind. The supplier goes to first and the two objects shift into second
     * and third, unlike the next constructor.
     */
    public ComposeLambda3(Object object, Object object2, ValueSupplier valueSupplier, int n, int n2) {
        this.kind = n2;
        this.second = object;
        this.third = object2;
        this.first = valueSupplier;
        this.flags = n;
    }

    /**
     * The caller chooses kind, and fields keep argument order: first, second, then the function as
     * third.
     */
    public ComposeLambda3(Object object, Object object2, QuaternaryFunction function, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = function;
        this.flags = n;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        int n = this.kind;
        int n2 = this.flags;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        // Most cases pass updateChangedFlags(flags | 1). Cases 5, 6, 8 and 10 differ, as noted at
        // each.
        switch (n) {
            case 0: {
                ValueSupplier onClick = (ValueSupplier) first;
                ButtonStyle style = (ButtonStyle) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                ButtonKit.button(onClick, style, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 1: {
                TimeSource timeSource = (TimeSource) first;
                OffsetProvider offsetProvider = (OffsetProvider) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                Closeables.show(timeSource, offsetProvider, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 2: {
                Modifier2 modifier2 = (Modifier2) first;
                StateAdapter stateAdapter = (StateAdapter) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                StateComposables.render(modifier2, stateAdapter, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 3: {
                androidx.compose.material3.TooltipState switchController = (androidx.compose.material3.TooltipState) first;
                MutableState mutableState = (MutableState) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                MapPickerUtils.TooltipAnchorContent(switchController, mutableState, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 4: {
                List list = (List) second;
                UnaryCallback callback = (UnaryCallback) third;
                ValueSupplier supplier = (ValueSupplier) first;
                Composer composer = (Composer) object;
                ChatMentionContent.ImageGrid(list, callback, supplier, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 5: {
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                // Here 1 is ORed in after updateChangedFlags, not before.
                content.invoke(first, second, composer, ComposeFactory.updateChangedFlags(n2) | 1);
                return unit;
            }
            case 6: {
                Modifier2 modifier2 = (Modifier2) first;
                ListItemData listItemData = (ListItemData) second;
                UnaryCallback callback = (UnaryCallback) third;
                Composer composer = (Composer) object;
                // The changed value is fixed at updateChangedFlags(1), and flags travels as a
                // separate trailing argument.
                MessageComposables.renderItem(modifier2, listItemData, callback, composer, ComposeFactory.updateChangedFlags(1), this.flags);
                return unit;
            }
            case 7: {
                ListItemData listItemData = (ListItemData) first;
                Modifier2 modifier2 = (Modifier2) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                MessageComposables.renderCard(listItemData, modifier2, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 8: {
                Modifier2 modifier2 = (Modifier2) first;
                UnaryCallback callback = (UnaryCallback) second;
                ViewModelState viewModelState = (ViewModelState) third;
                Composer composer = (Composer) object;
                // The changed value is fixed at updateChangedFlags(7), and flags is passed as an
                // ordinary argument.
                int changed = ComposeFactory.updateChangedFlags(7);
                FloatingPanels.showPanel(modifier2, this.flags, callback, viewModelState, composer, changed);
                return unit;
            }
            case 9: {
                PanelData panelData = (PanelData) second;
                PanelStyle panelStyle = (PanelStyle) third;
                ValueSupplier supplier = (ValueSupplier) first;
                Composer composer = (Composer) object;
                PanelHost.showPanel(panelData, panelStyle, supplier, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 10: {
                IndexedLookup indexedLookup = (IndexedLookup) first;
                Composer composer = (Composer) object;
                // The changed value is fixed at updateChangedFlags(1); second, flags and third go
                // through as plain arguments.
                int changed = ComposeFactory.updateChangedFlags(1);
                AppUiUtils.ItemWrapper(indexedLookup, this.second, this.flags, this.third, composer, changed);
                return unit;
            }
            case 11: {
                SlotHost slotHost = (SlotHost) first;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                slotHost.show(second, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 12: {
                AttachmentHost host = (AttachmentHost) first;
                AttachmentList attachmentList = (AttachmentList) second;
                UnaryCallback callback = (UnaryCallback) third;
                Composer composer = (Composer) object;
                MessageAttachments.showAttachments(host, attachmentList, callback, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 13: {
                AttachmentHost host = (AttachmentHost) first;
                AttachmentPreview preview = (AttachmentPreview) second;
                UnaryCallback callback = (UnaryCallback) third;
                Composer composer = (Composer) object;
                MessageAttachments.showPreview(host, preview, callback, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 14: {
                IconImage icon = (IconImage) second;
                String description = (String) third;
                ValueSupplier onClick = (ValueSupplier) first;
                Composer composer = (Composer) object;
                PlayerUiUtils.IconButton(icon, description, onClick, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 15: {
                MapViewFactory mapViewFactory = (MapViewFactory) first;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                mapViewFactory.show(second, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            case 16: {
                Modifier2 modifier2 = (Modifier2) first;
                CounterState counterState = (CounterState) second;
                ComposableLambda5 content = (ComposableLambda5) third;
                Composer composer = (Composer) object;
                ChangeCounter.track(modifier2, counterState, content, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
            // Any kind outside 0 to 16 lands here. The fields must then hold KeyedContent,
            // Object[] and UnaryCallback, or the casts throw ClassCastException.
            default: {
                KeyedContent keyedContent = (KeyedContent) first;
                Object[] keys = (Object[]) second;
                UnaryCallback callback = (UnaryCallback) third;
                Composer composer = (Composer) object;
                keyedContent.render(keys, callback, composer, ComposeFactory.updateChangedFlags(n2 | 1));
                return unit;
            }
        }
    }
}
