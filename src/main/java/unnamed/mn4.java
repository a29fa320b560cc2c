package unnamed;

/** The code's name for the lifecycle ViewModel (also ViewModel): the real one. */
public abstract class mn4 extends androidx.lifecycle.ViewModel {
    /** onCleared under the code's name (SettingsViewModel saves its form there). */
    public void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
