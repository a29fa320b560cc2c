/*
 * Records the range from startIndex to endIndex that a TextIntrinsics instance covers, with value
 * equality over these three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
   public final TextIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
            // intrinsics is compared by reference, not with equals. hashCode still uses
            // intrinsics.hashCode(), which stays consistent because identical references have
            // equal hashes.
            if (this.intrinsics != info.intrinsics) {
               return false;
            }
            if (this.startIndex == info.startIndex && this.endIndex == info.endIndex) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.intrinsics.hashCode() * 31;
      // The start index is folded into the running hash through HashHelper.combine, and the end
      // index's hash is added afterwards.
      int combined = HashHelper.combine(this.startIndex, result, 31);
      return Integer.hashCode(this.endIndex) + combined;
   }

   @Override
   public final String toString() {
      return StringHelper.appendLast(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
            .append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
   }
}
