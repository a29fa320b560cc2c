package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** mutableFloatStateOf under this name (as q03 is the int one): `h(v)` sets the float. */
public final class p03 {
    public final MutableFloatState real;

    public p03(float value) {
        this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public void h(float value) {
        real.setFloatValue(value);
    }
}
