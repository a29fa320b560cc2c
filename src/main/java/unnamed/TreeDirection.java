/*
 * Two-value enum, TOP_DOWN or BOTTOM_UP, with no fields or behavior.
 */
package unnamed;

public enum TreeDirection {
    TOP_DOWN,
    BOTTOM_UP;

    TreeDirection() {
    }
}
