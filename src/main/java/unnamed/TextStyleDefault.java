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

    /** Whether the user enabled the Kugou Music song-picking accessibility service. */
    public static boolean isKugouMusicServiceEnabled(android.content.Context context) {
        String enabled = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        String name = new android.content.ComponentName(context,
                com.ixlavio.cleos.KugouMusicAccessibilityService.class).flattenToString();
        return enabled != null && java.util.Arrays.asList(enabled.split(":")).contains(name);
    }
}
