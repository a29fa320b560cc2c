package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** mutableLongStateOf under this name (as q03 is the int one): `g()` reads the long, `h(v)` sets it. */
public final class r03 {
    public final MutableLongState real;

    public r03(long value) {
        this.real = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long g() {
        return real.getLongValue();
    }

    public void h(long value) {
        real.setLongValue(value);
    }
}
