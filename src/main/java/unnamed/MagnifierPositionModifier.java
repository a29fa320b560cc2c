/*
 * Builds magnifier position modifiers from a source-center callback and a size callback, using the
 * default style. Also defines the named key for the position in root.
 */
package unnamed;

public abstract class MagnifierPositionModifier {
   public static final NamedKey positionKey = new NamedKey("MagnifierPositionInRoot");

   public static Modifier2 create(UnaryCallback sourceCenter, UnaryCallback magnifierSize) {
      Sentinels style = Sentinels.DEFAULT;
      return new MagnifierPositionModifierImpl(sourceCenter, magnifierSize, style);
   }
}
