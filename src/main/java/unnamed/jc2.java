package unnamed;

/** Another name of {@link ActivityResultLauncher} (R8's): {@code I(input)} is launch. */
public class jc2 extends ActivityLauncher {
    jc2(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }

    public void I(Object input) {
        launch(input);
    }
}
