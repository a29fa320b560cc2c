/*
 * Holds the saved locals of LocalStateStore.loadPage across suspensions. The L$, I$ and J$ fields
 * keep object, int and long values, and result and label are set on each re-entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class StateFrame extends ContinuationBase {
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public Object result;
   public int label;
   public long J$0;
   public long J$1;
   public PageRequest L$0;
   public PageSession L$1;
   public PageRecord L$2;
   public String L$3;
   public Long L$4;
   public String L$5;
   public Long L$6;
   public Long L$7;
   public String L$8;
   public Long L$9;
   public PageFilter L$10;
   public List L$11;
   public PageCursor L$12;
   public List L$13;
   public LinkedHashMap L$14;
   public int I$0;
   public final LocalStateStore this$0;

   public StateFrame(LocalStateStore store, ContinuationBase completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the top bit of label, then calls loadPage with 0L and null, passing this frame so
      // loadPage can read the stored result and label.
      return this.this$0.loadPage(0L, null, this);
   }
}
