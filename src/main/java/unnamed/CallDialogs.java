package unnamed;

/** Activity and Compose runtime helpers under this name (other members of the name belong to other parts). */
public class CallDialogs {
    public static ResultLauncher rememberLauncher(Object contract, Object onResult, androidx.compose.runtime.Composer composer, int changed) { return ActivityResultLauncher.remember(contract, onResult, composer); }

    /** The icon of a tool's line (MessageItemContent): material's rounded Build. */
    public static androidx.compose.ui.graphics.vector.ImageVector p() { return androidx.compose.material.icons.rounded.BuildKt.getBuild(androidx.compose.material.icons.Icons.Rounded.INSTANCE); }
}
