package unnamed;

/** Another name of {@link ActivityResultLauncher} (the permission requests' launchers). */
public class PermissionLauncher extends ActivityResultLauncher {
    PermissionLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
