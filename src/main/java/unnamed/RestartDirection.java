/*
 * Lists two modes, Restart and Reverse, with no data or behavior of their own.
 */
package unnamed;

public enum RestartDirection {
    Restart,
    Reverse
}
