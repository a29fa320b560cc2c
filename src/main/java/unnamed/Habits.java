/*
 * Value type for two optional times of day and a day count, with equality and hashing that both
 * cover all three fields and accept null times.
 */
package unnamed;

import java.time.LocalTime;

public final class Habits {
   public final LocalTime firstSaid;
   public final LocalTime lastSaid;
   public final int days;

   public Habits(LocalTime firstSaid, LocalTime lastSaid, int days) {
      this.firstSaid = firstSaid;
      this.lastSaid = lastSaid;
      this.days = days;
   }

   public String toString() {
      return "Habits(firstSaid=" + this.firstSaid + ", lastSaid=" + this.lastSaid + ", days=" + this.days + ")";
   }

   public int hashCode() {
      // A null time contributes 0, so the hash is (first*31 + last)*31 + days. For example, both
      // times null with days 3 hashes to 3.
      LocalTime time = this.firstSaid;
      int lastHash = 0;
      int firstHash;
      if (time == null) {
         firstHash = 0;
      } else {
         firstHash = time.hashCode();
      }

      time = this.lastSaid;
      if (time != null) {
         lastHash = time.hashCode();
      }

      return Integer.hashCode(this.days) + (firstHash * 31 + lastHash) * 31;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Habits)) {
         return false;
      } else {
         Habits that = (Habits)other;
         if (!ComposeUtils.areEqual(this.firstSaid, that.firstSaid)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.lastSaid, that.lastSaid)) {
            return false;
         } else {
            return this.days == that.days;
         }
      }
   }
}
