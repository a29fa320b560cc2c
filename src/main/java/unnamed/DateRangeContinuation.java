/*
 * Holds the suspended state of a repository search over a start date, pattern, end date and range.
 * Each resume stores the incoming result, marks the label and re-enters search on the owner with
 * null arguments and this object as its continuation.
 */
package unnamed;

import java.time.LocalDate;

public final class DateRangeContinuation extends ContinuationBase {
   public LocalDate startDate;
   public String pattern;
   public LocalDate endDate;
   public ValueHolder range;
   public Object result;
   public int label;
   public final SearchRepository owner;

   public DateRangeContinuation(SearchRepository owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return this.owner.search(null, null, this);
   }
}
