package unnamed;

/**
 * An entry of the chat's list that draws itself (MessageItemContent's first case): its spec, drawn by
 * ItemHandlerSetup with the screen's two callbacks. No file of this build makes one.
 */
public final class ComposableItem implements KeyedValue2 {
    public final ItemSpec a;

    public ComposableItem(ItemSpec spec) {
        this.a = spec;
    }

    @Override
    public Object getKey() {
        return a;
    }
}
