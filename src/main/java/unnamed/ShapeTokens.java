/*
 * Maps each SpecKind to a ShapeSpec drawn from a ShapeSet, which resolveFromComposer reads from
 * the composition through the defaultShape local. Some kinds return a set member as it is. Others
 * return a copy with two corners replaced by ShapeDefaults.StartCorner, and two kinds return fixed
 * constants.
 */
package unnamed;

public abstract class ShapeTokens {
   public static final ConfigHolder defaultShape;

   static {
      SingletonProviderFactory value = new SingletonProviderFactory(14);
      defaultShape = new ConfigHolder(1, value);
   }

   public static final ShapeSpec resolveSpec(ShapeSet $this$resolveSpec, SpecKind spec) {
      // Cases follow SpecKind ordinals, so reordering that enum changes which shape each kind
      // gets. An unmatched ordinal reaches Errors2.throwUnsupportedOperation.
      switch (spec.ordinal()) {
         case 0:
            return $this$resolveSpec.none;
         case 1:
            return $this$resolveSpec.medium;
         case 2:
            return $this$resolveSpec.large;
         case 3:
            return withDefaultPadding($this$resolveSpec.medium);
         case 4:
            return $this$resolveSpec.small;
         case 5:
            return withDefaultPadding($this$resolveSpec.small);
         case 6:
            return Dimens.NONE;
         case 7:
            return $this$resolveSpec.extraLarge;
         case 8:
            // Mask 6 marks the two null corners as defaulted, so only the first and fourth become
            // StartCorner. Case 10, with mask 9, replaces the second and third instead.
            return CornerShapeFactory.withCorners$default($this$resolveSpec.extraLarge, ShapeDefaults.StartCorner, (CornerSize)null, (CornerSize)null, ShapeDefaults.StartCorner, 6);
         case 9:
            return $this$resolveSpec.extraSmall;
         case 10:
            return CornerShapeFactory.withCorners$default($this$resolveSpec.extraLarge, (CornerSize)null, ShapeDefaults.StartCorner, ShapeDefaults.StartCorner, (CornerSize)null, 9);
         case 11:
            return withDefaultPadding($this$resolveSpec.extraLarge);
         case 12:
            return $this$resolveSpec.full;
         case 13:
            return ListUtils2.DEFAULT;
         case 14:
            return $this$resolveSpec.smallOutline;
         default:
            Errors2.throwUnsupportedOperation();
            return null;
      }
   }

   public static final ShapeSpec resolveFromComposer(SpecKind spec, Composer composer) {
      return resolveSpec((ShapeSet)composer.consume(defaultShape), spec);
   }

   public static CornerShapeFactory withDefaultPadding(CornerShapeFactory $this$withDefaultPadding) {
      // Mask 3 defaults the first two corners and sets the last two to StartCorner.
      return CornerShapeFactory.withCorners$default($this$withDefaultPadding, (CornerSize)null, (CornerSize)null, ShapeDefaults.StartCorner, ShapeDefaults.StartCorner, 3);
   }
}
