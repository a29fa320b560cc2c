package unnamed;

/** The suspending notice callback ApiClient.createFlow hands on ((String, Continuation) -> Unit). */
public interface FlowListener extends BinaryFunction {
}
