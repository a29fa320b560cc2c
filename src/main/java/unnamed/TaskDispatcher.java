/*
 * One-argument callback whose kind picks one of three jobs. Kind 0 draws content and then, when
 * the supplier says so, a layer on top, mirrored horizontally if the flag is set. Kind 1 rebuilds
 * the overlays of a MapView held in a FrameLayout and moves the camera when the target changes.
 * Any other kind takes a completion Throwable, records a coded cancellation in the tracker and
 * ends an async trace section.
 */
package unnamed;

import kotlin.Unit;
import android.os.Trace;
import android.view.View;
import android.widget.FrameLayout;
import org.osmdroid.views.MapView;

public final class TaskDispatcher implements SuspendFunction1 {
    public final int kind;
    public final Object arg1;
    public final boolean arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * The parameters are not stored in order: obj goes to arg1, obj2 to arg3, obj3 to arg4 and
     * flag to arg2.
     */
    public TaskDispatcher(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = flag;
        this.arg3 = obj2;
        this.arg4 = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ValueSupplier valueSupplier = (ValueSupplier) this.arg1;
                Layer layer = (Layer) this.arg3;
                PaintSpec paintSpec = (PaintSpec) this.arg4;
                DrawScopeRecord drawScopeRecord2 = (DrawScopeRecord)obj;
                // Content is drawn first so that the layer is painted over it.
                drawScopeRecord2.drawContent();
                CanvasDrawScope canvasDrawScope = drawScopeRecord2.drawParams;
                if (((Boolean) valueSupplier.get()).booleanValue()) {
                    if (this.arg2) {
                        long center = canvasDrawScope.getCenter();
                        AppRepository repository = canvasDrawScope.drawContext;
                        long primaryTimeout = repository.getPrimaryTimeout();
                        // The canvas is saved, flipped around the center with scale(-1, 1), and
                        // restored in finally even if drawing throws; example: with center x at
                        // 50, x 10 lands at x 90.
                        repository.getPrimaryCallback().save();
                        try {
                            ((ObjectPool) repository.primary).scale(-1.0f, 1.0f, center);
                            DrawScope2.drawLayer(drawScopeRecord2, layer, paintSpec);
                        } finally {
                            ChangedBits.restore(repository, primaryTimeout);
                        }
                    } else {
                        DrawScope2.drawLayer(drawScopeRecord2, layer, paintSpec);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MapTarget mapTarget = (MapTarget) this.arg1;
                MutableState mutableState = (MutableState) this.arg3;
                MutableState mutableState2 = (MutableState) this.arg4;
                View childAt = ((FrameLayout)obj).getChildAt(0);
                MapView mapView = (MapView) childAt;
                // Every call clears all overlays and rebuilds them from the current state, so they
                // do not pile up across calls.
                mapView.getOverlays().clear();
                Object value = mutableState.getValue();
                if (value != null) {
                    OverlayItem overlayItem = new OverlayItem();
                    overlayItem.listener = new ObjectPool(10, mutableState);
                    mapView.getOverlays().add(overlayItem);
                }
                if (mapTarget != null) {
                    double d = mapTarget.lat;
                    double d2 = mapTarget.lon;
                    kotlin.Pair replyModeOption = new kotlin.Pair(Double.valueOf(d), Double.valueOf(d2));
                    kotlin.Pair replyModeOption2 = (kotlin.Pair) mutableState2.getValue();
                    // The camera moves only when the target's coordinates differ from the last
                    // stored pair, so repeat calls with the same target leave it in place.
                    if (!ComposeUtils.areEqual(replyModeOption2, replyModeOption)) {
                        mutableState2.setValue(replyModeOption);
                        // Zooms in only from below 13: a map at 10 jumps to 16, while one at 14
                        // stays at 14.
                        if (mapView.getZoomLevelDouble() < 13.0d) {
                            mapView.getController().zoomTo(16.0d);
                        }
                        mapView.getController().setCenter(new Camera(d, d2));
                    }
                    if (!this.arg2) {
                        MarkerOverlay markerOverlay = new MarkerOverlay(mapView);
                        Camera position = new Camera();
                        position.latitude = d;
                        position.longitude = d2;
                        position.altitude = 0.0d;
                        markerOverlay.position = position;
                        // Reopen an already shown info window so it follows the new position.
                        if (markerOverlay.isInfoWindowShown()) {
                            if (markerOverlay.infoWindow != null) {
                                markerOverlay.infoWindow.close();
                            }
                            markerOverlay.showInfoWindow();
                        }
                        VerificationLibStates.prepare();
                        markerOverlay.rotation = mapTarget.rotation;
                        // An anchor of 0.5, 1.0 puts the marker's bottom center on the target
                        // point.
                        markerOverlay.anchorU = 0.5f;
                        markerOverlay.anchorV = 1.0f;
                        mapView.getOverlays().add(markerOverlay);
                    }
                }
                // invalidate redraws the map with the new overlays and camera.
                mapView.invalidate();
                return Unit.INSTANCE;
            default:
                Tracker tracker = (Tracker) this.arg1;
                String str = (String) this.arg3;
                TraceKey coroutineId = (TraceKey) this.arg4;
                Throwable th = (Throwable) obj;
                if (th instanceof CodedCancellationException) {
                    int code = ((CodedCancellationException) th).code;
                    // compareAndSet stores the code only while pending still equals -256, so a
                    // code already stored is kept.
                    tracker.pending.compareAndSet(-256, code);
                }
                if (this.arg2 && str != null) {
                    long hashCode = coroutineId.id.hashCode();
                    String concat = MomentsActions.sectionName(str);
                    // The cookie is the int hash of the coroutine id; Android closes the section
                    // only if the cookie and the name match those given when it began.
                    Trace.endAsyncSection(concat, (int) hashCode);
                }
                return Unit.INSTANCE;
        }
    }
}
