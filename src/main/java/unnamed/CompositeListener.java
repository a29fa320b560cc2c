/*
 * Fans each ListenerEvent out to every child listener in array order, so one listener stands for
 * many.
 */
package unnamed;

public final class CompositeListener implements Listener {
	public final Listener[] children;
  public CompositeListener(Listener[] children) {
		this.children = children;
	}
	
	@Override
	public final void accept(ListenerEvent event) {
		for (var child : this.children) {
			child.accept(event);
		}
	}
}
