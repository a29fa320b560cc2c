package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class FlowStates {
    public static StateRef collectAsState(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) { return StateRef.collect(flow, initial, composer); }
}
