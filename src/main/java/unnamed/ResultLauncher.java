package unnamed;

/** Another name of {@link ActivityResultLauncher}, at the bottom of the chain: the one that is made. */
public final class ResultLauncher extends ActivityLauncher {
    ResultLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
