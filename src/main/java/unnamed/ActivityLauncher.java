package unnamed;

/** Another name of {@link ActivityResultLauncher}. */
public class ActivityLauncher extends ActivityResultLauncher {
    ActivityLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
