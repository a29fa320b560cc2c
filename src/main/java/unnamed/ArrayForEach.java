/*
 * Slot operation that reads its single object argument as an array and pushes every element onto
 * the node applier, in index order.
 */
package unnamed;

public final class ArrayForEach extends SlotOperation {
   public static final ArrayForEach INSTANCE = new ArrayForEach(0, 1, 1);

   @Override
   public final void consume(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
      // Object argument zero must be an Object array. An empty array pushes nothing.
      Object[] items = (Object[])args.getObject(0);
      Object[] array = items;
      int index = 0;

      for(int length = items.length; index < length; ++index) {
         Object item = array[index];
         applier.push(item);
      }

   }

   public ArrayForEach(int intCount, int objectCount, int slotCount) {
      super(intCount, objectCount, slotCount);
   }
}
