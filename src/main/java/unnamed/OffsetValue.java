package unnamed;

/** A pointer position (Compose's packed Offset) that PermissionChoiceAction's other kind hands on. */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
