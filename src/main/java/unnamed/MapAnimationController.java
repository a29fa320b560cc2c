/*
 * Drives animated and instant camera moves on a map model. When the map hasn't finished layout,
 * move and centre requests are queued as ReplayAction entries on actions.pending instead of being
 * applied, and the controller registers itself as a layout listener. A camera move snapshots the
 * current viewport, zoom and orientation and animates from them over one second. zoomTo clamps the
 * target zoom and runs a half-second zoom animation. The animator field always holds the latest
 * animation started.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.LinkedList;

public final class MapAnimationController implements MapAnimator {
    public ValueAnimator animator;
    public final ValueModel mapView;
    public final ToolAdapter actions;

    public MapAnimationController(ValueModel mapView2) {
        this.mapView = mapView2;
        this.actions = new ToolAdapter(this);
        boolean z = mapView2.layoutDone;
        if (!z && !z) {
            mapView2.layoutListeners.add(this);
        }
    }

    public final void animateCameraTo(GeoLocation geoPoint) {
        ValueModel mapView2 = this.mapView;
        if (mapView2.layoutDone) {
            ViewportSnapshot boundingBox = mapView2.getProjection().viewport;

            // The viewport is copied field by field, so later changes to the live viewport leave
            // the animation's start point unchanged.
            ViewportSnapshot boundingBox2 = new ViewportSnapshot();
            boundingBox2.offsetY = boundingBox.offsetY;
            boundingBox2.offsetX = boundingBox.offsetX;
            boundingBox2.scale = boundingBox.scale;

            Double lastZoom = mapView2.getZoomLevelDouble();
            Float lastOrientation = mapView2.getMapOrientation();

            // The listener gets the start zoom, no target zoom, the start viewport, the target
            // point and the start orientation; zoomTo instead fills in only the two zoom values.
            CameraAnimationListener tc = new CameraAnimationListener(this, lastZoom, null, boundingBox2, geoPoint, lastOrientation);
            ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);

            animator2.addListener(tc);
            animator2.addUpdateListener(tc);
            Coroutines.getInstance();

            animator2.setDuration(1000L);
            // A previous animation, if any, is passed to the new listener's cancel callback before
            // the field is replaced.
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                tc.onAnimationCancel(valueAnimator);
            }

            animator2.setInterpolator(null);
            this.animator = animator2;
            animator2.start();
            return;
        }

        // Map not laid out yet: replay once layout is done
        ((LinkedList) this.actions.pending).add(new ReplayAction(3, null, geoPoint, 0));
    }

    public final void setCenter(GeoLocation geoPoint) {
        ValueModel mapView2 = this.mapView;
        if (mapView2.layoutDone) {
            // Once layout is done, the centre is set at once with no animation.
            mapView2.setExpectedCenter(geoPoint);
        } else {
            ((LinkedList) this.actions.pending).add(new ReplayAction(4, null, geoPoint, 0));
        }
    }

    public final boolean zoomTo(double targetZoom, int centerX, int centerY) {
        ValueModel mapView2 = this.mapView;
        // The target zoom is clamped into the map's range; for example, with a max of 19, a
        // request for 22 becomes 19.
        if (targetZoom > mapView2.getMaxZoomLevel()) {
            targetZoom = mapView2.getMaxZoomLevel();
        }

        if (targetZoom < mapView2.getMinZoomLevel()) {
            targetZoom = mapView2.getMinZoomLevel();
        }

        double oldZoom = mapView2.getZoomLevelDouble();

        // A zoom starts only if it changes the level and the current zoomLevel isn't already at
        // the limit in that direction; otherwise false is returned and nothing happens.
        boolean zoomingOut = targetZoom < oldZoom && mapView2.zoomLevel > mapView2.getMinZoomLevel();

        boolean zoomingIn = targetZoom > oldZoom && mapView2.zoomLevel < mapView2.getMaxZoomLevel();

        if (zoomingOut || zoomingIn) {
            // getAndSet(true) lets only one zoom animation start: if the flag was already set,
            // false is returned and nothing changes.
            if (!mapView2.isAnimating.getAndSet(true)) {
                Iterator iterator = mapView2.zoomListeners.iterator();
                if (iterator.hasNext()) {
                    Object obj = iterator.next();
                    obj.getClass();
                    Errors2.throwClassCast();
                    return false;
                }

                mapView2.setZoomPivot(centerX, centerY);
                mapView2.startZoom = mapView2.getZoomLevelDouble();
                Math.pow(2.0, targetZoom - oldZoom);

                CameraAnimationListener tc = new CameraAnimationListener(this, oldZoom, targetZoom, null, null, null);
                ValueAnimator animator2 = ValueAnimator.ofFloat(0.0f, 1.0f);

                animator2.addListener(tc);
                animator2.addUpdateListener(tc);
                Coroutines.getInstance();

                animator2.setDuration(500L);
                animator2.setInterpolator(null);

                this.animator = animator2;

                animator2.start();
                // True means a zoom animation was started.
                return true;
            }
            return false;
        }

        return false;
    }
}
