/*
 * Adapts an index-based list to java.util.List by routing remove(int) and size() through the
 * abstract removeAt and count that subclasses implement.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, KotlinListMarker {
  public AbstractIndexedList() {}

  public abstract int count();

  public abstract Object removeAt(int i);

  @Override
  public final Object remove(int index) {
    return removeAt(index);
  }

  @Override
  public final int size() {
    return count();
  }

  public AbstractIndexedList(int i) {}
}
