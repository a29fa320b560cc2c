/*
 * Implements MutableIntState by forwarding every read and write to a snapshot-backed state it
 * creates, so Compose sees each change.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function1;

/** The code's name for Compose's int state: a real mutableIntStateOf, which Compose tracks. */
public class IntState implements MutableIntState {
    public final MutableIntState real;

    public IntState(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /**
     * The same read as getIntValue under a shorter name.
     */
    public int intValue() {
        return real.getIntValue();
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
        // Unboxes the Integer, so a null value throws.
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    /**
     * Returns the underlying state's setter, so writes through it skip this wrapper but still
     * reach the same state.
     */
    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }
}
