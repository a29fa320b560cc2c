/*
 * Modifier node, also a pointer modifier, holding a replaceable two-argument callback.
 */
package unnamed;

public final class ConfigHolder extends ModifierNodeBase implements PointerModifier {

   public BinaryFunction callback;
}
