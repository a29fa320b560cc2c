/*
 * Picks a kotlinx.serialization collection descriptor for the element descriptor by kind, and
 * hands it to the wrapping parent.
 */
package unnamed;

/** kotlinx.serialization's ArrayList (kind 1), HashSet (2) and LinkedHashSet (3) descriptors. */
public final class xg extends t82 {
    public xg(kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor, int kind) {
        // Kind 2 gives HashSet and 3 LinkedHashSet; any other value falls back to ArrayList,
        // whether it is 1 or not.
        super(kind == 2 ? new kotlinx.serialization.internal.HashSetClassDesc(elementDescriptor)
                : kind == 3 ? new kotlinx.serialization.internal.LinkedHashSetClassDesc(elementDescriptor)
                : new kotlinx.serialization.internal.ArrayListClassDesc(elementDescriptor));
    }
}
