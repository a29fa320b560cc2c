package unnamed;

/** Modifier.weight (RowScope/ColumnScope) under the location picker's name: see {@link WeightModifier}. */
public class SizeSpec extends WeightModifier {
    public SizeSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
