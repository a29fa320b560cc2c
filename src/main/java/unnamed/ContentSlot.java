/*
 * A marker interface: a FunctionHolder subtype adding no members.
 */
package unnamed;

public interface ContentSlot extends FunctionHolder {
}
