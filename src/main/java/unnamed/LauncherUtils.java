package unnamed;

/** Activity and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class LauncherUtils {
    public static ResultLauncher rememberLauncher(Object contract, Object onResult, androidx.compose.runtime.Composer composer, int changed) { return ActivityResultLauncher.remember(contract, onResult, composer); }
}
