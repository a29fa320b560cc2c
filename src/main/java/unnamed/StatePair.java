/*
 * Holds a readiness value and a UI state source together, both fixed at construction.
 */
package unnamed;

public final class StatePair {
    public final StateValue isReady;
    public final StateSource uiState;

    public StatePair(StateValue isReady, StateSource uiState) {
        this.isReady = isReady;
        this.uiState = uiState;
    }
}
