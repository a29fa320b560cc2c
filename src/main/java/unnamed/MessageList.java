/*
 * A thread-aware mutable list whose contents are an immutable persistent list held in a chain of
 * versioned state records. Reads resolve the readable record and delegate to its value. Most
 * writes follow one optimistic loop: under stateLock they capture the current record's modCount
 * and value, build a new persistent list, stop early if it equals the old one, then under the
 * global lock obtain a writable record and attempt trySet against the captured modCount, retrying
 * the whole step if it fails. After each write the snapshot is told about the change through
 * wy3.l. The list is also Parcelable, writing its size followed by each element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MessageList implements Parcelable, o14, List, RandomAccess, KotlinListMarker {
  /**
   * First record in the chain of versions; c() pushes new records in front of it.
   */
  public ListStateRecord head;

  public MessageList() {
    this(PersistentListKt.EMPTY);
  }

  public MessageList(k0 persistentList) {
    py3 snapshot = wy3.h();
    ListStateRecord listStateRecord =
        new ListStateRecord(snapshot.g(), persistentList);
    // Outside an xh1 snapshot a second record with id 1 is chained behind the first, holding the
    // same list.
    if (!(snapshot instanceof xh1)) {
      listStateRecord.b = new ListStateRecord(1L, persistentList);
    }
    this.head = listStateRecord;
  }

  @Override
  public final q14 a() {
    return this.head;
  }

  /**
   * Returns false without writing when adding leaves the persistent list equal to the old one.
   */
  @Override
  public final boolean add(Object obj) {
    boolean applied;
    do {
      int i;
      k0 persistentList;
      // Captures modCount and value together so trySet can detect a write that landed in between.
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      k0 persistentListAdd = persistentList.c(obj);
      if (persistentListAdd.equals(persistentList)) {
        return false;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      // Takes the current snapshot and attempts the write while holding the global lock; a false
      // result means modCount moved on and the loop rebuilds from fresh state.
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i, persistentListAdd, true);
      }
      // Called after the lock is released, once per attempt, to report the write to the snapshot.
      wy3.l(snapshot, this);
    } while (!applied);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    boolean applied;
    do {
      int i;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      k0 persistentListAddAll = persistentList.e(collection);
      if (ComposeUtils.areEqual(persistentListAddAll, persistentList)) {
        return false;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i, persistentListAddAll, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
    return true;
  }

  /**
   * Links the previous head behind the given record before making it the head, so older versions
   * stay reachable.
   */
  @Override
  public final void c(q14 stateRecord) {
    stateRecord.b = this.head;
    this.head = (ListStateRecord) stateRecord;
  }

  /**
   * Unlike the other writes, clear does not retry: it resets the writable record to the empty list
   * and bumps both counters under stateLock.
   */
  @Override
  public final void clear() {
    ListStateRecord listStateRecord = this.head;
    listStateRecord.getClass();
    py3 snapshot;
    synchronized (wy3.c) {
      snapshot = wy3.h();
      ListStateRecord writable =
          (ListStateRecord) wy3.w(listStateRecord, this, snapshot);
      synchronized (ListUtils2.stateLock) {
        writable.value = PersistentListKt.EMPTY;
        writable.modCount++;
        writable.mutations++;
      }
    }
    wy3.l(snapshot, this);
  }

  @Override
  public final boolean contains(Object obj) {
    return ListUtils2.readableRecord(this).value.contains(obj);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return ListUtils2.readableRecord(this).value.containsAll(collection);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Removes elements from index i up to but not including i2, using a builder over the current
   * persistent list; an empty range leaves the list equal and returns without writing.
   */
  public final void removeSubRange(int i, int i2) {
    boolean applied;
    do {
      int i3;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i3 = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      PersistentListBuilder persistentListBuilder = persistentList.f();
      persistentListBuilder.subList(i, i2).clear();
      k0 persistentListBuild = persistentListBuilder.build();
      if (ComposeUtils.areEqual(persistentListBuild, persistentList)) {
        return;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i3, persistentListBuild, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
  }

  @Override
  public final Object get(int i) {
    return ListUtils2.readableRecord(this).value.get(i);
  }

  @Override
  public final int indexOf(Object obj) {
    return ListUtils2.readableRecord(this).value.indexOf(obj);
  }

  @Override
  public final boolean isEmpty() {
    return ListUtils2.readableRecord(this).value.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final int lastIndexOf(Object obj) {
    return ListUtils2.readableRecord(this).value.lastIndexOf(obj);
  }

  @Override
  public final ListIterator listIterator() {
    return new ObjectIterator(this, 0);
  }

  @Override
  public final boolean remove(Object element) {
    boolean applied;
    do {
      int modCountA;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        modCountA = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      int index = persistentList.indexOf(element);
      k0 persistentListRemoveAt;
      // When the element is absent, index is -1 and the list is kept as is, so the method returns
      // false.
      if (index != -1) {
        persistentListRemoveAt = persistentList.h(index);
      } else {
        persistentListRemoveAt = persistentList;
      }
      if (persistentListRemoveAt.equals(persistentList)) {
        return false;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            modCountA, persistentListRemoveAt, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
    return true;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    boolean applied;
    do {
      int i;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      // Removes every element for which the collection predicate with mode 0 matches; mode 2 is
      // used by retainAll through ListUtils2.modify instead.
      k0 persistentListRemoveIf =
          persistentList.g(new CollectionPredicate(0, collection));
      if (ComposeUtils.areEqual(persistentListRemoveIf, persistentList)) {
        return false;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i, persistentListRemoveIf, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
    return true;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    return ListUtils2.modify(this, new CollectionPredicate(2, collection));
  }

  @Override
  public final Object set(int i, Object obj) {
    // The old element is read once before the loop and returned even if a retry sees a different
    // list.
    Object obj2 = get(i);
    boolean applied;
    do {
      int i2;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i2 = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      k0 persistentListSet = persistentList.i(i, obj);
      if (persistentListSet.equals(persistentList)) {
        return obj2;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        // set passes false as the last trySet argument where the other writes pass true.
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i2, persistentListSet, false);
      }
      wy3.l(snapshot, this);
    } while (!applied);
    return obj2;
  }

  @Override
  public final int size() {
    // Size comes from the persistent list's a(), not from a List method.
    return ListUtils2.readableRecord(this).value.a();
  }

  @Override
  public final List subList(int i, int i2) {
    // Accepts 0 ≤ i ≤ i2 ≤ size; an equal pair such as (3, 3) yields an empty view.
    if (!(i >= 0 && i <= i2 && i2 <= size())) {
      z73.a("fromIndex or toIndex are out of bounds");
    }
    return new MessageSubList(this, i, i2);
  }

  @Override
  public final Object[] toArray() {
    return PaddingUtils.toArray(this);
  }

  /**
   * Reads the current record directly rather than through readableRecord, and appends the
   * identity-like hashCode after "@".
   */
  public final String toString() {
    ListStateRecord listStateRecord = this.head;
    listStateRecord.getClass();
    k0 persistentList = ((ListStateRecord) wy3.f(listStateRecord)).value;
    int hash = hashCode();
    StringBuilder sb = new StringBuilder("SnapshotStateList(value=");
    sb.append(persistentList);
    sb.append(")@");
    sb.append(hash);
    return sb.toString();
  }

  /**
   * Writes the element count first, then each element through writeValue in index order.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    k0 persistentList = ListUtils2.readableRecord(this).value;
    int size = persistentList.a();
    parcel.writeInt(size);
    for (int i2 = 0; i2 < size; i2++) {
      parcel.writeValue(persistentList.get(i2));
    }
  }

  @Override
  public final Object[] toArray(Object[] objArr) {
    return PaddingUtils.toArray(this, objArr);
  }

  @Override
  public final ListIterator listIterator(int i) {
    return new ObjectIterator(this, i);
  }

  @Override
  public final void add(int i, Object element) {
    boolean applied;
    do {
      int i2;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i2 = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      k0 persistentListAddAt = persistentList.b(i, element);
      if (persistentListAddAt.equals(persistentList)) {
        return;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i2, persistentListAddAt, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    // Inserts the whole collection at index i through ListUtils2.modify rather than the inline
    // retry loop.
    return ListUtils2.modify(this, new InsertAllAtOp(i, collection, 6));
  }

  @Override
  public final Object remove(int i) {
    Object obj = get(i);
    boolean applied;
    do {
      int i2;
      k0 persistentList;
      synchronized (ListUtils2.stateLock) {
        ListStateRecord listStateRecord = this.head;
        listStateRecord.getClass();
        ListStateRecord listStateRecord2 =
            (ListStateRecord) wy3.f(listStateRecord);
        i2 = listStateRecord2.modCount;
        persistentList = listStateRecord2.value;
      }
      persistentList.getClass();
      k0 persistentListRemoveAt = persistentList.h(i);
      if (persistentListRemoveAt.equals(persistentList)) {
        return obj;
      }
      ListStateRecord listStateRecord3 = this.head;
      listStateRecord3.getClass();
      py3 snapshot;
      synchronized (wy3.c) {
        snapshot = wy3.h();
        applied = ListUtils2.trySet(
            (ListStateRecord) wy3.w(listStateRecord3, this, snapshot),
            i2, persistentListRemoveAt, true);
      }
      wy3.l(snapshot, this);
    } while (!applied);
    return obj;
  }

  /**
   * Creator used by the Android Parcelable mechanism to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<MessageList> CREATOR = new MessageListCreator();
}
