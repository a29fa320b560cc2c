/*
 * matches returns true only when pairKey equals getLeft and keyOrPair equals getRight; a null
 * pairKey throws NullPointerException.
 */
package unnamed;

public interface PairMatcher {
    Object getLeft();

    Object getRight();

    default boolean matches(Object pairKey, Object keyOrPair) {
        if (pairKey.equals(getLeft()) && keyOrPair.equals(getRight())) {
            return true;
        }
        return false;
    }
}
