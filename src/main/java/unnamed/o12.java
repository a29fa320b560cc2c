package unnamed;

/** Row/ColumnScope.weight(weight, fill) under a short name: the real layout-weight element. */
public class o12 extends ModifierRef {
    public o12(float weight, boolean fill) {
        super(ScopeRef.weight(weight, fill));
    }
}
