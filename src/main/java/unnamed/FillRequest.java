/*
 * Immutable PlannedAction value pairing a fill id with a query string; it equals another
 * FillRequest only when both fields match.
 */
package unnamed;

public final class FillRequest implements PlannedAction {
   public final int fillId;
   public final String query;

   public int hashCode() {
      // query must be non-null, because hashCode and equals call its methods directly.
      return this.fillId * 31 + this.query.hashCode();
   }

   @Override
   public java.lang.String toString() {
      return "Fill(id=" + this.fillId + ", query=" + this.query + ")";
   }

   @Override
   public boolean equals(java.lang.Object other) {
      if (this != other) {
         if (other instanceof FillRequest) {
            FillRequest that = (FillRequest)other;
            if (this.fillId == that.fillId && this.query.equals(that.query)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Stores the id as fillId; query is not checked for null.
    */
   public FillRequest(int id, String query) {
      this.fillId = id;
      this.query = query;
   }
}
