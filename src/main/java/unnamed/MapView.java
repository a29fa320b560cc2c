/*
 * Views a HashTrieMap as its entries (mode 0) or as its keys (any other mode). Size, membership
 * and iteration all read the backing map directly, so the view reflects the map as it is.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends MapViewBase implements MapViewInterface {
   public final int mode;
   public final HashTrieMap map;

   public MapView(HashTrieMap map, int mode) {
      this.mode = mode;
      this.map = map;
   }

   @Override
   public final int getSize() {
      switch (this.mode) {
         case 0:
            return this.map.count;
         default:
            return this.map.count;
      }
   }

   @Override
   public final boolean contains(Object value) {
      HashTrieMap map = this.map;
      switch (this.mode) {
         case 0:
            // An entry matches when the value stored for its key equals the entry's value. Because
            // get returns null both for a missing key and for a stored null, containsKey separates
            // the two, so (k, null) matches only when k is present and maps to null.
            if (value instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) value;
               Object stored = map.get(entry.getKey());
               if (stored != null) {
                  return stored.equals(entry.getValue());
               }
               if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                  return true;
               }
            }
            return false;
         default:
            return map.containsKey(value);
      }
   }

   @Override
   public final Iterator iterator() {
      HashTrieMap map = this.map;
      switch (this.mode) {
         case 0: {
            HashTrieNode root = map.root;
            // Eight cursors of this view's kind are preallocated and passed, together with the
            // trie root, to HashTrieIterator.
            NodeCursor[] cursors = new NodeCursor[8];
            for (int i = 0; i < 8; i++) {
               cursors[i] = new MapNodeCursor(0);
            }
            return new HashTrieIterator(root, cursors);
         }
         default: {
            HashTrieNode root = map.root;
            NodeCursor[] cursors = new NodeCursor[8];
            for (int i = 0; i < 8; i++) {
               cursors[i] = new MapNodeCursor(1);
            }
            return new HashTrieIterator(root, cursors);
         }
      }
   }
}
