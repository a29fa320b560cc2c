/*
 * Enum of three constants: NONE, ALL_JSON_OBJECTS and POLYMORPHIC, without fields.
 */
package unnamed;

public enum PolymorphismMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;
}
