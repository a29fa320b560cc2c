package unnamed;

/** Another name of {@link ActivityResultLauncher}. */
public class ActivityLauncher extends PermissionLauncher {
    ActivityLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
