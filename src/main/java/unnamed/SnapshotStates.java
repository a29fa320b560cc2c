package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static StateRef derivedStateOf(Object calculation) { return StateRef.derived(calculation); }
}
