package unnamed;

/** Modifier.Element under the code's name: convert is foldIn's body, readBoolean all's. */
public interface BooleanConverter extends Modifier2, androidx.compose.ui.Modifier.Element {
    default Object convert(BinaryFunction binaryFunction, Object obj) {
        // The function receives the input first and this converter second.
        return binaryFunction.apply(obj, this);
    }

    default boolean readBoolean(SuspendFunction1 suspendFunction1) {
        // Unboxes the result; a null or non-Boolean result throws here.
        return ((Boolean) suspendFunction1.invoke(this)).booleanValue();
    }
}
