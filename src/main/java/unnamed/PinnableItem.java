/*
 * A reference-counted pin on a keyed item, which stays in its owner's pinnedItems while pinned.
 * pin and release must be balanced. The first pin adds the item to the owner and pins the parent
 * held in parentRef, and the release that brings the count back to zero removes the item and
 * releases that same parent. A disposed item fails on pin and ignores release.
 */
package unnamed;

public final class PinnableItem {
   public final Object key;
   /**
    * Starts at -1 until it is assigned.
    */
   public int index;
   public boolean disposed;
   public final PinOwner owner;
   public int pinCount;
   public PinnableItem pinnedParent;
   public final MutableStateHolder parentRef;

   public PinnableItem(Object key, PinOwner owner) {
      this.key = key;
      this.owner = owner;
      this.index = -1;
      // The parent is held in a state object, so it can change between pins; pinnedParent records
      // which parent was actually pinned.
      this.parentRef = ColorOps.createState((Object)null);
   }

   // The first pin also pins the current parent so it stays alive while this item is pinned
   public final PinnableItem pin() {
      if (this.disposed) {
         Checks.fail("Pin should not be called on an already disposed item ");
      }

      if (this.pinCount == 0) {
         this.owner.pinnedItems.add(this);
         PinnableItem parent = (PinnableItem)this.parentRef.getValue();
         if (parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         this.pinnedParent = parent;
      }

      ++this.pinCount;
      return this;
   }

   public final void release() {
      if (!this.disposed) {
         if (this.pinCount <= 0) {
            Checks.fail("Release should only be called once");
         }

         // Example: pin, pin, release leaves count 1 and the item stays registered; the next
         // release reaches 0 and undoes what the first pin did.
         if (--this.pinCount == 0) {
            this.owner.pinnedItems.remove(this);
            // Releases the parent pinned at the first pin, not whatever parentRef holds now, so
            // the parent's own count stays balanced.
            PinnableItem parent = this.pinnedParent;
            if (parent != null) {
               parent.release();
            }

            this.pinnedParent = null;
         }
      }
   }
}
