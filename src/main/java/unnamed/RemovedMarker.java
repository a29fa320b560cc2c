/*
 * Wraps a removed z92 item and prints it as Removed[item].
 */
package unnamed;

public final class RemovedMarker {
    public final z92 item;

    public RemovedMarker(z92 item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
