/*
 * Path command holding two points, x1/y1 and x2/y2, whose equality is a value comparison over all
 * four coordinates.
 */
package unnamed;

public final class ReflectiveCurveToSegment extends PathCommand {

   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveToSegment(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ReflectiveCurveToSegment)) {
         return false;
      } else {
         ReflectiveCurveToSegment segment = (ReflectiveCurveToSegment)other;
         // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
         // This keeps equals consistent with Float.hashCode.
         if(Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if(Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else {
            return Float.compare(this.x2, segment.x2) != 0?false:Float.compare(this.y2, segment.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.x1);
      int combined = ChangedBits.combineHash(this.y1, hash * 31, 31);
      int combinedNext = ChangedBits.combineHash(this.x2, combined, 31);
      return Float.hashCode(this.y2) + combinedNext;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ChangedBits.describe("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(")");
      return builder.toString();
   }
}
