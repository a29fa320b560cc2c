package unnamed;

public interface BooleanConverter extends Modifier2 {
    @Override
    default Object convert(BinaryFunction binaryFunction, Object obj) {
        // The function receives the input first and this converter second.
        return binaryFunction.apply(obj, this);
    }

    @Override
    default boolean readBoolean(SuspendFunction1 suspendFunction1) {
        // Unboxes the result; a null or non-Boolean result throws here.
        return ((Boolean) suspendFunction1.invoke(this)).booleanValue();
    }
}
