package unnamed;

/** Row/ColumnScope.weight(weight, fill) under ServiceStatusContent's name: the real layout-weight element. */
public class DefaultSpec extends ModifierRef {
    public DefaultSpec(float weight, boolean fill) {
        super(ScopeRef.weight(weight, fill));
    }
}
