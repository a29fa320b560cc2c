/*
 * Hands out one reusable RestartableLambda per key and keeps it in a TaskNode until the key is
 * requested again with a different rank or data value. findValue reads the same cache first and
 * falls back to the IndexedLookup held by snapshotState.
 */
package unnamed;

public final class CachedLookup {
   public final ResourceScope resources;
   public final ValueSource snapshotState;
   public final MutableCache cache;

   public CachedLookup(ResourceScope resources, ValueSource snapshotState) {
      this.resources = resources;
      this.snapshotState = snapshotState;
      long[] emptyKeys = EmptyLongArray.EMPTY;
      this.cache = new MutableCache();
   }

   public final BinaryFunction cachedComputation(int rank, Object key, Object dataValue) {
      MutableCache cache = this.cache;
      TaskNode node = (TaskNode) cache.get(key);
      // A hit needs the same rank and an equal dataValue. Otherwise a new node replaces the old
      // one under the key, and the old node's lambda is dropped.
      if (node != null && node.rank == rank && ComposeUtils.areEqual(node.dataValue, dataValue)) {
         RestartableLambda owner = node.owner;
         // The lambda is built lazily and stored on the node, so later calls with matching inputs
         // get the same instance.
         if (owner == null) {
            CachedLookup graph = node.graph;
            DispatchFunction2 dispatch = new DispatchFunction2(28, graph, node);
            owner = new RestartableLambda(dispatch, true, 818252804);
            node.owner = owner;
         }
         return owner;
      }
      TaskNode created = new TaskNode(this, rank, key, dataValue);
      cache.put(key, created);
      RestartableLambda owner = created.owner;
      if (owner == null) {
         DispatchFunction2 dispatch = new DispatchFunction2(28, this, created);
         return created.owner = new RestartableLambda(dispatch, true, 818252804);
      }
      return owner;
   }

   public final Object findValue(Object key) {
      // A null key returns null without touching either source. Cached nodes win over the snapshot
      // lookup, and an index of -1 means the key is absent there as well.
      if (key != null) {
         TaskNode node = (TaskNode) this.cache.get(key);
         if (node != null) {
            return node.dataValue;
         }
         IndexedLookup lookup = (IndexedLookup) this.snapshotState.getValue();
         int index = lookup.indexOf(key);
         if (index != -1) {
            return lookup.valueAt(index);
         }
      }
      return null;
   }
}
