/*
 * Sends every read and write to one snapshot-backed mutableFloatStateOf held in real, so Compose
 * sees them as state reads and writes.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.functions.Function1;

/** The code's name for Compose's float state: a real mutableFloatStateOf, which Compose tracks. */
public final class FloatState implements MutableFloatState {
    public final MutableFloatState real;

    public FloatState(float value) {
        this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float getValue() {
        return real.getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        // Unboxing the Float means a null value throws NullPointerException here.
        real.setFloatValue(value);
    }

    @Override
    public Float component1() {
        // Destructuring yields the current value and a setter that writes to the same real state.
        return real.component1();
    }

    @Override
    public Function1<Float, kotlin.Unit> component2() {
        return real.component2();
    }
}
