/*
 * Three phases, declared in order: PreEnter, Visible, then PostExit.
 */
package unnamed;

public enum TransitionState {
   PreEnter,
   Visible,
   PostExit;
}
