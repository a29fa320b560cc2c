package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class PickerEffects {
    public static void disposableEffect(Object key, Object effect, androidx.compose.runtime.Composer composer) { Effects.disposableEffect(key, effect, composer); }
}
