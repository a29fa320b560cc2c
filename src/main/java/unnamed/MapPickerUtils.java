package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class MapPickerUtils {
    /** The expand-more chevron (ToggleRowRenderer, a list closed): the core set's rounded KeyboardArrowDown. */
    public static androidx.compose.ui.graphics.vector.ImageVector getRoundedExpandMore() {
        return androidx.compose.material.icons.rounded.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** The location picker's map (see {@link MapPicker#MapViewContainer}); mask bit 4 leaves out the marker flag. */
    public static void MapViewContainer(MapLocation location, androidx.compose.ui.Modifier modifier, BinaryFunction onTap, MapLocation initial,
            boolean noMarker, androidx.compose.runtime.Composer composer, int changed, int mask) {
        MapPicker.MapViewContainer(location, modifier, onTap, initial, (mask & 16) == 0 && noMarker, composer, 0);
    }

    /** A map button (the picker's 定位); a set mask bit 2 leaves enabled at its default, true. */
    public static void MapLocationButton(ValueSupplier onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        MapPicker.MapLocationButton(onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void rememberLatestEffect(Object block, androidx.compose.runtime.Composer composer, Object key) { Effects.launchedEffect(block, composer, key); }

    public static void rememberLatestEffectPair(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) { Effects.launchedEffectPair(key1, key2, block, composer); }

    public static void rememberLatestCallback(Object key, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffect(key, effect, composer); }

    public static void rememberLatestCallbackPair(Object key1, Object key2, Object effect, androidx.compose.runtime.Composer composer) { androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, Effects.disposable(effect), composer, 0); }

    public static void rememberLatestCallbackArray(Object[] keys, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffectArray(keys, effect, composer); }

    /** Opens the link in an app that takes it (a map app or the browser); false when none does. */
    public static boolean openUrlInBrowser(android.content.Context context, String url) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Parses a little-endian HRIR blob laid out as a 4-byte tag, six 32-bit ints (version, sample
     * rate, ring count, azimuth count, channels, taps), a float scale, ringCount floats, then
     * int16 samples. The fixed header is 32 bytes; shorter input makes the relative reads throw
     * BufferUnderflowException before any layout check runs.
     */
    public static HrirData parseHrirFile(byte[] bytes) {
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        byte[] magic = new byte[4];
        buf.get(magic);
        if (!new String(magic, java.nio.charset.StandardCharsets.US_ASCII).equals("HRIR")) {
            throw new IllegalArgumentException("not an HRIR file");
        }
        // format version
        int version = buf.getInt();
        // Only version 1 is accepted. The header fields read after this point are assumed to
        // follow the version-1 order.
        if (version != 1) {
            throw new IllegalArgumentException("unknown HRIR file version");
        }
        int sampleRate = buf.getInt();
        int ringCount = buf.getInt();
        int azimuthCount = buf.getInt();
        int channels = buf.getInt();
        int taps = buf.getInt();
        // one response per degree, two channels.
        if (azimuthCount != 360 || channels != 2 || ringCount < 2 || taps < 0) {
            throw new IllegalArgumentException("unexpected HRIR layout");
        }
        // Zero taps passes the layout check and yields an empty sample array. A negative tap count
        // is rejected before any size is computed from it.
        float scale = buf.getFloat();
        // Each ring value is 4 bytes. The product is taken in long so a huge ringCount cannot wrap
        // to a negative size and get past the remaining-bytes check.
        if (ringCount * 4L > buf.remaining()) {
            throw new IllegalArgumentException("truncated HRIR file");
        }
        // Reading the ring values advances the buffer, so the short view created below starts
        // right after them and keeps the little-endian order.
        float[] ringValues = new float[ringCount];
        for (int i = 0; i < ringCount; i++) {
            ringValues[i] = buf.getFloat();
        }
        // int16 samples follow the header and are multiplied by the stored scale.
        java.nio.ShortBuffer shortBuf = buf.asShortBuffer();
        // Counted in long because four header ints multiplied together can exceed int range.
        // Example: 2 rings x 360 x 2 channels x 128 taps = 184,320 samples, or 368,640 bytes after
        // the header.
        long sampleCount = (long) ringCount * azimuthCount * channels * taps;
        if (sampleCount > shortBuf.remaining()) {
            throw new IllegalArgumentException("truncated HRIR file");
        }
        // Narrowing cannot lose bits: sampleCount was just bounded by shortBuf.remaining(), which
        // is an int. get(i) is absolute from the start of the short view, which is the first sample
        // after the ring values; with a scale of 1/32768, a stored 16384 becomes 0.5.
        float[] ir = new float[(int) sampleCount];
        for (int i = 0; i < ir.length; i++) {
            ir[i] = shortBuf.get(i) * scale;
        }
        return new HrirData(sampleRate, taps, ringValues, ir);
    }

    /** The modifier with Modifier.onSizeChanged: onSize gets the node's IntSize after each measure. */
    @SuppressWarnings("unchecked")
    public static Modifier2 applyPointerModifier(Modifier2 modifier, ValueCallback onSize) {
        return ModifierRef.of(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, onSize));
    }

    /** ActionContent kind 0's restart target (a selectable text): its body is not in the first commit. */
    public static void d(String text, boolean selected, Modifier3 modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** Icons.AutoMirrored.Rounded.KeyboardArrowRight (ComposeContentLambda kind 7's 打开 chevron). */
    public static androidx.compose.ui.graphics.vector.ImageVector chevronRightIcon() {
        return ContentIcons.chevronRight();
    }

    /** A post's menu button (MomentPostContent): material3's TextButton, see {@link CommonComposables}. */
    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object p3, Object p4,
            Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        CommonComposables.iconButton(onClick, modifier, enabled, p3, p4, null, content, composer, changed, mask);
    }
}
