/*
 * Holds EMPTY, the same shared empty ModifierRef as ModifierRef.EMPTY.
 */
package unnamed;

public final class Modifiers {
    public static final ModifierRef EMPTY = ModifierRef.EMPTY;

    private Modifiers() {
    }
}
