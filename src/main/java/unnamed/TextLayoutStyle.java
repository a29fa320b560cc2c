package unnamed;

/** Row/ColumnScope.weight(weight, fill) under RetryItemRow's name: the real layout-weight element. */
public class TextLayoutStyle extends ModifierRef {
    public TextLayoutStyle(float weight, boolean fill) {
        super(ScopeRef.weight(weight, fill));
    }
}
