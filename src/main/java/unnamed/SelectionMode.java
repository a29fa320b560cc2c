/*
 * Three selection states: None, Selected and All.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selected,
    All
}
