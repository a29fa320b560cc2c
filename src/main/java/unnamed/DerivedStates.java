package unnamed;

/** Compose's derivedStateOf under the code's names (other members of the name belong to other parts). */
public class DerivedStates {

    public static StateRef derived(Object calculation) {
        return StateRef.derived(calculation);
    }

    public static StateRef of(Object calculation) {
        return StateRef.derived(calculation);
    }
}
