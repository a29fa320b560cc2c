package unnamed;

/** Compose's layout-node constructor (a Function0) under a short name; see {@link NodeFactory}. */
public interface bg1 extends kotlin.jvm.functions.Function0<Object> {
}
