package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * R8 merged small singletons into this class, told apart by kind: 26 is OffsetMapping.Identity
 * (Constants.POOL); 21 only serves as an owner token (PersistentHashMap2).
 */
public final class TextStyleDefault implements OffsetMapping {
    public final int kind;

    public TextStyleDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }
}
