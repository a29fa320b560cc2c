package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class StateProducers {
    public static StateRef produceState(Object initial, Object key1, Object key2, Object producer, androidx.compose.runtime.Composer composer, int changed) { return StateRef.produce(initial, key1, key2, producer, composer); }
}
