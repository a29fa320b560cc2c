/*
 * A marker interface that extends FunctionHolder and declares no members of its own.
 */
package unnamed;

public interface ChatDialogCallback extends FunctionHolder {}
