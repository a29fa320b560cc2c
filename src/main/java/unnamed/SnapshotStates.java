package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class SnapshotStates {
    public static StateRef derivedStateOf(Object calculation) { return StateRef.derived(calculation); }
}
