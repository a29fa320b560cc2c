package unnamed;

/** A function of two arguments under another name (ComposeLambda4's restart blocks): see {@link BinaryFunction}. */
public interface BiValueFunction extends BinaryFunction {
}
