/*
 * Supplies one of three values, chosen by mode. Mode 0 builds a DataResult, and mode 1 computes a
 * Rect2 position; both run their work through host.executor under a named key and an invalidator,
 * and collect the result in a ResultHolder. The work in mode 1 is itself a DataSupplier in mode 2,
 * so the bounds computation runs under the position invalidator. Mode 2 measures directly and
 * converts the placeable to a Rect2.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DataSupplier implements ValueSupplier {
    public final int mode;
    public final Host host;
    public final Density density;

    public DataSupplier(Host host, Density density, int i) {
        this.mode = i;
        this.host = host;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = null;
        Density density = this.density;
        Host host = this.host;
        switch (i) {
            case 0:
                final Density density2 = density;
                ActionModeInvalidator actionModeInvalidator = host.dataInvalidator;
                DataBuildTask buildTask = new DataBuildTask(2, density2);
                ResultHolder holder = new ResultHolder();
                // The holder is read right after execute returns, so a value is seen only if the
                // callback ran before then; if the value is still null, the method throws instead
                // of returning.
                host.executor.execute("dataBuilder", actionModeInvalidator, new ResultCallback(2, holder, buildTask));
                Object obj2 = holder.value;
                if (obj2 != null) {
                    return (DataResult) obj2;
                }
                ObjectsUtil.checkNotNull("result");
                throw null;

            case 1:
                Host host2 = host;
                final Density density3 = density;
                ActionModeInvalidator actionModeInvalidator2 = host2.positionInvalidator;
                DataSupplier dataSupplier = new DataSupplier(host2, density3, 2);
                ResultHolder holder2 = new ResultHolder();
                // The inner DataSupplier in mode 2 does the actual measuring; this call only wraps
                // it with the positioner key and invalidator.
                host2.executor.execute("positioner", actionModeInvalidator2, new ResultCallback(2, holder2, dataSupplier));
                Object obj3 = holder2.value;
                if (obj3 != null) {
                    return (Rect2) obj3;
                }
                ObjectsUtil.checkNotNull("result");
                throw null;

            default:
                Host host3 = host;
                Density density4 = density;
                Object measured = host3.measurer.measure();
                // Only a placed result is used for the bounds
                if (((Placeable) measured).isPlaced()) {
                    obj = measured;
                }
                Placeable placeable = (Placeable) obj;
                // With no placed result the bounds are Rect2.Zero; otherwise the placeable is
                // converted through the density and shifted by placeable.offsetFor(0L).
                return placeable == null ? Rect2.Zero : density4.convert(placeable).translatePacked(placeable.offsetFor(0L));
        }
    }
}
