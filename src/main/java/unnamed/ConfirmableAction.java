/*
 * Marker interface that adds no members to those inherited from FunctionHolder.
 */
package unnamed;

public interface ConfirmableAction extends FunctionHolder {
}
