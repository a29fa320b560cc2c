/*
 * One iterator serving three lazy sources, chosen by constructor and kept in mode. Mode 0 yields
 * items whose predicate result equals sendWhen. Mode 1 maps each item through transformer and then
 * iterator, and yields from each non-empty inner iterator in turn. Mode 2 yields items until the
 * first one its predicate rejects. hasNext looks ahead and caches the found item or inner iterator
 * in pending; next hands it out and resets state so the next call seeks again. Running out is
 * reported through IteratorFailures.noSuchElement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class SequenceIterator<T> implements Iterator<T>, KMappedMarker {
  /**
   * In modes 0 and 2: -1 means not yet looked, 1 means pending holds an item, 0 means exhausted.
   * In mode 1: 0 means seek, 1 means pending's iterator has items, 2 means done.
   */
  public int state;
  public Object pending;
  public final int mode;
  public final LazySequence source;
  public final Iterator sourceIterator;

  public SequenceIterator(FilteredSequence owner) {
    super();
    mode = 0;
    source = owner;
    sourceIterator = owner.sequence.iterator();
    state = -1;
  }

  public void seekNextMatch() {
    FilteredSequence mask = (FilteredSequence) source;
    while (sourceIterator.hasNext()) {
      Object item = sourceIterator.next();
      SuspendFunction1 selector = mask.predicate;
      // For example, with an is-even predicate and sendWhen false, source [1, 2, 3] yields 1 and
      // 3.
      if (((Boolean) selector.invoke(item)).booleanValue() == mask.sendWhen) {
        pending = item;
        state = 1;
        return;
      }
    }
    state = 0;
  }

  public SequenceIterator(ChunkFlattener owner) {
    super();
    mode = 1;
    source = owner;
    // state keeps its default 0 here, so the first hasNext or next seeks.
    sourceIterator = owner.sequence.iterator();
  }

  public SequenceIterator(FileTreeIterable walker) {
    mode = 2;
    source = walker;
    sourceIterator = ((LazySequence) walker.root).iterator();
    state = -1;
  }

  /**
   * Checks only the next source item, so iteration stops at the first rejection. With a "below 3"
   * predicate, [1, 2, 5, 1] yields 1 and 2.
   */
  public void seekNextAccepted() {
    if (sourceIterator.hasNext()) {
      Object item = sourceIterator.next();
      if (((Boolean) ((SuspendFunction1) ((FileTreeIterable) source).predicate).invoke(item)).booleanValue()) {
        state = 1;
        pending = item;
        return;
      }
    }
    state = 0;
  }

  /**
   * Keeps the current inner iterator while it has items. Otherwise it pulls source items until one
   * maps to a non-empty iterator; empty ones are skipped. At source end it sets state to 2 and
   * drops pending.
   */
  public boolean seekNextFlattened() {
    Iterator it = (Iterator) pending;
    if (it != null && it.hasNext()) {
      state = 1;
      return true;
    }
    while (sourceIterator.hasNext()) {
      Object item = sourceIterator.next();
      ChunkFlattener holder = (ChunkFlattener) source;
      SuspendFunction1 toIterator = holder.iterator;
      Object obj = holder.transformer.invoke(item);
      Iterator next = (Iterator) toIterator.invoke(obj);
      if (next.hasNext()) {
        pending = next;
        state = 1;
        return true;
      }
    }
    state = 2;
    pending = null;
    return false;
  }

  /**
   * Modes 0 and 2 look ahead only once per item, so repeated hasNext calls do not consume the
   * source.
   */
  @Override public final boolean hasNext() {
    boolean result;
    switch (mode) {
      case 0:
        if (state == -1) {
          seekNextMatch();
        }
        result = state == 1;
        break;

      case 1:
        switch (state) {
          case 1:
            result = true;
            break;
          case 2:
            result = false;
            break;
          default:
            result = seekNextFlattened();
        }
        break;

      default:
        if (state == -1) {
          seekNextAccepted();
        }
        result = state == 1;
        break;
    }
    return result;
  }

  @Override public final T next() {
    Object result = null;
    switch (mode) {
      case 0:
        if (state == -1) {
          seekNextMatch();
        }
        if (state == 0) {
          IteratorFailures.noSuchElement();
        } else {
          result = pending;
          pending = null;
          state = -1;
        }
        return (T) result;

      // After taking an element, state goes back to 0, so the next call checks pending's iterator
      // again before moving on to the source.
      case 1: {
        int current = state;
        if (current == 2) {
          IteratorFailures.noSuchElement();
        } else {
          if (current == 0 && !seekNextFlattened()) {
            IteratorFailures.noSuchElement();
          } else {
            state = 0;
            Iterator it = (Iterator) pending;
            result = it.next();
          }
        }
        return (T) result;
      }

      default:
        if (state == -1) {
          seekNextAccepted();
        }
        if (state == 0) {
          IteratorFailures.noSuchElement();
        } else {
          result = pending;
          pending = null;
          state = -1;
        }
        return (T) result;
    }
  }

  /**
   * Rejects removal for every mode.
   */
  @Override public final void remove() {
    switch (mode) {
      case 0:
      case 1:
      default:
        throw new UnsupportedOperationException(
         "Operation is not supported for read-only collection");
    }
  }
}
