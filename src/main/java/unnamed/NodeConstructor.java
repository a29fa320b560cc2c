package unnamed;

/** Compose's layout-node constructor under the code's name; see {@link NodeFactory}. */
public interface NodeConstructor extends bg1 {
}
