package unnamed;

/** A list filter's mode, as LocalProviderDefaults' remembered state (kind 20) starts it; no file names another mode. */
public enum FilterMode {
    All
}
