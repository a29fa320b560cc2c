/*
 * Enumerates four conflict-resolution choices, with no fields or behavior.
 */
package unnamed;

public enum ConflictPolicy {
   REPLACE,
   KEEP,
   APPEND,
   APPEND_OR_REPLACE;
}
