/*
 * Masks text by building a string of U+2022 bullets from the source text's length, and returns it
 * paired with Constants.POOL as the mapping.
 */
package unnamed;

public final class BulletMaskTransformation implements TextTransformation {
   @Override
   public final TextTransformResult mask(AnnotatedText source) {
      String bullet = String.valueOf('\u2022');
      String masked = StringPrefix.repeat(source.text.length(), bullet);
      AnnotatedText maskedText = new AnnotatedText(masked);
      TextStyleDefault mapping = Constants.POOL;
      return new TextTransformResult(maskedText, mapping);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // All instances are interchangeable, so equality depends only on the type and hashCode is
         // a constant.
         return other instanceof BulletMaskTransformation;
      }
   }

   @Override
   public final int hashCode() {
      return Character.hashCode('\u2022');
   }
}
