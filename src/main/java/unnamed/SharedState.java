/*
 * Process-wide singleton holding an ArrayDeque2 and a counter that any caller can change.
 */
package unnamed;

public final class SharedState {

	public static final SharedState INSTANCE = new SharedState();

	public final ArrayDeque2 guard = new ArrayDeque2();
	public int count;
}
