package unnamed;

/** Another name of {@link ActivityResultLauncher}, at the bottom of the chain: the one that is made. */
public final class ResultLauncher extends jc2 {
    ResultLauncher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
