/*
 * Adapts Android's asynchronous Geocoder callback to an ErrorSink, with behaviour chosen by mode.
 * Mode 0 delivers the whole result list, or an empty list on error, and only while the sink is
 * still active. Any other mode delivers the first result, or null on error, without checking
 * isActive. The error message text is always discarded.
 */
package unnamed;

import android.location.Geocoder.GeocodeListener;

import java.util.List;

public final class GeocodeCallback implements GeocodeListener {
    public final int mode;
    public final ErrorSink continuation;

    public GeocodeCallback(ErrorSink continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onError(String errorMessage) {
        int mode = this.mode;
        ErrorSink cont = this.continuation;
        switch (mode) {
            case 0:
                if (cont.isActive()) {
                    cont.deliver(EmptyItems.INSTANCE);
                }
                return;
            default:
                cont.deliver(null);
                return;
        }
    }

    @Override
    public final void onGeocode(List results) {
        int mode = this.mode;
        ErrorSink cont = this.continuation;
        switch (mode) {
            case 0:
                if (cont.isActive()) {
                    cont.deliver(results);
                }
                return;
            default:
                cont.deliver(CollectionUtils.firstOrNull(results));
                return;
        }
    }
}
