package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

/** mutableIntStateOf under this name (also held as an up2): `g()` reads the int, `h(v)` sets it. */
public final class q03 implements MutableIntState, up2<Integer> {
    public final MutableIntState real;

    public q03(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return real.getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }
}
