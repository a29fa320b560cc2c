package unnamed;

/** The code's name for the lifecycle ViewModel (also ViewModel): the real one. */
public abstract class mn4 extends androidx.lifecycle.ViewModel {
}
