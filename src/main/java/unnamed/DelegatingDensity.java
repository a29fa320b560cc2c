/*
 * Presents a MeasureScope whose unit conversions, density and font scale queries, layout direction
 * and layout calls are each forwarded unchanged to the CalendarEventLoader in the density field.
 * Construction also pulls an IndexedLookup from the CachedLookup's source, calls Registry.init and
 * creates a fresh StateCache. None of the forwarding methods touch these three.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DelegatingDensity implements MeasureScope {
    public final CachedLookup component;
    public final CalendarEventLoader density;
    public final IndexedLookup layoutCache;
    public final StateCache state;

    /**
     * Runs in a fixed order: store both arguments, read the source once, call Registry.init, then
     * create the StateCache.
     */
    public DelegatingDensity(CachedLookup cachedLookup, CalendarEventLoader calendarEventLoader) {
        this.component = cachedLookup;
        this.density = calendarEventLoader;
        // The source is read once here, so layoutCache keeps what it returned at construction; a
        // value that is not an IndexedLookup throws ClassCastException.
        this.layoutCache = (IndexedLookup) cachedLookup.source.get();
        Registry.init();
        this.state = new StateCache();
    }

    @Override
    public final long toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final float toSpFromDp(float f) {
        return this.density.toSpFromDp(f);
    }

    @Override
    public final float toPxFromDp(float f) {
        return this.density.toPxFromDp(f);
    }

    @Override
    public final float toDpFromSpValue(long j) {
        return this.density.toDpFromSpValue(j);
    }

    /**
     * The alignment map and both callbacks pass through untouched, so the result depends entirely
     * on the delegate.
     */
    @Override
    public final ResourceHolder layout(int i, int i2, Map map, SuspendFunction1 suspendFunction1, SuspendFunction1 suspendFunction12) {
        return this.density.layout(i, i2, map, suspendFunction1, suspendFunction12);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float density() {
        return this.density.density();
    }

    @Override
    public final long toSpFromPx(long j) {
        return this.density.toSpFromPx(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float toPxFromTextUnit(long j) {
        return this.density.toPxFromTextUnit(j);
    }

    @Override
    public final ResourceHolder layoutWithoutAlignment(int i, int i2, Map map, SuspendFunction1 function1) {
        // Like layout but with a single callback; the delegate decides how the result differs.
        return this.density.layoutWithoutAlignment(i, i2, map, function1);
    }

    @Override
    public final float fontScale() {
        return this.density.fontScale();
    }

    @Override
    public final long toPxFromSp(float f) {
        return this.density.toPxFromSp(f);
    }

    @Override
    public final boolean isPlatformDensity() {
        return this.density.isPlatformDensity();
    }

    @Override
    public final float toDpFromPx(int i) {
        return this.density.toDpFromPx(i);
    }

    @Override
    public final long toPxFromSpUnit(float f) {
        return this.density.toPxFromSpUnit(f);
    }
}
