package unnamed;

/** Another of the code's names for Compose's State (the settings pages' settings state); StateRef is one. */
public interface FeatureSettings<T> extends StateHolder<T> {
}
