/*
 * Enum with two constants, EXACT and INEXACT, carrying no fields.
 */
package unnamed;

public enum MatchMode {
    EXACT,
    INEXACT;
}
