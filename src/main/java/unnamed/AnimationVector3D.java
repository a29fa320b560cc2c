/*
 * Mutable three-component float vector that generic animation code reads and writes by index 0 to
 * 2, with getSize reporting 3 for loops over it.
 */
package unnamed;

public final class AnimationVector3D extends AnimationSpec2 {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public float getValue(int index) {
      float result;
      // Any index other than 0, 1 or 2 reads 0.0F instead of throwing; for example, getValue(5)
      // returns 0.0F.
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               result = 0.0F;
            } else {
               result = this.v3;
            }
         } else {
            result = this.v2;
         }
      } else {
         result = this.v1;
      }

      return result;
   }

   @Override
   public void setValue(float value, int index) {
      // Writes to an index outside 0 to 2 are silently ignored.
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               this.v3 = value;
            }
         } else {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }

   }

   @Override
   public int getSize() {
      return 3;
   }

   @Override
   public AnimationSpec2 newZeroVector() {
      // Returns a new instance on each call, so callers can mutate it without touching this
      // vector.
      return (AnimationSpec2)(new AnimationVector3D(0.0F, 0.0F, 0.0F));
   }

   @Override
   public void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public String toString() {
      return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
   }

   @Override
   public boolean equals(Object other) {
      boolean isVector = other instanceof AnimationVector3D;
      boolean result = false;
      if (isVector) {
         AnimationVector3D vector = (AnimationVector3D)other;
         // Compares each component with float ==, so only another AnimationVector3D with matching
         // v1, v2 and v3 is equal.
         if (vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Folds v1, v2 and v3 in that order with multiplier 31.
      return (Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2)) * 31 + Float.hashCode(this.v3);
   }
}
