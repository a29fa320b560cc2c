package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class ComposeSlots {
    /** The App card's palette icon, built once (AppSettingsContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector paletteIcon;

    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static <T> StateRef<T> mutableStateOf(T value) { return StateRef.of(value); }

    public static void update(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void setSlot(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void updateKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void commit(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void initNode(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void endSlots(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void endNode(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    /** kotlinx.serialization's throwMissingFieldException (R8 merged it into this name). */
    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { SerializationErrors.throwMissingField(seen, required, descriptor); }
    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) { throwMissingFieldException(seen, required, descriptor); }

    /** Compose's `Int.sp` (the packed TextUnit), which R8 merged into this class under the code's names. */
    public static long sp(int value) { return TextUnits.sp(value); }

    /** Updater.set and Updater.reconcile under R8's short names. */
    public static void J(Object setter, androidx.compose.runtime.Composer composer, Object value) { ComposerSetter.set(setter, composer, value); }

    public static void I(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) { ComposerSetter.reconcile(composer); }

    /** An image of a file or address (Coil, {@link ImageBridges}): VoiceCallPanels' pending picture. */
    public static void image(Object model, String description, androidx.compose.ui.Modifier modifier, Object contentScale,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ImageBridges.asyncImage(model, description, modifier, (androidx.compose.ui.layout.ContentScale) contentScale, composer, 0);
    }
}
