/*
 * Implements a Map whose contents live in a chain of MapStateRecord objects, so each snapshot sees
 * its own immutable HashTrieMap. Reads resolve the record for the current snapshot and query its
 * map. Writes copy the map through a builder and store the result in a writable record only if
 * that record's version has not moved, retrying otherwise, then report the write with notifyWrite.
 * entrySet, keySet and values return three views that are created once and read this same map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotMap implements TrackedStateObject, Map, StateMapMarker {
   /**
    * Head of the record chain; the snapshot system replaces it through setFirstStateRecord.
    */
   public MapStateRecord head;
   public final SnapshotMapView entrySetView;
   public final SnapshotMapView keySetView;
   public final SnapshotMapView valuesView;

   public SnapshotMap() {
      HashTrieMap empty = HashTrieMap.EMPTY;
      StateSnapshot snapshot = SnapshotSupport.currentSnapshot();
      // The first record takes the current snapshot's id and starts with the shared empty map.
      MapStateRecord record = new MapStateRecord(snapshot.getId(), empty);
      // outside the global snapshot, chain a second record with id 1
      if (!(snapshot instanceof GlobalStateSnapshot)) {
         record.next = new MapStateRecord(1L, empty);
      }
      this.head = record;
      // The view index selects entries (0), keys (1) or values (2).
      this.entrySetView = new SnapshotMapView(this, 0);
      this.keySetView = new SnapshotMapView(this, 1);
      this.valuesView = new SnapshotMapView(this, 2);
   }

   // stores the new map only if nobody changed the record since it was read
   public static boolean tryUpdate(MapStateRecord record, int expectedVersion, HashTrieMap map) {
      boolean updated;
      // The version is read and the map and version are written under one lock, so two writers
      // that read the same version cannot both succeed. Example: both read version 4; the first
      // stores its map and sets 5, the second sees 5 and returns false, and its caller retries.
      synchronized (ComposeUtils.globalLock) {
         int version = record.version;
         if (version == expectedVersion) {
            record.map = map;
            updated = true;
            record.version = version + 1;
         } else {
            updated = false;
         }
      }
      return updated;
   }

   @Override
   public final TrackedStateRecord getFirstStateRecord() {
      return this.head;
   }

   @Override
   public final void setFirstStateRecord(TrackedStateRecord record) {
      this.head = (MapStateRecord) record;
   }

   @Override
   public final void clear() {
      HashTrieMap current = ((MapStateRecord) SnapshotSupport.current(this.head)).map;
      HashTrieMap empty = HashTrieMap.EMPTY;
      // Clearing an already empty map writes nothing and sends no notification. Unlike put, this
      // write is unconditional and does not compare versions.
      if (empty != current) {
         MapStateRecord head = this.head;
         StateSnapshot snapshot;
         // globalLock is taken while SnapshotSupport.lock is held, the same nesting used around
         // tryUpdate. put takes globalLock only on its own, so the two locks are never acquired in
         // the opposite order.
         synchronized (SnapshotSupport.lock) {
            snapshot = SnapshotSupport.currentSnapshot();
            MapStateRecord writable = (MapStateRecord) SnapshotSupport.writableRecord(head, this, snapshot);
            synchronized (ComposeUtils.globalLock) {
               writable.map = empty;
               writable.version++;
            }
         }
         SnapshotSupport.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      return readableRecord().map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return readableRecord().map.containsValue(value);
   }

   /**
    * Resolves the record visible to the current snapshot through SnapshotSupport.readable. Every
    * read method goes through this.
    */
   public final MapStateRecord readableRecord() {
      return (MapStateRecord) SnapshotSupport.readable(this.head, this);
   }

   @Override
   public final Set entrySet() {
      return this.entrySetView;
   }

   @Override
   public final Object get(Object key) {
      return readableRecord().map.get(key);
   }

   @Override
   public final boolean isEmpty() {
      return readableRecord().map.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.keySetView;
   }

   @Override
   public final Object put(Object key, Object value) {
      Object previous;
      boolean updated;
      // retry when another writer changed the record in between
      do {
         HashTrieMap map;
         int version;
         // The map and version are read together under globalLock, so the version matches the map
         // the update is built from.
         synchronized (ComposeUtils.globalLock) {
            MapStateRecord record = (MapStateRecord) SnapshotSupport.current(this.head);
            map = record.map;
            version = record.version;
         }
         HashTrieMapBuilder builder = map.builder();
         previous = builder.put(key, value);
         HashTrieMap newMap = builder.build();
         // If the builder produced an equal map, for example when the value put is already stored,
         // the method returns without a write or a notification.
         if (ComposeUtils.areEqual(newMap, map)) {
            return previous;
         }
         MapStateRecord head = this.head;
         StateSnapshot snapshot;
         synchronized (SnapshotSupport.lock) {
            snapshot = SnapshotSupport.currentSnapshot();
            // tryUpdate fails if another writer bumped the version after it was read, and the loop
            // then rebuilds from the newer map. notifyWrite is called on every attempt, whether it
            // failed or succeeded.
            updated = tryUpdate((MapStateRecord) SnapshotSupport.writableRecord(head, this, snapshot), version, newMap);
         }
         SnapshotSupport.notifyWrite(snapshot, this);
      } while (!updated);
      return previous;
   }

   @Override
   public final void putAll(Map source) {
      boolean updated;
      do {
         HashTrieMap map;
         int version;
         synchronized (ComposeUtils.globalLock) {
            MapStateRecord record = (MapStateRecord) SnapshotSupport.current(this.head);
            map = record.map;
            version = record.version;
         }
         HashTrieMapBuilder builder = map.builder();
         // All entries go in through one builder pass, so a successful attempt stores them as a
         // single new map.
         builder.putAll(source);
         HashTrieMap newMap = builder.build();
         if (ComposeUtils.areEqual(newMap, map)) {
            return;
         }
         MapStateRecord head = this.head;
         StateSnapshot snapshot;
         synchronized (SnapshotSupport.lock) {
            snapshot = SnapshotSupport.currentSnapshot();
            updated = tryUpdate((MapStateRecord) SnapshotSupport.writableRecord(head, this, snapshot), version, newMap);
         }
         SnapshotSupport.notifyWrite(snapshot, this);
      } while (!updated);
   }

   @Override
   public final Object remove(Object key) {
      Object removed;
      boolean updated;
      do {
         HashTrieMap map;
         int version;
         synchronized (ComposeUtils.globalLock) {
            MapStateRecord record = (MapStateRecord) SnapshotSupport.current(this.head);
            map = record.map;
            version = record.version;
         }
         HashTrieMapBuilder builder = map.builder();
         removed = builder.remove(key);
         HashTrieMap newMap = builder.build();
         // Removing an absent key leaves the map equal, so the builder's result is returned with
         // no write.
         if (ComposeUtils.areEqual(newMap, map)) {
            return removed;
         }
         MapStateRecord head = this.head;
         StateSnapshot snapshot;
         synchronized (SnapshotSupport.lock) {
            snapshot = SnapshotSupport.currentSnapshot();
            updated = tryUpdate((MapStateRecord) SnapshotSupport.writableRecord(head, this, snapshot), version, newMap);
         }
         SnapshotSupport.notifyWrite(snapshot, this);
      } while (!updated);
      return removed;
   }

   @Override
   public final int size() {
      HashTrieMap map = readableRecord().map;
      return map.count;
   }

   @Override
   public final String toString() {
      // Reads through SnapshotSupport.current rather than readableRecord, and appends the identity
      // hashCode, since no hashCode override is declared here.
      HashTrieMap map = ((MapStateRecord) SnapshotSupport.current(this.head)).map;
      int hashCode = this.hashCode();
      return "SnapshotStateMap(value=" + map + ")@" + hashCode;
   }

   @Override
   public final Collection values() {
      return this.valuesView;
   }
}
