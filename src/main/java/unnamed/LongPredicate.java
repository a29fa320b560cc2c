/*
 * A test on a primitive long value that returns a boolean, without boxing.
 */
package unnamed;

public interface LongPredicate {
    boolean test(long value);
}
