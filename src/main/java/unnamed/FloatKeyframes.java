/*
 * Records float values against keys in the owner's lazily created key-value store and keeps a
 * change flag for each entry. Min and max are read straight from the owner. The store keeps keys,
 * values and flags in parallel arrays that share one index and one size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatKeyframes implements DensityScale {
   public final ValueModel owner;
   public long packedMin;
   public long packedMax;
   public boolean dirty;

   public FloatKeyframes(ValueModel owner) {
      this.owner = owner;
      this.packedMin = 9223372034707292159L;
      this.packedMax = 0L;
   }

   @Override
   public final float getMin() {
      return this.owner.getMin();
   }

   @Override
   public final float getMax() {
      return this.owner.getMax();
   }

   // Flags: 3 = newly added, 1 = changed, 0 = unchanged (reset from 2).
   public final void putFloat(Key changePayload, float id) {
      ValueModel model = this.owner;
      KeyValueStore store = model.store;
      // The store is created on first write and saved back on the owner, so later calls share it.
      if (store == null) {
         store = new KeyValueStore();
         model.store = store;
      }

      // A linear search by key; a negative index means the key is new.
      int idx = ArrayExtensions.indexOf((Key[])store.keys, changePayload);
      if (idx < 0) {
         int size = store.size;
         Key[] keys = (Key[])store.keys;
         // When full, all three parallel arrays grow together to double capacity so their indices
         // stay aligned; size 4 grows each array to length 8.
         if (size == keys.length) {
            int newLength = size * 2;
            store.keys = (Key[])Arrays.copyOf(keys, newLength);
            store.values = Arrays.copyOf((float[])store.values, newLength);
            store.flags = Arrays.copyOf((byte[])store.flags, newLength);
         }

         ((Key[])store.keys)[size] = changePayload;
         ((byte[])store.flags)[size] = 3;
         ((float[])store.values)[size] = id;
         store.size++;
         return;
      }

      float[] values = (float[])store.values;
      // Uses exact float comparison. An equal value leaves flag 1 or 3 unchanged and only turns 2
      // into 0. NaN never equals itself, so it always takes the changed path.
      if (values[idx] == id) {
         byte[] flags = (byte[])store.flags;
         if (flags[idx] == 2) {
            flags[idx] = 0;
         }
         return;
      }

      // A different value overwrites in place and sets the flag to 1, even for an entry that was
      // newly added with flag 3.
      values[idx] = id;
      ((byte[])store.flags)[idx] = 1;
   }
}
