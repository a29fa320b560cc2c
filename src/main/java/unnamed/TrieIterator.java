/*
 * Read-only, depth-first iterator over a hash trie whose nodes keep entries at the front of their
 * buffer and child nodes after them. path holds one slot per trie level, and pathLastIndex marks
 * the level whose slot holds the next entry. advance moves to the next entry, or clears
 * hasNextFlag once every level is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, MappedMarker {

   public final HashTableSlot[] path;
   public boolean hasNextFlag;
   public int pathLastIndex;

   public TrieIterator(HashTableHeader root, HashTableSlot[] path) {
      this.path = path;
      this.hasNextFlag = true;
      // Only the first bitCount(bitmap)*2 root cells count as entries: a bitmap with 3 bits gives
      // size 6, and cells from index 6 on are read as child nodes. The constructor calls advance
      // right away, so hasNext is correct before the first next.
      path[0].setBuffer(root.buffer, Integer.bitCount(root.bitmap) * 2, 0);
      this.pathLastIndex = 0;
      this.advance();
   }

   public final void advance() {
      int level = this.pathLastIndex;
      HashTableSlot[] path = this.path;
      HashTableSlot slot = path[level];
      // While the current slot still has entries, nothing moves.
      if(slot.index < slot.size) {
         return;
      }

      // Climbs from the current level toward the root. At each level it tries to descend, and when
      // that child led nowhere it steps past the child once and tries again.
      for(; -1 < level; level--) {
         int next = this.descend(level);
         if(next == -1) {
            HashTableSlot current = path[level];
            int index = current.index;
            Object[] buffer = current.buffer;
            if(index < buffer.length) {
               int length = buffer.length;
               index++;
               current.index = index;
               next = this.descend(level);
            }
         }

         if(next != -1) {
            this.pathLastIndex = next;
            return;
         }

         // An exhausted level moves its parent past the child just finished and then empties
         // itself, so the level above resumes from its following child.
         if(level > 0) {
            HashTableSlot parent = path[level - 1];
            int index = parent.index;
            int length = parent.buffer.length;
            parent.index = index + 1;
         }

         path[level].setBuffer(HashTableHeader.EMPTY.buffer, 0, 0);
      }

      this.hasNextFlag = false;
   }

   public final int descend(int level) {
      HashTableSlot[] path = this.path;
      HashTableSlot slot = path[level];
      int index = slot.index;
      if(index < slot.size) {
         return level;
      }

      Object[] buffer = slot.buffer;
      if(index < buffer.length) {
         int length = buffer.length;
         HashTableHeader node = (HashTableHeader)buffer[index];
         // path needs at least eight slots, since level 6 fills path[7]. At that depth every cell
         // of the node's buffer counts as an entry.
         if(level == 6) {
            // the deepest level takes the node's whole buffer
            HashTableSlot child = path[level + 1];
            Object[] nodeBuffer = node.buffer;
            child.setBuffer(nodeBuffer, nodeBuffer.length, 0);
         } else {
            path[level + 1].setBuffer(node.buffer, Integer.bitCount(node.bitmap) * 2, 0);
         }

         return this.descend(level + 1);
      }

      // -1 means this slot has neither entries nor children left.
      return -1;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public Object next() {
      if(this.hasNextFlag) {
         // The element is taken from the slot before advance moves on, so every read must be
         // followed by advance.
         Object element = this.path[this.pathLastIndex].next();
         this.advance();
         return element;
      } else {
         ColorTransferFunction.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
