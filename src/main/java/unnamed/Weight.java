package unnamed;

/** Row/ColumnScope.weight(weight, fill) under the code's name: the real layout-weight element. */
public class Weight extends ModifierRef {
    public Weight(float weight, boolean fill) {
        super(ScopeRef.weight(weight, fill));
    }
}
