package unnamed;

/** Row/ColumnScope.weight(weight, fill) under the code's name: the real layout-weight element. */
public class WeightModifier extends ModifierRef {
    public WeightModifier(float weight, boolean fill) {
        super(ScopeRef.weight(weight, fill));
    }
}
