/*
 * A listener that receives events through dispatch; reacting to a reset is optional and does
 * nothing by default.
 */
package unnamed;

public interface EventListener3 extends BaseListener
{
	void dispatch(ListenerEvent event);

	default void onReset() {}
}
