/*
 * Abstract base that only declares Comparable, leaving compareTo to subclasses.
 */
package unnamed;

public abstract class OrderedItem
implements Comparable {
}
