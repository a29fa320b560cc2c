package unnamed;

/** ToggleRowRenderer's name for the composer's current composition-local map (Composer.getCurrentNode). */
public interface Node {
}
