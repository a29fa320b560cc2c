/*
 * Single-method interface whose create call supplies a Database.
 */
package unnamed;

public interface Factory {
    Database create();
}
